/*
 * Defines an immutable proto2 message that holds a repeated list of TrackEventCategory entries,
 * with a companion ProtoAdapter that sizes, writes, reads and redacts it. Decoding gathers every
 * tag-1 record into the list and keeps all other tags as raw unknown-field bytes. Encoding writes
 * those bytes back after the categories, so unrecognised data survives a round trip. Equality and
 * the cached hash cover both the list and the unknown bytes.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Lists the available track event categories.
 */
public class TrackEventDescriptor(
  available_categories: List<TrackEventCategory> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TrackEventDescriptor, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.TrackEventCategory#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val available_categories: List<TrackEventCategory> =
      immutableCopyOf("available_categories", available_categories)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Builders are not available from Kotlin: this hidden override only throws, so use copy to
   * derive a changed message.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEventDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    if (available_categories != other.available_categories) return false
    return true
  }

  /**
   * The hash is computed once and stored in the inherited hashCode field, with 0 meaning "not yet
   * computed". A message whose real hash is 0 therefore recomputes on every call. It starts from
   * the unknown bytes and then applies result*37 plus the list hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + available_categories.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a descriptor with no categories prints as
    // TrackEventDescriptor{}.
    if (available_categories.isNotEmpty())
      result += """available_categories=$available_categories"""
    return result.joinToString(prefix = "TrackEventDescriptor{", separator = ", ", postfix = "}")
  }

  public fun copy(available_categories: List<TrackEventCategory> = this.available_categories,
      unknownFields: ByteString = this.unknownFields): TrackEventDescriptor =
      TrackEventDescriptor(available_categories, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TrackEventDescriptor> = object :
        ProtoAdapter<TrackEventDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackEventDescriptor::class, 
      "type.googleapis.com/perfetto.protos.TrackEventDescriptor", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: TrackEventDescriptor): Int {
        var size = value.unknownFields.size
        size += TrackEventCategory.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.available_categories)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TrackEventDescriptor) {
        // Each category goes out as its own tag-1 length-delimited record, in list order, and the
        // unknown bytes are appended verbatim afterwards.
        TrackEventCategory.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.available_categories)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TrackEventDescriptor {
        val available_categories = mutableListOf<TrackEventCategory>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Tag-1 records accumulate in the order they appear on the wire. Any other tag is
            // routed into the unknown-field buffer that forEachTag returns.
            1 -> available_categories.add(TrackEventCategory.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackEventDescriptor(
          available_categories = available_categories,
          unknownFields = unknownFields
        )
      }

      // Each nested category is redacted through its own adapter, and unknown bytes are dropped.
      override fun redact(value: TrackEventDescriptor): TrackEventDescriptor = value.copy(
        available_categories =
            value.available_categories.redactElements(TrackEventCategory.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
