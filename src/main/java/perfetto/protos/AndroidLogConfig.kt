/*
 * Holds a Perfetto Android log configuration as an immutable Wire message and converts it to and
 * from protobuf bytes through its companion ADAPTER. Decode gathers fields into local variables
 * and builds the message only after the reader has consumed every tag. Encode and encodedSize walk
 * the same fields in tag order, so the computed size matches the bytes written. Tags the class
 * doesn't handle, and enum numbers the enums don't recognize, are kept in unknownFields and
 * written back on encode.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Android specific logging configuration.
 */
class AndroidLogConfig(
  log_ids: List<AndroidLogId> = emptyList(),
  /**
   * Optional minimum priority.
   */
  @field:WireField(
    tag = 3,
    adapter = "perfetto.protos.AndroidLogPriority#ADAPTER",
  )
  val min_prio: AndroidLogPriority? = null,
  filter_tags: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AndroidLogConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Which log buffers to include.
   */
  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.AndroidLogId#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Repeated fields are declared in the body rather than the constructor so the passed list goes
   * through immutableCopyOf before being stored.
   */
  val log_ids: List<AndroidLogId> = immutableCopyOf("log_ids", log_ids)

  /**
   * Tags of the log events to include.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  val filter_tags: List<String> = immutableCopyOf("filter_tags", filter_tags)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws; use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AndroidLogConfig) return false
    // Unknown fields take part in equality, so two configs with the same known values but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (log_ids != other.log_ids) return false
    if (min_prio != other.min_prio) return false
    if (filter_tags != other.filter_tags) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cached hash as not yet computed; a hash that really is zero is recomputed on
    // each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + log_ids.hashCode()
      result = result * 37 + (min_prio?.hashCode() ?: 0)
      result = result * 37 + filter_tags.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (log_ids.isNotEmpty()) result += """log_ids=$log_ids"""
    if (min_prio != null) result += """min_prio=$min_prio"""
    // Empty lists and a null priority are left out, so a default config prints as
    // AndroidLogConfig{}.
    if (filter_tags.isNotEmpty()) result += """filter_tags=${sanitize(filter_tags)}"""
    return result.joinToString(prefix = "AndroidLogConfig{", separator = ", ", postfix = "}")
  }

  fun copy(
    log_ids: List<AndroidLogId> = this.log_ids,
    min_prio: AndroidLogPriority? = this.min_prio,
    filter_tags: List<String> = this.filter_tags,
    unknownFields: ByteString = this.unknownFields,
  ): AndroidLogConfig = AndroidLogConfig(log_ids, min_prio, filter_tags, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AndroidLogConfig> = object : ProtoAdapter<AndroidLogConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      AndroidLogConfig::class, 
      "type.googleapis.com/perfetto.protos.AndroidLogConfig",
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: AndroidLogConfig): Int {
        var size = value.unknownFields.size
        size += AndroidLogId.ADAPTER.asRepeated().encodedSizeWithTag(1, value.log_ids)
        // A null min_prio adds nothing, so an absent priority costs no bytes.
        size += AndroidLogPriority.ADAPTER.encodedSizeWithTag(3, value.min_prio)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.filter_tags)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AndroidLogConfig) {
        AndroidLogId.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.log_ids)
        AndroidLogPriority.ADAPTER.encodeWithTag(writer, 3, value.min_prio)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.filter_tags)
        // Unknown fields go after the known ones, matching the size counted in encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AndroidLogConfig {
        val log_ids = mutableListOf<AndroidLogId>()
        var min_prio: AndroidLogPriority? = null
        val filter_tags = mutableListOf<String>()
        // forEachTag hands each tag to this block and returns the bytes collected through
        // readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              log_ids.add(AndroidLogId.ADAPTER.decode(reader))
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no matching AndroidLogId is kept as a varint unknown field
              // instead of failing the whole decode, so re-encoding still writes it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              // If tag 3 appears more than once the last value wins, while each occurrence of tags
              // 1 and 4 is appended.
              min_prio = AndroidLogPriority.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> filter_tags.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AndroidLogConfig(
          log_ids = log_ids,
          min_prio = min_prio,
          filter_tags = filter_tags,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; every known field is kept as is.
      override fun redact(value: AndroidLogConfig): AndroidLogConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
