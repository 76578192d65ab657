/*
 * Models one track event category, with an optional name and description and a repeated tags list,
 * as an immutable Wire message and converts it to and from protobuf bytes. Each tag string goes
 * out as its own tag-3 field, and decode appends them in arrival order, so order and duplicates
 * survive a round trip. Fields the class does not know are collected into unknownFields on decode,
 * written after the known ones on encode and dropped by redact. equals, hashCode, toString and
 * copy all go over the same three fields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * One track event category that a producer offers: its name, a description and its tags.
 */
class TrackEventCategory(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val description: String? = null,
  tags: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEventCategory, Nothing>(ADAPTER, unknownFields) {
  /**
   * Declared in the body rather than the constructor so the property holds immutableCopyOf's
   * result instead of the argument as given; tag 3 here must match the tag ADAPTER uses.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  val tags: List<String> = immutableCopyOf("tags", tags)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEventCategory) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (description != other.description) return false
    if (tags != other.tags) return false
    return true
  }

  /**
   * Cached in the Message base, where 0 means not computed yet.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + tags.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Skips null fields and an empty tags list, e.g. TrackEventCategory("compose", "Recomposition
   * slices", listOf("ui", "slow")) prints TrackEventCategory{name=compose,
   * description=Recomposition slices, tags=[ui, slow]}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (description != null) result += """description=${sanitize(description)}"""
    if (tags.isNotEmpty()) result += """tags=${sanitize(tags)}"""
    return result.joinToString(prefix = "TrackEventCategory{", separator = ", ", postfix = "}")
  }

  /**
   * The lists pass through the constructor again, so tags goes through immutableCopyOf again.
   */
  fun copy(
    name: String? = this.name,
    description: String? = this.description,
    tags: List<String> = this.tags,
    unknownFields: ByteString = this.unknownFields,
  ): TrackEventCategory = TrackEventCategory(name, description, tags, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackEventCategory> = object : ProtoAdapter<TrackEventCategory>(
      FieldEncoding.LENGTH_DELIMITED,
      TrackEventCategory::class,
      "type.googleapis.com/perfetto.protos.TrackEventCategory",
      Syntax.PROTO_2,
      null
    ) {
      // Must match encode byte for byte; null strings and an empty tags list add 0.
      // TrackEventCategory(name = "a") is 3 bytes: the tag byte, length 1 and the character.
      override fun encodedSize(value: TrackEventCategory): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.tags)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TrackEventCategory) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.tags)
        // Unknown fields go last, so tags from a newer schema survive a round trip.
        writer.writeBytes(value.unknownFields)
      }

      // A repeated name or description overwrites, so the last one wins; tags gains one element
      // for each tag-3 field read.
      override fun decode(reader: ProtoReader): TrackEventCategory {
        var name: String? = null
        var description: String? = null
        val tags = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> description = ProtoAdapter.STRING.decode(reader)
            3 -> tags.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackEventCategory(
          name = name,
          description = description,
          tags = tags,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; name, description and tags are kept.
      override fun redact(value: TrackEventCategory): TrackEventCategory = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
