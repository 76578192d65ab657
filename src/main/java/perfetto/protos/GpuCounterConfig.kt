/*
 * Holds an immutable proto2 message of GPU counter sampling settings, with value equality, a
 * cached hash and a readable string form. The companion ADAPTER moves it to and from wire bytes.
 * decode collects fields by tag into locals and then builds one instance. encode writes tags 1 to
 * 4 and then appends the retained unknown bytes, and encodedSize must add up exactly the pieces
 * encode writes. Instances change only through copy, which runs the constructor again.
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
import kotlin.DeprecationLevel
import okio.ByteString

public class GpuCounterConfig(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  public val counter_period_ns: Long? = null,
  counter_ids: List<Int> = emptyList(),
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val instrumented_sampling: Boolean? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val fix_gpu_clock: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GpuCounterConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Counters to enable.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
  )
  /**
   * immutableCopyOf keeps an unmodifiable copy of the caller's list, so later changes to that list
   * do not reach this message; the field is never null, and empty means no counters were given.
   */
  public val counter_ids: List<Int> = immutableCopyOf("counter_ids", counter_ids)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are not offered here: the method is hidden from Kotlin and throws AssertionError if
   * reached, so new values come from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GpuCounterConfig) return false
    // Retained unknown bytes count toward equality, so two messages with the same known fields but
    // different unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (counter_period_ns != other.counter_period_ns) return false
    if (counter_ids != other.counter_ids) return false
    if (instrumented_sampling != other.instrumented_sampling) return false
    if (fix_gpu_clock != other.fix_gpu_clock) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. Each step
    // folds in a field as result * 37 + fieldHash, and a null field adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (counter_period_ns?.hashCode() ?: 0)
      result = result * 37 + counter_ids.hashCode()
      result = result * 37 + (instrumented_sampling?.hashCode() ?: 0)
      result = result * 37 + (fix_gpu_clock?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (counter_period_ns != null) result += """counter_period_ns=$counter_period_ns"""
    // An empty list is left out just like a null scalar, so a message with nothing set prints
    // GpuCounterConfig{}.
    if (counter_ids.isNotEmpty()) result += """counter_ids=$counter_ids"""
    if (instrumented_sampling != null) result += """instrumented_sampling=$instrumented_sampling"""
    if (fix_gpu_clock != null) result += """fix_gpu_clock=$fix_gpu_clock"""
    return result.joinToString(prefix = "GpuCounterConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    counter_period_ns: Long? = this.counter_period_ns,
    counter_ids: List<Int> = this.counter_ids,
    instrumented_sampling: Boolean? = this.instrumented_sampling,
    fix_gpu_clock: Boolean? = this.fix_gpu_clock,
    unknownFields: ByteString = this.unknownFields,
  ): GpuCounterConfig = GpuCounterConfig(counter_period_ns, counter_ids, instrumented_sampling,
      fix_gpu_clock, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GpuCounterConfig> = object : ProtoAdapter<GpuCounterConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      GpuCounterConfig::class, 
      "type.googleapis.com/perfetto.protos.GpuCounterConfig", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: GpuCounterConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.counter_period_ns)
        // A null scalar adds 0 bytes here, and the repeated list is sized as one tag 2 entry per
        // element, matching what encode writes.
        size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.counter_ids)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.instrumented_sampling)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.fix_gpu_clock)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GpuCounterConfig) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.counter_period_ns)
        ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.counter_ids)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.instrumented_sampling)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.fix_gpu_clock)
        // Unknown bytes are appended after the known fields, so fields this schema does not know
        // survive a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GpuCounterConfig {
        var counter_period_ns: Long? = null
        val counter_ids = mutableListOf<Int>()
        var instrumented_sampling: Boolean? = null
        var fix_gpu_clock: Boolean? = null
        // forEachTag returns the bytes of every field passed to readUnknownField, and these become
        // the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each read overwrites the last, so the final value
            // wins.
            1 -> counter_period_ns = ProtoAdapter.UINT64.decode(reader)
            // Each tag 2 entry appends, so ids keep their wire order and duplicates are kept.
            2 -> counter_ids.add(ProtoAdapter.UINT32.decode(reader))
            3 -> instrumented_sampling = ProtoAdapter.BOOL.decode(reader)
            4 -> fix_gpu_clock = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GpuCounterConfig(
          counter_period_ns = counter_period_ns,
          counter_ids = counter_ids,
          instrumented_sampling = instrumented_sampling,
          fix_gpu_clock = fix_gpu_clock,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; no known field is cleared, so all four values
      // stay.
      override fun redact(`value`: GpuCounterConfig): GpuCounterConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
