/*
 * Encodes and decodes a track_event data source's category and tag filters as four repeated string
 * fields, tags 1 to 4, through the companion ADAPTER. encode writes every element of each list as
 * its own field in tag order, then appends unknownFields; decode reads fields in any order and
 * appends each string to the list for its tag, so element order within a list survives but
 * interleaving between lists does not. equals and hashCode cover the four lists plus
 * unknownFields, while toString prints only the lists.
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
 * Which track event categories and tags a track_event data source records or leaves out. Each
 * list is stored as an immutable copy of the caller's list.
 */
class TrackEventConfig(
  disabled_categories: List<String> = emptyList(),
  enabled_categories: List<String> = emptyList(),
  disabled_tags: List<String> = emptyList(),
  enabled_tags: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEventConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated fields live in the class body so each property holds immutableCopyOf's result; the
   * tag in each annotation must equal the one ADAPTER reads and writes for that list.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  val disabled_categories: List<String> =
    immutableCopyOf("disabled_categories", disabled_categories)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  val enabled_categories: List<String> = immutableCopyOf("enabled_categories", enabled_categories)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  val disabled_tags: List<String> = immutableCopyOf("disabled_tags", disabled_tags)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  val enabled_tags: List<String> = immutableCopyOf("enabled_tags", enabled_tags)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The builder type is Nothing: hidden from Kotlin by the deprecation, and any call throws, so
   * use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Lists compare element by element in order, so ["a", "b"] and ["b", "a"] differ; unknownFields
   * must match as well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEventConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (disabled_categories != other.disabled_categories) return false
    if (enabled_categories != other.enabled_categories) return false
    if (disabled_tags != other.disabled_tags) return false
    if (enabled_tags != other.enabled_tags) return false
    return true
  }

  /**
   * Computed once and stored in the Message base, with 0 meaning not yet computed; each list's
   * hash is mixed in with factor 37 in tag order.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + disabled_categories.hashCode()
      result = result * 37 + enabled_categories.hashCode()
      result = result * 37 + disabled_tags.hashCode()
      result = result * 37 + enabled_tags.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints only non-empty lists: an all-empty config prints TrackEventConfig{}, and
   * TrackEventConfig(enabled_categories = listOf("compose")) prints
   * TrackEventConfig{enabled_categories=[compose]}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (disabled_categories.isNotEmpty())
      result += """disabled_categories=${sanitize(disabled_categories)}"""
    if (enabled_categories.isNotEmpty())
      result += """enabled_categories=${sanitize(enabled_categories)}"""
    if (disabled_tags.isNotEmpty()) result += """disabled_tags=${sanitize(disabled_tags)}"""
    if (enabled_tags.isNotEmpty()) result += """enabled_tags=${sanitize(enabled_tags)}"""
    return result.joinToString(prefix = "TrackEventConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Each list goes through the constructor and immutableCopyOf again; leaving an argument out
   * keeps this instance's value.
   */
  fun copy(
    disabled_categories: List<String> = this.disabled_categories,
    enabled_categories: List<String> = this.enabled_categories,
    disabled_tags: List<String> = this.disabled_tags,
    enabled_tags: List<String> = this.enabled_tags,
    unknownFields: ByteString = this.unknownFields,
  ): TrackEventConfig = TrackEventConfig(disabled_categories, enabled_categories, disabled_tags,
      enabled_tags, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackEventConfig> = object : ProtoAdapter<TrackEventConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      TrackEventConfig::class,
      "type.googleapis.com/perfetto.protos.TrackEventConfig",
      Syntax.PROTO_2,
      null
    ) {
      // Must count exactly what encode writes, since enclosing messages take their length prefixes
      // from it; empty lists add 0. enabled_categories = ["compose"] gives 9 bytes: the tag byte,
      // length 7 and seven characters.
      override fun encodedSize(value: TrackEventConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.disabled_categories)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.enabled_categories)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.disabled_tags)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.enabled_tags)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TrackEventConfig) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.disabled_categories)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.enabled_categories)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.disabled_tags)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.enabled_tags)
        // Unknown fields go last, so tags from a newer schema survive a round trip.
        writer.writeBytes(value.unknownFields)
      }

      // Four fresh mutable lists gather the strings, then the constructor takes them; a tag other
      // than 1 to 4, such as 9 in WireRulesTest's input, is copied into unknownFields.
      override fun decode(reader: ProtoReader): TrackEventConfig {
        val disabled_categories = mutableListOf<String>()
        val enabled_categories = mutableListOf<String>()
        val disabled_tags = mutableListOf<String>()
        val enabled_tags = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // One string per field occurrence: two tag-1 fields "*" and "a" give
            // disabled_categories ["*", "a"].
            1 -> disabled_categories.add(ProtoAdapter.STRING.decode(reader))
            2 -> enabled_categories.add(ProtoAdapter.STRING.decode(reader))
            3 -> disabled_tags.add(ProtoAdapter.STRING.decode(reader))
            4 -> enabled_tags.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackEventConfig(
          disabled_categories = disabled_categories,
          enabled_categories = enabled_categories,
          disabled_tags = disabled_tags,
          enabled_tags = enabled_tags,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; the category and tag lists are kept.
      override fun redact(value: TrackEventConfig): TrackEventConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
