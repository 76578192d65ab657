/*
 * Defines an immutable protobuf message for a trace event: repeated category strings (tag 22), an
 * optional Type enum (tag 9), an optional unsigned track uuid (tag 11) and an optional name (tag
 * 23). Its adapter writes categories, type, track_uuid and name in that order, not in tag order,
 * and appends the unknown bytes last. Decoding collects categories into a mutable list that the
 * constructor wraps. An enum number that Type does not define is stored as an unknown varint field
 * instead of failing the decode.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Proto representation of `TrackEvent`.
 */
class TrackEvent(
  categories: List<String> = emptyList(),
  @field:WireField(
    tag = 9,
    adapter = "perfetto.protos.TrackEvent${'$'}Type#ADAPTER",
  )
  val type: Type? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  val track_uuid: Long? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEvent, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  /**
   * Declared in the class body rather than as a constructor property, so the WireField annotation
   * sits on the stored list built from the constructor argument.
   */
  val categories: List<String> = immutableCopyOf("categories", categories)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEvent) return false
    if (unknownFields != other.unknownFields) return false
    // List equality depends on order, so categories ["a","b"] and ["b","a"] make two unequal
    // events.
    if (categories != other.categories) return false
    if (type != other.type) return false
    if (track_uuid != other.track_uuid) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Categories always contribute to the hash, even when empty; an empty list hashes to 1.
      result = result * 37 + categories.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (track_uuid?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty categories list is left out of the output, in the same way that null single fields
    // are.
    if (categories.isNotEmpty()) result += """categories=${sanitize(categories)}"""
    if (type != null) result += """type=$type"""
    if (track_uuid != null) result += """track_uuid=$track_uuid"""
    if (name != null) result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "TrackEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    categories: List<String> = this.categories,
    type: Type? = this.type,
    track_uuid: Long? = this.track_uuid,
    name: String? = this.name,
    unknownFields: ByteString = this.unknownFields,
  ): TrackEvent = TrackEvent(categories, type, track_uuid, name, unknownFields)

  /**
   * Wire values for the event kind; only 1 and 2 are defined here.
   */
  enum class Type(
    override val value: Int,
  ) : WireEnum {
    TYPE_SLICE_BEGIN(1),
    TYPE_SLICE_END(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class, 
        Syntax.PROTO_2, 
        null
      ) {
        // Delegates to the static lookup. A null result there makes the enum adapter reject the
        // number, which decode handles.
        override fun fromValue(value: Int): Type? = Type.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Type? = when (value) {
        1 -> TYPE_SLICE_BEGIN
        2 -> TYPE_SLICE_END
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackEvent> = object : ProtoAdapter<TrackEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackEvent::class, 
      "type.googleapis.com/perfetto.protos.TrackEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: TrackEvent): Int {
        var size = value.unknownFields.size
        // Each element is sized with its own key and length. Tag 22's key needs 2 bytes, so
        // ["a","b"] adds (2+1+1)×2 = 8 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(22, value.categories)
        // TYPE_SLICE_BEGIN adds 2 bytes: a one-byte key for tag 9 and the varint 1.
        size += Type.ADAPTER.encodedSizeWithTag(9, value.type)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.track_uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TrackEvent) {
        // Fields are written in the order categories, type, track_uuid, name, which differs from
        // tag order; decode below accepts tags in any order.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.categories)
        Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.track_uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.name)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TrackEvent {
        val categories = mutableListOf<String>()
        var type: Type? = null
        var track_uuid: Long? = null
        var name: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 22 appends one string, so the list keeps the order the
            // strings appeared on the wire.
            22 -> categories.add(ProtoAdapter.STRING.decode(reader))
            9 -> try {
              type = Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An undefined number such as 3 leaves type null and is kept as an unknown varint
              // under tag 9, so encode writes it back among the trailing unknown bytes.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> track_uuid = ProtoAdapter.UINT64.decode(reader)
            23 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackEvent(
          categories = categories,
          type = type,
          track_uuid = track_uuid,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; categories, type, track_uuid and name pass through
      // unchanged.
      override fun redact(value: TrackEvent): TrackEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
