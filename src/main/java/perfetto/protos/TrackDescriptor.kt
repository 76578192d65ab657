/*
 * Defines an immutable protobuf message holding an optional unsigned 64-bit uuid (tag 1) and an
 * optional name (tag 2), along with the Wire ProtoAdapter that sizes, encodes, decodes and redacts
 * it. Decoding walks the tags and keeps any unrecognized ones as raw bytes in unknownFields.
 * Encoding writes those bytes back after the known fields, so they survive a round trip. Both
 * equals and hashCode take unknownFields into account, and the hash is cached in the base message.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Proto representation of `TrackDescriptor`.
 */
class TrackDescriptor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  val uuid: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackDescriptor, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and is hidden from Kotlin callers; use copy to get a changed instance instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    if (uuid != other.uuid) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A cached value of 0 means the hash has not been computed yet, so a hash that really comes
    // out as 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (uuid?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (uuid != null) result += """uuid=$uuid"""
    // Null fields are skipped, so a message with neither field set prints as TrackDescriptor{}.
    if (name != null) result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "TrackDescriptor{", separator = ", ", 
        postfix = "}")
  }

  fun copy(
    uuid: Long? = this.uuid,
    name: String? = this.name,
    unknownFields: ByteString = this.unknownFields,
  ): TrackDescriptor = TrackDescriptor(uuid, name, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackDescriptor> = object : ProtoAdapter<TrackDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackDescriptor::class, 
      "type.googleapis.com/perfetto.protos.TrackDescriptor", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: TrackDescriptor): Int {
        var size = value.unknownFields.size
        // A null value adds 0 bytes. A uuid set to 1 adds 2 bytes: one key byte for tag 1 and one
        // varint byte for the value.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TrackDescriptor) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        // Unknown bytes go last, after the known fields, exactly as they were captured during
        // decode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TrackDescriptor {
        var uuid: Long? = null
        var name: String? = null
        // forEachTag hands back the unknown fields it collected as a ByteString, which becomes the
        // message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once in the input, the last value read wins.
            1 -> uuid = ProtoAdapter.UINT64.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackDescriptor(
          uuid = uuid,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknownFields, because neither uuid nor name is marked for
      // redaction.
      override fun redact(value: TrackDescriptor): TrackDescriptor = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
