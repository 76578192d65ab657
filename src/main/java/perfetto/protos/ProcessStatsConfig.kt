/*
 * Carries six optional process-stats settings as a protobuf message: three flags and three
 * unsigned 32-bit numbers, each null when unset. The companion ADAPTER writes the fields that are
 * set in tag order 2, 3, 4, 6, 7, 8 and then the unknown bytes. Decoding accepts tags in any
 * order, lets the last value win and keeps unmatched tags in unknownFields. equals, hashCode and
 * copy all cover the six fields plus unknownFields. toString shows only the fields that are set.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * No field uses tag 1 or 5, so those tags in the input end up in unknownFields and are written
 * back on encode. The UINT32 fields are held as Int, so a wire value above 2147483647 reads back
 * as negative; for example, 4294967295 becomes -1.
 */
public class ProcessStatsConfig(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val scan_all_processes_on_start: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val record_thread_names: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val proc_stats_poll_ms: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val proc_stats_cache_ttl_ms: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val record_thread_time_in_state: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val thread_time_in_state_cache_size: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProcessStatsConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Kotlin callers cannot see this method and should use copy instead. A call from Java always
   * throws AssertionError.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProcessStatsConfig) return false
    // Unknown bytes are compared first. Because null and false differ, an unset flag is not equal
    // to an explicit false.
    if (unknownFields != other.unknownFields) return false
    if (scan_all_processes_on_start != other.scan_all_processes_on_start) return false
    if (record_thread_names != other.record_thread_names) return false
    if (proc_stats_poll_ms != other.proc_stats_poll_ms) return false
    if (proc_stats_cache_ttl_ms != other.proc_stats_cache_ttl_ms) return false
    if (record_thread_time_in_state != other.record_thread_time_in_state) return false
    if (thread_time_in_state_cache_size != other.thread_time_in_state_cache_size) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base Message field, with 0 meaning "not computed", so a hash of
    // exactly 0 is computed again on every call. A null field adds 0 at its step. With all fields
    // null, the result is the hash of unknownFields multiplied by 37 six times.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + scan_all_processes_on_start.hashCode()
      result = result * 37 + record_thread_names.hashCode()
      result = result * 37 + proc_stats_poll_ms.hashCode()
      result = result * 37 + proc_stats_cache_ttl_ms.hashCode()
      result = result * 37 + record_thread_time_in_state.hashCode()
      result = result * 37 + thread_time_in_state_cache_size.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only null is skipped, so false and 0 still print. For example, record_thread_names = false
    // gives "ProcessStatsConfig{record_thread_names=false}".
    if (scan_all_processes_on_start != null) result += """scan_all_processes_on_start=$scan_all_processes_on_start"""
    if (record_thread_names != null) result += """record_thread_names=$record_thread_names"""
    if (proc_stats_poll_ms != null) result += """proc_stats_poll_ms=$proc_stats_poll_ms"""
    if (proc_stats_cache_ttl_ms != null) result +=
        """proc_stats_cache_ttl_ms=$proc_stats_cache_ttl_ms"""
    if (record_thread_time_in_state != null) result +=
        """record_thread_time_in_state=$record_thread_time_in_state"""
    if (thread_time_in_state_cache_size != null) result +=
        """thread_time_in_state_cache_size=$thread_time_in_state_cache_size"""
    return result.joinToString(prefix = "ProcessStatsConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are left out keep their current values, unknownFields included. Passing null
   * explicitly clears a field.
   */
  public fun copy(
    scan_all_processes_on_start: Boolean? = this.scan_all_processes_on_start,
    record_thread_names: Boolean? = this.record_thread_names,
    proc_stats_poll_ms: Int? = this.proc_stats_poll_ms,
    proc_stats_cache_ttl_ms: Int? = this.proc_stats_cache_ttl_ms,
    record_thread_time_in_state: Boolean? = this.record_thread_time_in_state,
    thread_time_in_state_cache_size: Int? = this.thread_time_in_state_cache_size,
    unknownFields: ByteString = this.unknownFields
  ): ProcessStatsConfig = ProcessStatsConfig(scan_all_processes_on_start, record_thread_names,
      proc_stats_poll_ms, proc_stats_cache_ttl_ms, record_thread_time_in_state,
      thread_time_in_state_cache_size, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProcessStatsConfig> = object :
        ProtoAdapter<ProcessStatsConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProcessStatsConfig::class, 
      "type.googleapis.com/perfetto.protos.ProcessStatsConfig", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: ProcessStatsConfig): Int {
        var size = value.unknownFields.size
        // A null field adds 0 bytes. A set flag costs 2 bytes, one for the key and one for the
        // value. proc_stats_poll_ms = 1000 costs 3 bytes, one for the key and two for the varint
        // of 1000.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.scan_all_processes_on_start)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.record_thread_names)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.proc_stats_poll_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.proc_stats_cache_ttl_ms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.record_thread_time_in_state)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.thread_time_in_state_cache_size)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ProcessStatsConfig): Unit {
        // A null field is skipped entirely, so an unset field stays unset after a round trip
        // instead of turning into false or 0.
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.scan_all_processes_on_start)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.record_thread_names)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.proc_stats_poll_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.proc_stats_cache_ttl_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.record_thread_time_in_state)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.thread_time_in_state_cache_size)
        // Unknown bytes are written after all known fields, so re-encoding moves them to the end.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ProcessStatsConfig {
        var scan_all_processes_on_start: Boolean? = null
        var record_thread_names: Boolean? = null
        var proc_stats_poll_ms: Int? = null
        var proc_stats_cache_ttl_ms: Int? = null
        var record_thread_time_in_state: Boolean? = null
        var thread_time_in_state_cache_size: Int? = null
        // forEachTag reads until the message ends and returns the bytes captured by
        // readUnknownField, which covers tags 1, 5 and any other tag not matched here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value. For example, tag 2 sent as true and
            // then as false decodes to false.
            2 -> scan_all_processes_on_start = ProtoAdapter.BOOL.decode(reader)
            3 -> record_thread_names = ProtoAdapter.BOOL.decode(reader)
            4 -> proc_stats_poll_ms = ProtoAdapter.UINT32.decode(reader)
            6 -> proc_stats_cache_ttl_ms = ProtoAdapter.UINT32.decode(reader)
            7 -> record_thread_time_in_state = ProtoAdapter.BOOL.decode(reader)
            8 -> thread_time_in_state_cache_size = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProcessStatsConfig(
          scan_all_processes_on_start = scan_all_processes_on_start,
          record_thread_names = record_thread_names,
          proc_stats_poll_ms = proc_stats_poll_ms,
          proc_stats_cache_ttl_ms = proc_stats_cache_ttl_ms,
          record_thread_time_in_state = record_thread_time_in_state,
          thread_time_in_state_cache_size = thread_time_in_state_cache_size,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. All six settings are kept unchanged.
      public override fun redact(value: ProcessStatsConfig): ProcessStatsConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
