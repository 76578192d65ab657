/*
 * Defines an immutable trace configuration message with its nested messages and enums, each paired
 * with a Wire ProtoAdapter that sizes, writes, reads and redacts the protobuf wire form. Writing
 * goes through a companion ADAPTER: encodedSize adds up the tagged size of every non-null field
 * plus the kept unknown bytes, and encode writes the same fields in the same order and then
 * appends those bytes. Reading walks the tags, puts singular fields into locals and repeated ones
 * into lists, then calls the constructor. Outer adapters call the nested ones, so a TraceConfig
 * encode reaches buffers, data sources, triggers and the rest. Unrecognised tags and unknown enum
 * numbers are kept in unknownFields, which counts in equals, hashCode and round trips but is
 * dropped by redact.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message. Singular fields are nullable constructor properties, and null means absent,
 * so the field is skipped on the wire. The four repeated fields come in as plain parameters and
 * are stored as properties in the class body. Constructor order does not follow tag numbers (tag
 * 20 sits right after tag 2), so pass arguments by name. Only copy relies on the positional order.
 */
public class TraceConfig(
  buffers: List<BufferConfig> = emptyList(),
  data_sources: List<DataSource> = emptyList(),
  /**
   * BuiltinDataSource (clock snapshots, system info).
   */
  @field:WireField(tag = 20,
      adapter = "perfetto.protos.TraceConfig${'$'}BuiltinDataSource#ADAPTER")
  public val builtin_data_sources: BuiltinDataSource? = null,
  /**
   * The trace should end after this time.
   */
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  public val duration_ms: Int? = null,
  /**
   * Enables extra guardrails in the tracing service.
   */
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public val enable_extra_guardrails: Boolean? = null,
  /**
   * Configures Lockdown Mode.
   */
  @field:WireField(tag = 5,
      adapter = "perfetto.protos.TraceConfig${'$'}LockdownModeOperation#ADAPTER")
  public val lockdown_mode: LockdownModeOperation? = null,
  producers: List<ProducerConfig> = emptyList(),
  /**
   * Metadata about the statsd alert and config that triggered the trace.
   */
  @field:WireField(tag = 7,
      adapter = "perfetto.protos.TraceConfig${'$'}StatsdMetadata#ADAPTER")
  public val statsd_metadata: StatsdMetadata? = null,
  /**
   * Whether to write the trace into a file.
   */
  @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public val write_into_file: Boolean? = null,
  /**
   * Output file used when write_into_file is set.
   */
  @field:WireField(tag = 29, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public val output_path: String? = null,
  /**
   * If write_into_file == true, this sets the time between periodic writes
   * into the file.
   */
  @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  public val file_write_period_ms: Int? = null,
  /**
   * Maximum size of the trace file.
   */
  @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  public val max_file_size_bytes: Long? = null,
  /**
   * Overrides for guardrails.
   */
  @field:WireField(tag = 11,
      adapter = "perfetto.protos.TraceConfig${'$'}GuardrailOverrides#ADAPTER")
  public val guardrail_overrides: GuardrailOverrides? = null,
  @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public val deferred_start: Boolean? = null,
  /**
   * Period between flushes of the buffers.
   */
  @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  public val flush_period_ms: Int? = null,
  /**
   * Timeout for flushes.
   */
  @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  public val flush_timeout_ms: Int? = null,
  /**
   * Timeout for data sources to stop.
   */
  @field:WireField(tag = 23, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  public val data_source_stop_timeout_ms: Int? = null,
  /**
   * Whether to notify Traceur.
   */
  @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public val notify_traceur: Boolean? = null,
  @field:WireField(tag = 30, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public val bugreport_score: Int? = null,
  @field:WireField(tag = 17,
      adapter = "perfetto.protos.TraceConfig${'$'}TriggerConfig#ADAPTER")
  public val trigger_config: TriggerConfig? = null,
  activate_triggers: List<String> = emptyList(),
  /**
   * Configures the incremental state behaviour in the tracing service.
   */
  @field:WireField(tag = 21,
      adapter = "perfetto.protos.TraceConfig${'$'}IncrementalStateConfig#ADAPTER")
  public val incremental_state_config: IncrementalStateConfig? = null,
  /**
   * Whether tracing is allowed on user builds.
   */
  @field:WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public val allow_user_build_tracing: Boolean? = null,
  /**
   * Optional unique name of the tracing session.
   */
  @field:WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public val unique_session_name: String? = null,
  /**
   * Compression mode used for the trace.
   */
  @field:WireField(tag = 24,
      adapter = "perfetto.protos.TraceConfig${'$'}CompressionType#ADAPTER")
  public val compression_type: CompressionType? = null,
  /**
   * Configures statsd logging.
   */
  @field:WireField(tag = 31,
      adapter = "perfetto.protos.TraceConfig${'$'}StatsdLogging#ADAPTER")
  public val statsd_logging: StatsdLogging? = null,
  /**
   * Most significant bits of the trace UUID.
   */
  @field:WireField(tag = 27, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  public val trace_uuid_msb: Long? = null,
  /**
   * Least significant bits of the trace UUID.
   */
  @field:WireField(tag = 28, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  public val trace_uuid_lsb: Long? = null,
  @field:WireField(tag = 32,
      adapter = "perfetto.protos.TraceConfig${'$'}TraceFilter#ADAPTER")
  public val trace_filter: TraceFilter? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TraceConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Trace buffers and their buffer-specific properties.
   */
  @field:WireField(tag = 1,
      adapter = "perfetto.protos.TraceConfig${'$'}BufferConfig#ADAPTER",
      label = WireField.Label.REPEATED)
  // Each repeated field is a plain constructor parameter that is re-exposed here through
  // immutableCopyOf, whose first argument names the field. decode builds a MutableList and passes
  // it in, so the stored value is whatever that helper returns, not the decoder's working list.
  // Each tag-1 record becomes one element, in the order it was read.
  public val buffers: List<BufferConfig> = immutableCopyOf("buffers", buffers)

  /**
   * Defines which data sources should be enabled.
   */
  @field:WireField(tag = 2,
      adapter = "perfetto.protos.TraceConfig${'$'}DataSource#ADAPTER",
      label = WireField.Label.REPEATED)
  // Each DataSource sent under tag 2 becomes one element, in wire order. An empty list writes no
  // bytes and is left out of toString.
  public val data_sources: List<DataSource> = immutableCopyOf("data_sources", data_sources)

  /**
   * Per-producer configuration (shared memory and page sizes).
   */
  @field:WireField(tag = 6,
      adapter = "perfetto.protos.TraceConfig${'$'}ProducerConfig#ADAPTER",
      label = WireField.Label.REPEATED)
  // Entries keep the order they were decoded in. Nothing here checks producer_name, so two entries
  // for the same producer both stay in the list.
  public val producers: List<ProducerConfig> = immutableCopyOf("producers", producers)

  /**
   * Triggers to activate.
   */
  @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED)
  // Strings are never packed, so each trigger name is a separate tag-18 record. Two copies of the
  // same name stay as two elements, both in the list and on the wire.
  public val activate_triggers: List<String> = immutableCopyOf("activate_triggers",
      activate_triggers)

  // No builder is offered. The second type argument of Message is Nothing, this override is hidden
  // from Kotlin callers, and a call from Java reaches the AssertionError. Use the constructor or
  // copy instead.
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing = throw AssertionError()

  // Compares every field, and unknownFields is checked before the known ones. So two configs
  // decoded from bytes that differ only in an unrecognised tag are unequal, even when every named
  // property matches. Lists compare element by element in order, so the same buffers in another
  // order also make the configs differ.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TraceConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (buffers != other.buffers) return false
    if (data_sources != other.data_sources) return false
    if (builtin_data_sources != other.builtin_data_sources) return false
    if (duration_ms != other.duration_ms) return false
    if (enable_extra_guardrails != other.enable_extra_guardrails) return false
    if (lockdown_mode != other.lockdown_mode) return false
    if (producers != other.producers) return false
    if (statsd_metadata != other.statsd_metadata) return false
    if (write_into_file != other.write_into_file) return false
    if (output_path != other.output_path) return false
    if (file_write_period_ms != other.file_write_period_ms) return false
    if (max_file_size_bytes != other.max_file_size_bytes) return false
    if (guardrail_overrides != other.guardrail_overrides) return false
    if (deferred_start != other.deferred_start) return false
    if (flush_period_ms != other.flush_period_ms) return false
    if (flush_timeout_ms != other.flush_timeout_ms) return false
    if (data_source_stop_timeout_ms != other.data_source_stop_timeout_ms) return false
    if (notify_traceur != other.notify_traceur) return false
    if (bugreport_score != other.bugreport_score) return false
    if (trigger_config != other.trigger_config) return false
    if (activate_triggers != other.activate_triggers) return false
    if (incremental_state_config != other.incremental_state_config) return false
    if (allow_user_build_tracing != other.allow_user_build_tracing) return false
    if (unique_session_name != other.unique_session_name) return false
    if (compression_type != other.compression_type) return false
    if (statsd_logging != other.statsd_logging) return false
    if (trace_uuid_msb != other.trace_uuid_msb) return false
    if (trace_uuid_lsb != other.trace_uuid_lsb) return false
    if (trace_filter != other.trace_filter) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed. A config
  // whose real hash happens to be 0 is just recomputed on every call. Each step multiplies the
  // running value by 37 and adds the next field's hash, a null field adds 0, and Int overflow
  // wraps silently.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Lists add their own hashCode, which depends on each element's hash in order. Swapping two
      // buffers therefore usually changes the result, in line with equals treating the order as
      // significant.
      result = result * 37 + buffers.hashCode()
      result = result * 37 + data_sources.hashCode()
      result = result * 37 + (builtin_data_sources?.hashCode() ?: 0)
      result = result * 37 + (duration_ms?.hashCode() ?: 0)
      result = result * 37 + (enable_extra_guardrails?.hashCode() ?: 0)
      result = result * 37 + (lockdown_mode?.hashCode() ?: 0)
      result = result * 37 + producers.hashCode()
      result = result * 37 + (statsd_metadata?.hashCode() ?: 0)
      result = result * 37 + (write_into_file?.hashCode() ?: 0)
      result = result * 37 + (output_path?.hashCode() ?: 0)
      result = result * 37 + (file_write_period_ms?.hashCode() ?: 0)
      result = result * 37 + (max_file_size_bytes?.hashCode() ?: 0)
      result = result * 37 + (guardrail_overrides?.hashCode() ?: 0)
      result = result * 37 + (deferred_start?.hashCode() ?: 0)
      result = result * 37 + (flush_period_ms?.hashCode() ?: 0)
      result = result * 37 + (flush_timeout_ms?.hashCode() ?: 0)
      result = result * 37 + (data_source_stop_timeout_ms?.hashCode() ?: 0)
      result = result * 37 + (notify_traceur?.hashCode() ?: 0)
      result = result * 37 + (bugreport_score?.hashCode() ?: 0)
      result = result * 37 + (trigger_config?.hashCode() ?: 0)
      result = result * 37 + activate_triggers.hashCode()
      result = result * 37 + (incremental_state_config?.hashCode() ?: 0)
      result = result * 37 + (allow_user_build_tracing?.hashCode() ?: 0)
      result = result * 37 + (unique_session_name?.hashCode() ?: 0)
      result = result * 37 + (compression_type?.hashCode() ?: 0)
      result = result * 37 + (statsd_logging?.hashCode() ?: 0)
      result = result * 37 + (trace_uuid_msb?.hashCode() ?: 0)
      result = result * 37 + (trace_uuid_lsb?.hashCode() ?: 0)
      result = result * 37 + (trace_filter?.hashCode() ?: 0)
      // The field is written only after the whole sum is done, so a thread reading it sees 0 or
      // the finished value. A race between two first calls just computes the same number twice.
      hashCode = result
    }
    return result
  }

  // Builds a brace-wrapped, comma-separated list of name=value pairs and skips null fields and
  // empty lists. Example: one buffer of 1024 KB with duration_ms 10000 and nothing else prints as
  // TraceConfig{buffers=[BufferConfig{size_kb=1024}], duration_ms=10000}. An instance built with
  // no arguments prints TraceConfig{}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Nested lists print through the List toString, so each element shows its own brace form
    // inside square brackets.
    if (buffers.isNotEmpty()) result += """buffers=$buffers"""
    if (data_sources.isNotEmpty()) result += """data_sources=$data_sources"""
    if (builtin_data_sources != null) result += """builtin_data_sources=$builtin_data_sources"""
    if (duration_ms != null) result += """duration_ms=$duration_ms"""
    if (enable_extra_guardrails != null) result +=
        """enable_extra_guardrails=$enable_extra_guardrails"""
    if (lockdown_mode != null) result += """lockdown_mode=$lockdown_mode"""
    if (producers.isNotEmpty()) result += """producers=$producers"""
    if (statsd_metadata != null) result += """statsd_metadata=$statsd_metadata"""
    if (write_into_file != null) result += """write_into_file=$write_into_file"""
    // String fields pass through sanitize: output_path here, then activate_triggers and
    // unique_session_name. Numbers, booleans, enum constant names and nested messages are
    // interpolated directly, and unknownFields is never printed.
    if (output_path != null) result += """output_path=${sanitize(output_path)}"""
    if (file_write_period_ms != null) result += """file_write_period_ms=$file_write_period_ms"""
    if (max_file_size_bytes != null) result += """max_file_size_bytes=$max_file_size_bytes"""
    if (guardrail_overrides != null) result += """guardrail_overrides=$guardrail_overrides"""
    if (deferred_start != null) result += """deferred_start=$deferred_start"""
    if (flush_period_ms != null) result += """flush_period_ms=$flush_period_ms"""
    if (flush_timeout_ms != null) result += """flush_timeout_ms=$flush_timeout_ms"""
    if (data_source_stop_timeout_ms != null) result +=
        """data_source_stop_timeout_ms=$data_source_stop_timeout_ms"""
    if (notify_traceur != null) result += """notify_traceur=$notify_traceur"""
    if (bugreport_score != null) result += """bugreport_score=$bugreport_score"""
    if (trigger_config != null) result += """trigger_config=$trigger_config"""
    if (activate_triggers.isNotEmpty()) result += """activate_triggers=${sanitize(activate_triggers)}"""
    if (incremental_state_config != null) result +=
        """incremental_state_config=$incremental_state_config"""
    if (allow_user_build_tracing != null) result +=
        """allow_user_build_tracing=$allow_user_build_tracing"""
    if (unique_session_name != null) result +=
        """unique_session_name=${sanitize(unique_session_name)}"""
    if (compression_type != null) result += """compression_type=$compression_type"""
    if (statsd_logging != null) result += """statsd_logging=$statsd_logging"""
    if (trace_uuid_msb != null) result += """trace_uuid_msb=$trace_uuid_msb"""
    if (trace_uuid_lsb != null) result += """trace_uuid_lsb=$trace_uuid_lsb"""
    if (trace_filter != null) result += """trace_filter=$trace_filter"""
    // joinToString supplies the prefix, separator and suffix, so an empty result list still gives
    // the bare braces.
    return result.joinToString(prefix = "TraceConfig{", separator = ", ", postfix = "}")
  }

  // Returns a new TraceConfig in which each named argument replaces a value and the rest come from
  // this instance. Lists go back through the constructor and so through immutableCopyOf again.
  // Arguments reach the constructor by position, so adding or moving a constructor parameter must
  // be matched here. Nested message references are shared between the original and the copy, not
  // duplicated.
  public fun copy(buffers: List<BufferConfig> = this.buffers, data_sources: List<DataSource> =
      this.data_sources, builtin_data_sources: BuiltinDataSource? = this.builtin_data_sources,
      duration_ms: Int? = this.duration_ms, enable_extra_guardrails: Boolean? =
      this.enable_extra_guardrails, lockdown_mode: LockdownModeOperation? = this.lockdown_mode,
      producers: List<ProducerConfig> = this.producers, statsd_metadata: StatsdMetadata? =
      this.statsd_metadata, write_into_file: Boolean? = this.write_into_file, output_path: String? =
      this.output_path, file_write_period_ms: Int? = this.file_write_period_ms, max_file_size_bytes:
      Long? = this.max_file_size_bytes, guardrail_overrides: GuardrailOverrides? =
      this.guardrail_overrides, deferred_start: Boolean? = this.deferred_start, flush_period_ms:
      Int? = this.flush_period_ms, flush_timeout_ms: Int? = this.flush_timeout_ms,
      data_source_stop_timeout_ms: Int? = this.data_source_stop_timeout_ms, notify_traceur: Boolean?
      = this.notify_traceur, bugreport_score: Int? = this.bugreport_score, trigger_config:
      TriggerConfig? = this.trigger_config, activate_triggers:
      List<String> = this.activate_triggers, incremental_state_config: IncrementalStateConfig? =
      this.incremental_state_config, allow_user_build_tracing: Boolean? =
      this.allow_user_build_tracing, unique_session_name: String? = this.unique_session_name,
      compression_type: CompressionType? = this.compression_type, statsd_logging: StatsdLogging? =
      this.statsd_logging, trace_uuid_msb: Long? = this.trace_uuid_msb, trace_uuid_lsb: Long? =
      this.trace_uuid_lsb, trace_filter: TraceFilter? = this.trace_filter, unknownFields: ByteString
      = this.unknownFields): TraceConfig =
      TraceConfig(buffers, data_sources, builtin_data_sources, duration_ms, enable_extra_guardrails,
      lockdown_mode, producers, statsd_metadata, write_into_file, output_path,
      file_write_period_ms, max_file_size_bytes, guardrail_overrides, deferred_start,
      flush_period_ms, flush_timeout_ms, data_source_stop_timeout_ms, notify_traceur,
      bugreport_score, trigger_config, activate_triggers, incremental_state_config,
      allow_user_build_tracing, unique_session_name, compression_type, statsd_logging,
      trace_uuid_msb, trace_uuid_lsb, trace_filter, unknownFields)

  // One trace buffer. size_kb is a UINT32 held in an Int, so a size above 2147483647 reads back
  // negative: 3000000000 decodes to -1294967296. Both fields are optional, and null means the tag
  // is absent from the encoding.
  public class BufferConfig(
    /**
     * Size of the buffer in KB.
     */
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public val size_kb: Int? = null,
    /**
     * What to do when the buffer fills up.
     */
    @field:WireField(tag = 4,
        adapter = "perfetto.protos.TraceConfig${'$'}BufferConfig${'$'}FillPolicy#ADAPTER")
    public val fill_policy: FillPolicy? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<BufferConfig, Nothing>(ADAPTER, unknownFields) {
    // Same hidden, throwing builder hook as on TraceConfig. Build instances through the
    // constructor or copy.
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): Nothing = throw AssertionError()

    // Two buffers are equal only when size, policy and kept unknown bytes all match. Enum values
    // compare as the same constant.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BufferConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (size_kb != other.size_kb) return false
      if (fill_policy != other.fill_policy) return false
      return true
    }

    // With u as the hash of unknownFields, size_kb 1 and fill_policy null give (u*37 + 1)*37 + 0,
    // because Int.hashCode() of 1 is 1 and a null adds 0. The result is then stored for later
    // calls unless it came out as 0.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (size_kb?.hashCode() ?: 0)
        result = result * 37 + (fill_policy?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // BufferConfig(size_kb = 1024, fill_policy = RING_BUFFER) prints as BufferConfig{size_kb=1024,
    // fill_policy=RING_BUFFER}. Enum constants print by name, not by wire number.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (size_kb != null) result += """size_kb=$size_kb"""
      if (fill_policy != null) result += """fill_policy=$fill_policy"""
      return result.joinToString(prefix = "BufferConfig{", separator = ", ", postfix = "}")
    }

    // Changes one setting while keeping the rest. For example, buffer.copy(fill_policy =
    // FillPolicy.DISCARD) keeps size_kb and the unknown bytes as they were.
    public fun copy(size_kb: Int? = this.size_kb, fill_policy: FillPolicy? = this.fill_policy,
        unknownFields: ByteString = this.unknownFields): BufferConfig =
        BufferConfig(size_kb, fill_policy, unknownFields)

    // Each constant carries its wire number in value. fromValue maps numbers back, so a new
    // constant needs a matching branch there as well as its entry in the list.
    public enum class FillPolicy(
      override val `value`: Int
    ) : WireEnum {
      // Number 0 is also given to EnumAdapter below as this enum's identity constant.
      UNSPECIFIED(0),
      /**
       * Overwrite the buffer in a FIFO fashion.
       */
      RING_BUFFER(1),
      /**
       * Stop accepting data when the buffer is full.
       */
      DISCARD(2),
      ;

      // The adapter sends each decoded number to fromValue. A number it cannot map surfaces as
      // EnumConstantNotFoundException, which the message decoders catch and turn into an unknown
      // field.
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<FillPolicy> = object : EnumAdapter<FillPolicy>(
            FillPolicy::class,
            Syntax.PROTO_2,
              UNSPECIFIED
        ) {

          public override fun fromValue(`value`: Int): FillPolicy? = FillPolicy.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): FillPolicy? = when (value) {
          0 -> UNSPECIFIED
          1 -> RING_BUFFER
          2 -> DISCARD
          else -> null
        }
      }
    }

    // ADAPTER is the codec the TraceConfig adapter calls for every tag-1 entry. LENGTH_DELIMITED
    // means a nested BufferConfig is framed by a length prefix in front of its body.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BufferConfig> = object :
          ProtoAdapter<BufferConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        BufferConfig::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.BufferConfig", 
        PROTO_2, 
        null
      ) {
        // Worked example: size_kb 1024 costs one key byte plus two varint bytes, and RING_BUFFER
        // under tag 4 costs one key byte plus one value byte. The total is 5 plus the kept unknown
        // bytes, and a null field adds 0. The sum must match exactly what encode writes, because
        // an enclosing message uses it as the length prefix.
        public override fun encodedSize(`value`: BufferConfig): Int {
          var size = value.unknownFields.size
          size += UINT32.encodedSizeWithTag(1, value.size_kb)
          size += FillPolicy.ADAPTER.encodedSizeWithTag(4, value.fill_policy)
          return size
        }

        // Writes the fields in the order encodedSize counts them and skips nulls. It then appends
        // unknownFields unchanged, so data read earlier under unrecognised tags is written back
        // out.
        public override fun encode(writer: ProtoWriter, `value`: BufferConfig): Unit {
          UINT32.encodeWithTag(writer, 1, value.size_kb)
          FillPolicy.ADAPTER.encodeWithTag(writer, 4, value.fill_policy)
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag reads tags up to the end of this message and returns the bytes gathered for
        // tags that the when does not claim. If a field appears twice in the input, the later
        // value overwrites the earlier one, so the last size_kb wins.
        public override fun decode(reader: ProtoReader): BufferConfig {
          var size_kb: Int? = null
          var fill_policy: FillPolicy? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> size_kb = UINT32.decode(reader)
              // An unknown policy number, say 5, leaves fill_policy unchanged and records tag 4
              // with varint 5 as an unknown field. Encoding the message again therefore still
              // writes that number.
              4 -> try {
                fill_policy = FillPolicy.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return BufferConfig(
            size_kb = size_kb,
            fill_policy = fill_policy,
            unknownFields = unknownFields
          )
        }

        // Keeps both known fields, since neither is marked for redaction, and clears only
        // unknownFields, whose bytes could hold anything.
        public override fun redact(`value`: BufferConfig): BufferConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed version number for Java serialization of this class. Changing it would stop
       * instances serialized earlier from loading.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // Pairs one nested config, encoded through DataSourceConfig.ADAPTER, with two lists of producer
  // name filters. All three may be absent, and absent lists are empty, not null.
  public class DataSource(
    @field:WireField(tag = 1, adapter = "perfetto.protos.DataSourceConfig#ADAPTER")
    public val config: DataSourceConfig? = null,
    producer_name_filter: List<String> = emptyList(),
    producer_name_regex_filter: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<DataSource, Nothing>(ADAPTER, unknownFields) {
    /**
     * Producer names this data source is enabled for.
     */
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED)
    /**
     * Exact-name filters in wire order. The decoder appends one element for each tag-2 record it
     * meets.
     */
    public val producer_name_filter: List<String> = immutableCopyOf("producer_name_filter",
        producer_name_filter)

    /**
     * Like producer_name_filter, but matched as regexes.
     */
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED)
    /**
     * Kept as plain strings. Nothing in this class compiles or checks them as patterns, so any
     * text decodes and encodes without error.
     */
    public val producer_name_regex_filter: List<String> =
        immutableCopyOf("producer_name_regex_filter", producer_name_regex_filter)

    /**
     * Builders are disabled here in the same way as on the outer message.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Both filter lists compare in order, so the same names in a different order make two data
     * sources unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DataSource) return false
      if (unknownFields != other.unknownFields) return false
      if (config != other.config) return false
      if (producer_name_filter != other.producer_name_filter) return false
      if (producer_name_regex_filter != other.producer_name_regex_filter) return false
      return true
    }

    /**
     * A null config adds 0. Each filter list adds its own list hash even when it is empty.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (config?.hashCode() ?: 0)
        result = result * 37 + producer_name_filter.hashCode()
        result = result * 37 + producer_name_regex_filter.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Both filter lists print through sanitize, and an empty list is left out. A DataSource built
     * with no arguments prints as DataSource{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (config != null) result += """config=$config"""
      if (producer_name_filter.isNotEmpty()) result +=
          """producer_name_filter=${sanitize(producer_name_filter)}"""
      if (producer_name_regex_filter.isNotEmpty()) result +=
          """producer_name_regex_filter=${sanitize(producer_name_regex_filter)}"""
      return result.joinToString(prefix = "DataSource{", separator = ", ", postfix = "}")
    }

    /**
     * Copying with new filter lists passes them through immutableCopyOf again via the constructor.
     * A config left out of the arguments is shared with the original.
     */
    public fun copy(config: DataSourceConfig? = this.config, producer_name_filter: List<String> =
        this.producer_name_filter, producer_name_regex_filter: List<String> =
        this.producer_name_regex_filter, unknownFields: ByteString = this.unknownFields):
        DataSource = DataSource(config, producer_name_filter, producer_name_regex_filter,
        unknownFields)

    /**
     * Adapter used by TraceConfig for every tag-2 record and, through redact, by TraceConfig's own
     * redact.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DataSource> = object :
          ProtoAdapter<DataSource>(
        FieldEncoding.LENGTH_DELIMITED, 
        DataSource::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.DataSource", 
        PROTO_2, 
        null
      ) {
        // Each string in a filter list is sized as its own key, length varint and UTF-8 body. The
        // name "ab" under tag 2 costs 1 + 1 + 2 = 4 bytes, so two such names cost 8. The config
        // adds its own body size plus key and length prefix when present.
        public override fun encodedSize(`value`: DataSource): Int {
          var size = value.unknownFields.size
          size += DataSourceConfig.ADAPTER.encodedSizeWithTag(1, value.config)
          size += STRING.asRepeated().encodedSizeWithTag(2, value.producer_name_filter)
          size += STRING.asRepeated().encodedSizeWithTag(3, value.producer_name_regex_filter)
          return size
        }

        // Writes config first, then every exact filter, then every regex filter, then the kept
        // unknown bytes. This is the same order encodedSize counts them in.
        public override fun encode(writer: ProtoWriter, `value`: DataSource): Unit {
          DataSourceConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
          STRING.asRepeated().encodeWithTag(writer, 2, value.producer_name_filter)
          STRING.asRepeated().encodeWithTag(writer, 3, value.producer_name_regex_filter)
          writer.writeBytes(value.unknownFields)
        }

        // Repeated fields start as empty mutable lists and grow by one element for each matching
        // tag, keeping wire order. Interleaved tag-2 and tag-3 records still land in their own
        // lists.
        public override fun decode(reader: ProtoReader): DataSource {
          var config: DataSourceConfig? = null
          val producer_name_filter = mutableListOf<String>()
          val producer_name_regex_filter = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A second tag-1 record replaces the first config instead of being merged into it.
              1 -> config = DataSourceConfig.ADAPTER.decode(reader)
              2 -> producer_name_filter.add(STRING.decode(reader))
              3 -> producer_name_regex_filter.add(STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return DataSource(
            config = config,
            producer_name_filter = producer_name_filter,
            producer_name_regex_filter = producer_name_regex_filter,
            unknownFields = unknownFields
          )
        }

        // Unlike BufferConfig, this runs the nested config through its own adapter's redact. It
        // leaves the filter strings unchanged, and a null config stays null.
        public override fun redact(`value`: DataSource): DataSource = value.copy(
          config = value.config?.let(DataSourceConfig.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Four disable_* switches, a clock choice, a snapshot period and one preference flag, all
  // optional. For BOOL fields, null means not set, which is not the same as false: false is still
  // written with its tag.
  public class BuiltinDataSource(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public val disable_clock_snapshotting: Boolean? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public val disable_trace_config: Boolean? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public val disable_system_info: Boolean? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public val disable_service_events: Boolean? = null,
    /**
     * Clock used as the primary trace clock.
     */
    @field:WireField(tag = 5, adapter = "perfetto.protos.BuiltinClock#ADAPTER")
    public val primary_trace_clock: BuiltinClock? = null,
    /**
     * Interval between clock snapshots.
     */
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public val snapshot_interval_ms: Int? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public val prefer_suspend_clock_for_snapshot: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<BuiltinDataSource, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are disabled here too.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * All seven fields and the unknown bytes must match. A field set to false is not equal to the
     * same field left null.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BuiltinDataSource) return false
      if (unknownFields != other.unknownFields) return false
      if (disable_clock_snapshotting != other.disable_clock_snapshotting) return false
      if (disable_trace_config != other.disable_trace_config) return false
      if (disable_system_info != other.disable_system_info) return false
      if (disable_service_events != other.disable_service_events) return false
      if (primary_trace_clock != other.primary_trace_clock) return false
      if (snapshot_interval_ms != other.snapshot_interval_ms) return false
      if (prefer_suspend_clock_for_snapshot != other.prefer_suspend_clock_for_snapshot) return false
      return true
    }

    /**
     * Mixes the seven fields in declaration order, with 0 standing in for each null. The result is
     * cached in the same way as in the other messages.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (disable_clock_snapshotting?.hashCode() ?: 0)
        result = result * 37 + (disable_trace_config?.hashCode() ?: 0)
        result = result * 37 + (disable_system_info?.hashCode() ?: 0)
        result = result * 37 + (disable_service_events?.hashCode() ?: 0)
        result = result * 37 + (primary_trace_clock?.hashCode() ?: 0)
        result = result * 37 + (snapshot_interval_ms?.hashCode() ?: 0)
        result = result * 37 + (prefer_suspend_clock_for_snapshot?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Only fields that are set are printed. BuiltinDataSource(disable_system_info = true) prints
     * as BuiltinDataSource{disable_system_info=true}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (disable_clock_snapshotting != null) result +=
          """disable_clock_snapshotting=$disable_clock_snapshotting"""
      if (disable_trace_config != null) result += """disable_trace_config=$disable_trace_config"""
      if (disable_system_info != null) result += """disable_system_info=$disable_system_info"""
      if (disable_service_events != null) result +=
          """disable_service_events=$disable_service_events"""
      if (primary_trace_clock != null) result += """primary_trace_clock=$primary_trace_clock"""
      if (snapshot_interval_ms != null) result += """snapshot_interval_ms=$snapshot_interval_ms"""
      if (prefer_suspend_clock_for_snapshot != null) result +=
          """prefer_suspend_clock_for_snapshot=$prefer_suspend_clock_for_snapshot"""
      return result.joinToString(prefix = "BuiltinDataSource{", separator = ", ", postfix = "}")
    }

    /**
     * Any subset of the seven settings can be replaced. unknownFields carries over unless a new
     * value is passed.
     */
    public fun copy(disable_clock_snapshotting: Boolean? = this.disable_clock_snapshotting,
        disable_trace_config: Boolean? = this.disable_trace_config, disable_system_info: Boolean? =
        this.disable_system_info, disable_service_events: Boolean? = this.disable_service_events,
        primary_trace_clock: BuiltinClock? = this.primary_trace_clock, snapshot_interval_ms: Int? =
        this.snapshot_interval_ms, prefer_suspend_clock_for_snapshot: Boolean? =
        this.prefer_suspend_clock_for_snapshot, unknownFields: ByteString = this.unknownFields):
        BuiltinDataSource = BuiltinDataSource(disable_clock_snapshotting, disable_trace_config,
        disable_system_info, disable_service_events, primary_trace_clock, snapshot_interval_ms,
        prefer_suspend_clock_for_snapshot, unknownFields)

    /**
     * Adapter called for TraceConfig tag 20.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BuiltinDataSource> = object :
          ProtoAdapter<BuiltinDataSource>(
        FieldEncoding.LENGTH_DELIMITED, 
        BuiltinDataSource::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.BuiltinDataSource", 
        PROTO_2, 
        null
      ) {
        // Every BOOL that is set costs 2 bytes (key plus one value byte), whether true or false,
        // so setting all five BOOLs adds 10. snapshot_interval_ms 100 adds 2 and 1000 adds 3,
        // since each varint byte carries seven bits.
        public override fun encodedSize(`value`: BuiltinDataSource): Int {
          var size = value.unknownFields.size
          size += BOOL.encodedSizeWithTag(1, value.disable_clock_snapshotting)
          size += BOOL.encodedSizeWithTag(2, value.disable_trace_config)
          size += BOOL.encodedSizeWithTag(3, value.disable_system_info)
          size += BOOL.encodedSizeWithTag(4, value.disable_service_events)
          size += BuiltinClock.ADAPTER.encodedSizeWithTag(5, value.primary_trace_clock)
          size += UINT32.encodedSizeWithTag(6, value.snapshot_interval_ms)
          size += BOOL.encodedSizeWithTag(7, value.prefer_suspend_clock_for_snapshot)
          return size
        }

        // Fields go out in tag order 1 through 7, then the unknown bytes. This matches the order
        // encodedSize counts them in.
        public override fun encode(writer: ProtoWriter, `value`: BuiltinDataSource): Unit {
          BOOL.encodeWithTag(writer, 1, value.disable_clock_snapshotting)
          BOOL.encodeWithTag(writer, 2, value.disable_trace_config)
          BOOL.encodeWithTag(writer, 3, value.disable_system_info)
          BOOL.encodeWithTag(writer, 4, value.disable_service_events)
          BuiltinClock.ADAPTER.encodeWithTag(writer, 5, value.primary_trace_clock)
          UINT32.encodeWithTag(writer, 6, value.snapshot_interval_ms)
          BOOL.encodeWithTag(writer, 7, value.prefer_suspend_clock_for_snapshot)
          writer.writeBytes(value.unknownFields)
        }

        // Each field starts null and is set only when its tag appears. Any field missing from the
        // input stays null in the result.
        public override fun decode(reader: ProtoReader): BuiltinDataSource {
          var disable_clock_snapshotting: Boolean? = null
          var disable_trace_config: Boolean? = null
          var disable_system_info: Boolean? = null
          var disable_service_events: Boolean? = null
          var primary_trace_clock: BuiltinClock? = null
          var snapshot_interval_ms: Int? = null
          var prefer_suspend_clock_for_snapshot: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> disable_clock_snapshotting = BOOL.decode(reader)
              2 -> disable_trace_config = BOOL.decode(reader)
              3 -> disable_system_info = BOOL.decode(reader)
              4 -> disable_service_events = BOOL.decode(reader)
              // A clock number that BuiltinClock.ADAPTER cannot map is stored as an unknown tag-5
              // varint, and primary_trace_clock keeps whatever value it held before.
              5 -> try {
                primary_trace_clock = BuiltinClock.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              6 -> snapshot_interval_ms = UINT32.decode(reader)
              7 -> prefer_suspend_clock_for_snapshot = BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BuiltinDataSource(
            disable_clock_snapshotting = disable_clock_snapshotting,
            disable_trace_config = disable_trace_config,
            disable_system_info = disable_system_info,
            disable_service_events = disable_service_events,
            primary_trace_clock = primary_trace_clock,
            snapshot_interval_ms = snapshot_interval_ms,
            prefer_suspend_clock_for_snapshot = prefer_suspend_clock_for_snapshot,
            unknownFields = unknownFields
          )
        }

        // Keeps every setting and clears only the unknown bytes.
        public override fun redact(`value`: BuiltinDataSource): BuiltinDataSource = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Serialization version number, kept fixed like the others in this file.
      private const val serialVersionUID: Long = 0L
    }
  }

  // Three operations numbered 0 to 2. The 0 constant is also given to the adapter as its identity
  // value.
  public enum class LockdownModeOperation(
    override val `value`: Int
  ) : WireEnum {
    LOCKDOWN_UNCHANGED(0),
    LOCKDOWN_CLEAR(1),
    LOCKDOWN_SET(2),
    ;

    public companion object {
      /**
       * Turns unmapped numbers into EnumConstantNotFoundException through fromValue. TraceConfig's
       * decoder catches that for tag 5.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<LockdownModeOperation> = object : EnumAdapter<LockdownModeOperation>(
          LockdownModeOperation::class,
          Syntax.PROTO_2,
            LOCKDOWN_UNCHANGED
      ) {

        public override fun fromValue(`value`: Int): LockdownModeOperation? =
            LockdownModeOperation.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): LockdownModeOperation? = when (value) {
        0 -> LOCKDOWN_UNCHANGED
        1 -> LOCKDOWN_CLEAR
        2 -> LOCKDOWN_SET
        else -> null
      }
    }
  }

  // shm_size_kb and page_size_kb are UINT32 values held in Int. As with BufferConfig.size_kb,
  // values above 2147483647 read back negative.
  public class ProducerConfig(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public val producer_name: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public val shm_size_kb: Int? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public val page_size_kb: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ProducerConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are disabled.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Name, both sizes and unknown bytes must all match. Name comparison is exact and
     * case-sensitive, as with any String equality.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProducerConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (producer_name != other.producer_name) return false
      if (shm_size_kb != other.shm_size_kb) return false
      if (page_size_kb != other.page_size_kb) return false
      return true
    }

    /**
     * Hashes the name, then the two sizes, in that order, with nulls counting as 0.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (producer_name?.hashCode() ?: 0)
        result = result * 37 + (shm_size_kb?.hashCode() ?: 0)
        result = result * 37 + (page_size_kb?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Only producer_name goes through sanitize. ProducerConfig(shm_size_kb = 4096) prints as
     * ProducerConfig{shm_size_kb=4096}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (producer_name != null) result += """producer_name=${sanitize(producer_name)}"""
      if (shm_size_kb != null) result += """shm_size_kb=$shm_size_kb"""
      if (page_size_kb != null) result += """page_size_kb=$page_size_kb"""
      return result.joinToString(prefix = "ProducerConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Replaces any of the three fields and keeps the unknown bytes unless they are passed.
     */
    public fun copy(producer_name: String? = this.producer_name, shm_size_kb: Int? = this.shm_size_kb,
        page_size_kb: Int? = this.page_size_kb, unknownFields: ByteString = this.unknownFields):
        ProducerConfig = ProducerConfig(producer_name, shm_size_kb, page_size_kb, unknownFields)

    /**
     * Adapter used for every TraceConfig tag-6 entry and by TraceConfig's redact.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ProducerConfig> = object :
          ProtoAdapter<ProducerConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProducerConfig::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.ProducerConfig", 
        PROTO_2, 
        null
      ) {
        // producer_name costs a key, a length varint and its UTF-8 bytes, so a 10-byte name costs
        // 1 + 1 + 10 = 12. shm_size_kb 4096 costs 1 + 2 = 3.
        public override fun encodedSize(`value`: ProducerConfig): Int {
          var size = value.unknownFields.size
          size += STRING.encodedSizeWithTag(1, value.producer_name)
          size += UINT32.encodedSizeWithTag(2, value.shm_size_kb)
          size += UINT32.encodedSizeWithTag(3, value.page_size_kb)
          return size
        }

        // Writes name, then sizes, then unknown bytes, in the same order encodedSize counts them.
        public override fun encode(writer: ProtoWriter, `value`: ProducerConfig): Unit {
          STRING.encodeWithTag(writer, 1, value.producer_name)
          UINT32.encodeWithTag(writer, 2, value.shm_size_kb)
          UINT32.encodeWithTag(writer, 3, value.page_size_kb)
          writer.writeBytes(value.unknownFields)
        }

        // A repeated tag overwrites the earlier value, and other tags go to unknownFields.
        public override fun decode(reader: ProtoReader): ProducerConfig {
          var producer_name: String? = null
          var shm_size_kb: Int? = null
          var page_size_kb: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> producer_name = STRING.decode(reader)
              2 -> shm_size_kb = UINT32.decode(reader)
              3 -> page_size_kb = UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ProducerConfig(
            producer_name = producer_name,
            shm_size_kb = shm_size_kb,
            page_size_kb = page_size_kb,
            unknownFields = unknownFields
          )
        }

        // All three fields survive and only unknownFields is cleared.
        public override fun redact(`value`: ProducerConfig): ProducerConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Three signed 64-bit ids and one signed 32-bit uid, all optional.
  public class StatsdMetadata(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public val triggering_alert_id: Long? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public val triggering_config_uid: Int? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public val triggering_config_id: Long? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public val triggering_subscription_id: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StatsdMetadata, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are disabled.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * All four ids and the unknown bytes must match.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StatsdMetadata) return false
      if (unknownFields != other.unknownFields) return false
      if (triggering_alert_id != other.triggering_alert_id) return false
      if (triggering_config_uid != other.triggering_config_uid) return false
      if (triggering_config_id != other.triggering_config_id) return false
      if (triggering_subscription_id != other.triggering_subscription_id) return false
      return true
    }

    /**
     * Long.hashCode() folds the high and low 32 bits, so ids that differ only in their high bits
     * still hash apart.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (triggering_alert_id?.hashCode() ?: 0)
        result = result * 37 + (triggering_config_uid?.hashCode() ?: 0)
        result = result * 37 + (triggering_config_id?.hashCode() ?: 0)
        result = result * 37 + (triggering_subscription_id?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints only the ids that are set. For example, triggering_config_id 42 alone prints as
     * StatsdMetadata{triggering_config_id=42}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (triggering_alert_id != null) result += """triggering_alert_id=$triggering_alert_id"""
      if (triggering_config_uid != null) result +=
          """triggering_config_uid=$triggering_config_uid"""
      if (triggering_config_id != null) result += """triggering_config_id=$triggering_config_id"""
      if (triggering_subscription_id != null) result +=
          """triggering_subscription_id=$triggering_subscription_id"""
      return result.joinToString(prefix = "StatsdMetadata{", separator = ", ", postfix = "}")
    }

    /**
     * Replaces any of the four ids and keeps the rest.
     */
    public fun copy(triggering_alert_id: Long? = this.triggering_alert_id,
        triggering_config_uid: Int? = this.triggering_config_uid, triggering_config_id: Long? =
        this.triggering_config_id, triggering_subscription_id: Long? =
        this.triggering_subscription_id, unknownFields: ByteString = this.unknownFields):
        StatsdMetadata = StatsdMetadata(triggering_alert_id, triggering_config_uid,
        triggering_config_id, triggering_subscription_id, unknownFields)

    /**
     * Adapter used for TraceConfig tag 7.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<StatsdMetadata> = object :
          ProtoAdapter<StatsdMetadata>(
        FieldEncoding.LENGTH_DELIMITED, 
        StatsdMetadata::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.StatsdMetadata", 
        PROTO_2, 
        null
      ) {
        // Signed INT32 and INT64 fields write negative numbers as ten-byte varints.
        // triggering_config_uid -1 therefore costs 11 bytes with its one-byte key, while 1000
        // costs 3.
        public override fun encodedSize(`value`: StatsdMetadata): Int {
          var size = value.unknownFields.size
          size += INT64.encodedSizeWithTag(1, value.triggering_alert_id)
          size += INT32.encodedSizeWithTag(2, value.triggering_config_uid)
          size += INT64.encodedSizeWithTag(3, value.triggering_config_id)
          size += INT64.encodedSizeWithTag(4, value.triggering_subscription_id)
          return size
        }

        // Writes the fields in tag order, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: StatsdMetadata): Unit {
          INT64.encodeWithTag(writer, 1, value.triggering_alert_id)
          INT32.encodeWithTag(writer, 2, value.triggering_config_uid)
          INT64.encodeWithTag(writer, 3, value.triggering_config_id)
          INT64.encodeWithTag(writer, 4, value.triggering_subscription_id)
          writer.writeBytes(value.unknownFields)
        }

        // Last occurrence wins for each id, and other tags are kept as unknown.
        public override fun decode(reader: ProtoReader): StatsdMetadata {
          var triggering_alert_id: Long? = null
          var triggering_config_uid: Int? = null
          var triggering_config_id: Long? = null
          var triggering_subscription_id: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> triggering_alert_id = INT64.decode(reader)
              2 -> triggering_config_uid = INT32.decode(reader)
              3 -> triggering_config_id = INT64.decode(reader)
              4 -> triggering_subscription_id = INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return StatsdMetadata(
            triggering_alert_id = triggering_alert_id,
            triggering_config_uid = triggering_config_uid,
            triggering_config_id = triggering_config_id,
            triggering_subscription_id = triggering_subscription_id,
            unknownFields = unknownFields
          )
        }

        // Keeps all ids and clears only unknownFields.
        public override fun redact(`value`: StatsdMetadata): StatsdMetadata = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // max_upload_per_day_bytes is a UINT64 held in Long, so a value of 2^63 or more reads back
  // negative.
  public class GuardrailOverrides(
    /**
     * Maximum amount of trace data uploaded per day.
     */
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public val max_upload_per_day_bytes: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<GuardrailOverrides, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are disabled.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares the single field and the unknown bytes.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GuardrailOverrides) return false
      if (unknownFields != other.unknownFields) return false
      if (max_upload_per_day_bytes != other.max_upload_per_day_bytes) return false
      return true
    }

    /**
     * The hash is unknownFields' hash times 37 plus the field's hash, or plus 0 when the field is
     * null.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (max_upload_per_day_bytes?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints GuardrailOverrides{} when the field is null.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (max_upload_per_day_bytes != null) result +=
          """max_upload_per_day_bytes=$max_upload_per_day_bytes"""
      return result.joinToString(prefix = "GuardrailOverrides{", separator = ", ", postfix = "}")
    }

    /**
     * The one field can be replaced while the unknown bytes are kept.
     */
    public fun copy(max_upload_per_day_bytes: Long? = this.max_upload_per_day_bytes, unknownFields:
        ByteString = this.unknownFields): GuardrailOverrides = GuardrailOverrides(max_upload_per_day_bytes,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GuardrailOverrides> = object :
          ProtoAdapter<GuardrailOverrides>(
        FieldEncoding.LENGTH_DELIMITED, 
        GuardrailOverrides::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.GuardrailOverrides", 
        PROTO_2, 
        null
      ) {
        // The key is one byte, and the varint value takes up to ten bytes because UINT64 values
        // near the top of the range use all 64 bits.
        public override fun encodedSize(`value`: GuardrailOverrides): Int {
          var size = value.unknownFields.size
          size += UINT64.encodedSizeWithTag(1, value.max_upload_per_day_bytes)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: GuardrailOverrides): Unit {
          UINT64.encodeWithTag(writer, 1, value.max_upload_per_day_bytes)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown tags go to unknownFields, and the field keeps its last value read.
        public override fun decode(reader: ProtoReader): GuardrailOverrides {
          var max_upload_per_day_bytes: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> max_upload_per_day_bytes = UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return GuardrailOverrides(
            max_upload_per_day_bytes = max_upload_per_day_bytes,
            unknownFields = unknownFields
          )
        }

        // Keeps the limit and clears only unknownFields.
        public override fun redact(`value`: GuardrailOverrides): GuardrailOverrides = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Holds a mode enum, an ordered list of Trigger entries and a UINT32 timeout. The list is the
  // only repeated field, and redact works down into it.
  public class TriggerConfig(
    @field:WireField(tag = 1,
        adapter = "perfetto.protos.TraceConfig${'$'}TriggerConfig${'$'}TriggerMode#ADAPTER")
    public val trigger_mode: TriggerMode? = null,
    triggers: List<Trigger> = emptyList(),
    /**
     * Trigger timeout in milliseconds.
     */
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public val trigger_timeout_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<TriggerConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Declared in the body so that the list passes through immutableCopyOf. Each tag-2 record
     * becomes one element in wire order.
     */
    @field:WireField(tag = 2,
        adapter = "perfetto.protos.TraceConfig${'$'}TriggerConfig${'$'}Trigger#ADAPTER",
        label = WireField.Label.REPEATED)
    public val triggers: List<Trigger> = immutableCopyOf("triggers", triggers)

    /**
     * Builders are disabled.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Mode, timeout, unknown bytes and the whole trigger list, in order, must match.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TriggerConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (trigger_mode != other.trigger_mode) return false
      if (triggers != other.triggers) return false
      if (trigger_timeout_ms != other.trigger_timeout_ms) return false
      return true
    }

    /**
     * The trigger list adds the combined hash of its elements, so a change to any nested Trigger
     * changes this hash too.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (trigger_mode?.hashCode() ?: 0)
        result = result * 37 + triggers.hashCode()
        result = result * 37 + (trigger_timeout_ms?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Triggers print as a bracketed list of their own brace forms.
     * TriggerConfig(trigger_timeout_ms = 30000) prints as TriggerConfig{trigger_timeout_ms=30000}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (trigger_mode != null) result += """trigger_mode=$trigger_mode"""
      if (triggers.isNotEmpty()) result += """triggers=$triggers"""
      if (trigger_timeout_ms != null) result += """trigger_timeout_ms=$trigger_timeout_ms"""
      return result.joinToString(prefix = "TriggerConfig{", separator = ", ", postfix = "}")
    }

    /**
     * A new triggers argument goes back through the constructor and is wrapped again by
     * immutableCopyOf.
     */
    public fun copy(trigger_mode: TriggerMode? = this.trigger_mode, triggers: List<Trigger> =
        this.triggers, trigger_timeout_ms: Int? = this.trigger_timeout_ms, unknownFields: ByteString
        = this.unknownFields): TriggerConfig = TriggerConfig(trigger_mode, triggers, trigger_timeout_ms,
        unknownFields)

    /**
     * Three modes numbered 0 to 2. fromValue has to cover each constant listed here.
     */
    public enum class TriggerMode(
      override val `value`: Int
    ) : WireEnum {
      UNSPECIFIED(0),
      START_TRACING(1),
      STOP_TRACING(2),
      ;

      public companion object {
        /**
         * Unknown numbers become EnumConstantNotFoundException through fromValue. TriggerConfig's
         * decoder catches it for tag 1.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TriggerMode> = object : EnumAdapter<TriggerMode>(
            TriggerMode::class,
            Syntax.PROTO_2,
              UNSPECIFIED
        ) {

          public override fun fromValue(`value`: Int): TriggerMode? = TriggerMode.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): TriggerMode? = when (value) {
          0 -> UNSPECIFIED
          1 -> START_TRACING
          2 -> STOP_TRACING
          else -> null
        }
      }
    }

    /**
     * One trigger entry. stop_delay_ms and max_per_24_h are UINT32 values held in Int, and
     * skip_probability is a Double. Nothing here limits its range, so any Double, including one
     * outside 0 to 1, is stored and encoded as given.
     */
    public class Trigger(
      /**
       * Name of the trigger.
       */
      @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
      public val name: String? = null,
      /**
       * Regex matched against the names of producers that may signal this trigger.
       */
      @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
      public val producer_name_regex: String? = null,
      /**
       * Delay in ms before stopping once the trigger is hit.
       */
      @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
      public val stop_delay_ms: Int? = null,
      /**
       * Maximum number of times the trigger fires every 24 hours.
       */
      @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
      public val max_per_24_h: Int? = null,
      /**
       * Probability that this trigger is skipped.
       */
      @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
      public val skip_probability: Double? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Trigger, Nothing>(ADAPTER, unknownFields) {
      /**
       * Builders are disabled.
       */
      @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
      public override fun newBuilder(): Nothing = throw AssertionError()

      /**
       * All five fields and the unknown bytes must match.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Trigger) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (producer_name_regex != other.producer_name_regex) return false
        if (stop_delay_ms != other.stop_delay_ms) return false
        if (max_per_24_h != other.max_per_24_h) return false
        if (skip_probability != other.skip_probability) return false
        return true
      }

      /**
       * Mixes the five fields in declaration order, counting 0 for each null.
       */
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (name?.hashCode() ?: 0)
          result = result * 37 + (producer_name_regex?.hashCode() ?: 0)
          result = result * 37 + (stop_delay_ms?.hashCode() ?: 0)
          result = result * 37 + (max_per_24_h?.hashCode() ?: 0)
          result = result * 37 + (skip_probability?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * name and producer_name_regex pass through sanitize, while numbers and the Double print
       * directly. Trigger(stop_delay_ms = 500) prints as Trigger{stop_delay_ms=500}.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (name != null) result += """name=${sanitize(name)}"""
        if (producer_name_regex != null) result +=
            """producer_name_regex=${sanitize(producer_name_regex)}"""
        if (stop_delay_ms != null) result += """stop_delay_ms=$stop_delay_ms"""
        if (max_per_24_h != null) result += """max_per_24_h=$max_per_24_h"""
        if (skip_probability != null) result += """skip_probability=$skip_probability"""
        return result.joinToString(prefix = "Trigger{", separator = ", ", postfix = "}")
      }

      /**
       * Replaces any of the five fields and keeps the rest.
       */
      public fun copy(name: String? = this.name, producer_name_regex: String? =
          this.producer_name_regex, stop_delay_ms: Int? = this.stop_delay_ms, max_per_24_h: Int? =
          this.max_per_24_h, skip_probability: Double? = this.skip_probability, unknownFields:
          ByteString = this.unknownFields): Trigger = Trigger(name, producer_name_regex,
          stop_delay_ms, max_per_24_h, skip_probability, unknownFields)

      /**
       * Adapter called once for each element of TriggerConfig.triggers.
       */
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Trigger> = object : ProtoAdapter<Trigger>(
          FieldEncoding.LENGTH_DELIMITED, 
          Trigger::class, 
          "type.googleapis.com/perfetto.protos.TraceConfig.TriggerConfig.Trigger", 
          PROTO_2, 
          null
        ) {
          // skip_probability is a DOUBLE, so when set it always costs 9 bytes: one key byte and
          // eight fixed bytes, whatever the value. max_per_24_h 5 costs 2. A Trigger with only
          // those two fields is 11 bytes long.
          public override fun encodedSize(`value`: Trigger): Int {
            var size = value.unknownFields.size
            size += STRING.encodedSizeWithTag(1, value.name)
            size += STRING.encodedSizeWithTag(2, value.producer_name_regex)
            size += UINT32.encodedSizeWithTag(3, value.stop_delay_ms)
            size += UINT32.encodedSizeWithTag(4, value.max_per_24_h)
            size += DOUBLE.encodedSizeWithTag(5, value.skip_probability)
            return size
          }

          // Writes in tag order 1 through 5, then the unknown bytes.
          public override fun encode(writer: ProtoWriter, `value`: Trigger): Unit {
            STRING.encodeWithTag(writer, 1, value.name)
            STRING.encodeWithTag(writer, 2, value.producer_name_regex)
            UINT32.encodeWithTag(writer, 3, value.stop_delay_ms)
            UINT32.encodeWithTag(writer, 4, value.max_per_24_h)
            DOUBLE.encodeWithTag(writer, 5, value.skip_probability)
            writer.writeBytes(value.unknownFields)
          }

          // Each tag sets its local, a repeat of a tag overwrites it, and anything else is kept as
          // unknown.
          public override fun decode(reader: ProtoReader): Trigger {
            var name: String? = null
            var producer_name_regex: String? = null
            var stop_delay_ms: Int? = null
            var max_per_24_h: Int? = null
            var skip_probability: Double? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> name = STRING.decode(reader)
                2 -> producer_name_regex = STRING.decode(reader)
                3 -> stop_delay_ms = UINT32.decode(reader)
                4 -> max_per_24_h = UINT32.decode(reader)
                5 -> skip_probability = DOUBLE.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Trigger(
              name = name,
              producer_name_regex = producer_name_regex,
              stop_delay_ms = stop_delay_ms,
              max_per_24_h = max_per_24_h,
              skip_probability = skip_probability,
              unknownFields = unknownFields
            )
          }

          // Keeps every field and clears only unknownFields.
          public override fun redact(`value`: Trigger): Trigger = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        // Serialization version number for Trigger.
        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Adapter used for TraceConfig tag 17.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TriggerConfig> = object :
          ProtoAdapter<TriggerConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        TriggerConfig::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.TriggerConfig", 
        PROTO_2, 
        null
      ) {
        // Each Trigger in the list is framed separately: key, then the length given by that
        // Trigger's encodedSize, then its body. A Trigger with an 11-byte body adds 1 + 1 + 11 =
        // 13.
        public override fun encodedSize(`value`: TriggerConfig): Int {
          var size = value.unknownFields.size
          size += TriggerMode.ADAPTER.encodedSizeWithTag(1, value.trigger_mode)
          size += Trigger.ADAPTER.asRepeated().encodedSizeWithTag(2, value.triggers)
          size += UINT32.encodedSizeWithTag(3, value.trigger_timeout_ms)
          return size
        }

        // Writes the mode, every trigger in list order, the timeout, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: TriggerConfig): Unit {
          TriggerMode.ADAPTER.encodeWithTag(writer, 1, value.trigger_mode)
          Trigger.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.triggers)
          UINT32.encodeWithTag(writer, 3, value.trigger_timeout_ms)
          writer.writeBytes(value.unknownFields)
        }

        // Triggers collect into a mutable list in wire order. The mode and timeout keep their last
        // value read.
        public override fun decode(reader: ProtoReader): TriggerConfig {
          var trigger_mode: TriggerMode? = null
          val triggers = mutableListOf<Trigger>()
          var trigger_timeout_ms: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unknown mode number is kept as an unknown tag-1 varint, and trigger_mode keeps
              // its earlier value.
              1 -> try {
                trigger_mode = TriggerMode.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // Each tag-2 record is a complete, length-delimited Trigger, decoded by its own
              // adapter and appended.
              2 -> triggers.add(Trigger.ADAPTER.decode(reader))
              3 -> trigger_timeout_ms = UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TriggerConfig(
            trigger_mode = trigger_mode,
            triggers = triggers,
            trigger_timeout_ms = trigger_timeout_ms,
            unknownFields = unknownFields
          )
        }

        // Redacts each Trigger through redactElements, keeps the mode and timeout, and clears this
        // level's unknown bytes.
        public override fun redact(`value`: TriggerConfig): TriggerConfig = value.copy(
          triggers = value.triggers.redactElements(Trigger.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // A single optional UINT32 period, held in Int.
  public class IncrementalStateConfig(
    /**
     * How often to clear incremental state.
     */
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public val clear_period_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<IncrementalStateConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are disabled.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares the period and the unknown bytes.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is IncrementalStateConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (clear_period_ms != other.clear_period_ms) return false
      return true
    }

    /**
     * The hash is unknownFields' hash times 37 plus the period's hash, or plus 0 when the period
     * is null.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (clear_period_ms?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * With clear_period_ms 5000 this prints as IncrementalStateConfig{clear_period_ms=5000}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (clear_period_ms != null) result += """clear_period_ms=$clear_period_ms"""
      return result.joinToString(prefix = "IncrementalStateConfig{", separator = ", ", postfix =
          "}")
    }

    /**
     * Replaces the period and keeps the unknown bytes unless they are passed.
     */
    public fun copy(clear_period_ms: Int? = this.clear_period_ms, unknownFields: ByteString =
        this.unknownFields): IncrementalStateConfig = IncrementalStateConfig(clear_period_ms,
        unknownFields)

    /**
     * Adapter used for TraceConfig tag 21.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<IncrementalStateConfig> = object :
          ProtoAdapter<IncrementalStateConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        IncrementalStateConfig::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.IncrementalStateConfig", 
        PROTO_2, 
        null
      ) {
        // clear_period_ms 5000 costs one key byte and two varint bytes, 3 in all.
        public override fun encodedSize(`value`: IncrementalStateConfig): Int {
          var size = value.unknownFields.size
          size += UINT32.encodedSizeWithTag(1, value.clear_period_ms)
          return size
        }

        // Writes the period, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: IncrementalStateConfig): Unit {
          UINT32.encodeWithTag(writer, 1, value.clear_period_ms)
          writer.writeBytes(value.unknownFields)
        }

        // The last tag-1 value wins, and other tags are kept as unknown.
        public override fun decode(reader: ProtoReader): IncrementalStateConfig {
          var clear_period_ms: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> clear_period_ms = UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return IncrementalStateConfig(
            clear_period_ms = clear_period_ms,
            unknownFields = unknownFields
          )
        }

        // Keeps the period and clears only unknownFields.
        public override fun redact(`value`: IncrementalStateConfig): IncrementalStateConfig =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Two constants numbered 0 and 1. The 0 constant is also the adapter's identity value.
  public enum class CompressionType(
    override val `value`: Int
  ) : WireEnum {
    COMPRESSION_TYPE_UNSPECIFIED(0),
    COMPRESSION_TYPE_DEFLATE(1),
    ;

    public companion object {
      /**
       * Unknown numbers become EnumConstantNotFoundException through fromValue. TraceConfig's
       * decoder catches it for tag 24.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<CompressionType> = object : EnumAdapter<CompressionType>(
          CompressionType::class,
          Syntax.PROTO_2,
              COMPRESSION_TYPE_UNSPECIFIED
      ) {

        public override fun fromValue(`value`: Int): CompressionType? = CompressionType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): CompressionType? = when (value) {
        0 -> COMPRESSION_TYPE_UNSPECIFIED
        1 -> COMPRESSION_TYPE_DEFLATE
        else -> null
      }
    }
  }

  // Three constants numbered 0 to 2, with 0 as the adapter's identity value.
  public enum class StatsdLogging(
    override val `value`: Int
  ) : WireEnum {
    STATSD_LOGGING_UNSPECIFIED(0),
    STATSD_LOGGING_ENABLED(1),
    STATSD_LOGGING_DISABLED(2),
    ;

    public companion object {
      /**
       * Unknown numbers become EnumConstantNotFoundException through fromValue. TraceConfig's
       * decoder catches it for tag 31.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<StatsdLogging> = object : EnumAdapter<StatsdLogging>(
          StatsdLogging::class,
          Syntax.PROTO_2,
              STATSD_LOGGING_UNSPECIFIED
      ) {

        public override fun fromValue(`value`: Int): StatsdLogging? = StatsdLogging.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): StatsdLogging? = when (value) {
        0 -> STATSD_LOGGING_UNSPECIFIED
        1 -> STATSD_LOGGING_ENABLED
        2 -> STATSD_LOGGING_DISABLED
        else -> null
      }
    }
  }

  // Carries bytecode as a raw ByteString. This class never reads its contents; it only sizes,
  // writes and compares them as bytes.
  public class TraceFilter(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public val bytecode: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<TraceFilter, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are disabled.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * ByteString equality compares contents, so two filters built from separate but identical byte
     * arrays are equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TraceFilter) return false
      if (unknownFields != other.unknownFields) return false
      if (bytecode != other.bytecode) return false
      return true
    }

    /**
     * The hash of the bytes is mixed with the hash of the unknown fields in the same 37-multiplier
     * scheme.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bytecode?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * The bytes are interpolated through ByteString's own toString, not sanitize.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (bytecode != null) result += """bytecode=$bytecode"""
      return result.joinToString(prefix = "TraceFilter{", separator = ", ", postfix = "}")
    }

    /**
     * Replaces the bytes and keeps the unknown fields unless they are passed.
     */
    public fun copy(bytecode: ByteString? = this.bytecode, unknownFields: ByteString =
        this.unknownFields): TraceFilter = TraceFilter(bytecode, unknownFields)

    /**
     * Adapter used for TraceConfig tag 32.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TraceFilter> = object : ProtoAdapter<TraceFilter>(
        FieldEncoding.LENGTH_DELIMITED, 
        TraceFilter::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.TraceFilter", 
        PROTO_2, 
        null
      ) {
        // Worked example: 300 bytes of bytecode cost one key byte, two length bytes and 300
        // payload bytes, 303 in all.
        public override fun encodedSize(`value`: TraceFilter): Int {
          var size = value.unknownFields.size
          size += BYTES.encodedSizeWithTag(1, value.bytecode)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: TraceFilter): Unit {
          // Writes key, length and the bytes as they are, then the unknown fields.
          BYTES.encodeWithTag(writer, 1, value.bytecode)
          writer.writeBytes(value.unknownFields)
        }

        // The last tag-1 value wins, and other tags are kept as unknown.
        public override fun decode(reader: ProtoReader): TraceFilter {
          var bytecode: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bytecode = BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TraceFilter(
            bytecode = bytecode,
            unknownFields = unknownFields
          )
        }

        // Keeps the bytecode and clears only unknownFields.
        public override fun redact(`value`: TraceFilter): TraceFilter = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Entry point for encoding and decoding a whole TraceConfig. Every nested adapter is reached
  // from here.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TraceConfig> = object : ProtoAdapter<TraceConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TraceConfig::class, 
      "type.googleapis.com/perfetto.protos.TraceConfig", 
      PROTO_2, 
      null
    ) {
      // Fields with tag 16 or higher need a two-byte key. write_into_file under tag 8 costs 2
      // bytes, but allow_user_build_tracing under tag 19 costs 3. trace_filter under tag 32 pays
      // two key bytes before its length prefix.
      public override fun encodedSize(`value`: TraceConfig): Int {
        var size = value.unknownFields.size
        // Each buffer is sized as key plus length prefix plus its own encodedSize. A 5-byte
        // BufferConfig adds 1 + 1 + 5 = 7, and a list of three such buffers adds 21.
        size += BufferConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.buffers)
        size += DataSource.ADAPTER.asRepeated().encodedSizeWithTag(2, value.data_sources)
        size += BuiltinDataSource.ADAPTER.encodedSizeWithTag(20, value.builtin_data_sources)
        size += UINT32.encodedSizeWithTag(3, value.duration_ms)
        size += BOOL.encodedSizeWithTag(4, value.enable_extra_guardrails)
        size +=
            LockdownModeOperation.ADAPTER.encodedSizeWithTag(5, value.lockdown_mode)
        size += ProducerConfig.ADAPTER.asRepeated().encodedSizeWithTag(6, value.producers)
        size += StatsdMetadata.ADAPTER.encodedSizeWithTag(7, value.statsd_metadata)
        size += BOOL.encodedSizeWithTag(8, value.write_into_file)
        size += STRING.encodedSizeWithTag(29, value.output_path)
        size += UINT32.encodedSizeWithTag(9, value.file_write_period_ms)
        size += UINT64.encodedSizeWithTag(10, value.max_file_size_bytes)
        size += GuardrailOverrides.ADAPTER.encodedSizeWithTag(11, value.guardrail_overrides)
        size += BOOL.encodedSizeWithTag(12, value.deferred_start)
        size += UINT32.encodedSizeWithTag(13, value.flush_period_ms)
        size += UINT32.encodedSizeWithTag(14, value.flush_timeout_ms)
        size += UINT32.encodedSizeWithTag(23, value.data_source_stop_timeout_ms)
        size += BOOL.encodedSizeWithTag(16, value.notify_traceur)
        // bugreport_score is a signed INT32. A score of -1 costs 12 bytes (a two-byte key and a
        // ten-byte varint), while 50 costs 3.
        size += INT32.encodedSizeWithTag(30, value.bugreport_score)
        size += TriggerConfig.ADAPTER.encodedSizeWithTag(17, value.trigger_config)
        size += STRING.asRepeated().encodedSizeWithTag(18, value.activate_triggers)
        size += IncrementalStateConfig.ADAPTER.encodedSizeWithTag(21,
            value.incremental_state_config)
        size += BOOL.encodedSizeWithTag(19, value.allow_user_build_tracing)
        size += STRING.encodedSizeWithTag(22, value.unique_session_name)
        size += CompressionType.ADAPTER.encodedSizeWithTag(24, value.compression_type)
        size += StatsdLogging.ADAPTER.encodedSizeWithTag(31, value.statsd_logging)
        size += INT64.encodedSizeWithTag(27, value.trace_uuid_msb)
        size += INT64.encodedSizeWithTag(28, value.trace_uuid_lsb)
        size += TraceFilter.ADAPTER.encodedSizeWithTag(32, value.trace_filter)
        return size
      }

      // Fields are written in constructor order, not tag order: tag 20 comes after tag 2, and tag
      // 29 after tag 8. The decoder accepts any order. encode and encodedSize must still visit the
      // same fields, or a length prefix computed by an enclosing writer will not match the bytes.
      public override fun encode(writer: ProtoWriter, `value`: TraceConfig): Unit {
        BufferConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.buffers)
        DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data_sources)
        BuiltinDataSource.ADAPTER.encodeWithTag(writer, 20, value.builtin_data_sources)
        UINT32.encodeWithTag(writer, 3, value.duration_ms)
        BOOL.encodeWithTag(writer, 4, value.enable_extra_guardrails)
        LockdownModeOperation.ADAPTER.encodeWithTag(writer, 5, value.lockdown_mode)
        ProducerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.producers)
        StatsdMetadata.ADAPTER.encodeWithTag(writer, 7, value.statsd_metadata)
        BOOL.encodeWithTag(writer, 8, value.write_into_file)
        STRING.encodeWithTag(writer, 29, value.output_path)
        UINT32.encodeWithTag(writer, 9, value.file_write_period_ms)
        UINT64.encodeWithTag(writer, 10, value.max_file_size_bytes)
        GuardrailOverrides.ADAPTER.encodeWithTag(writer, 11, value.guardrail_overrides)
        BOOL.encodeWithTag(writer, 12, value.deferred_start)
        UINT32.encodeWithTag(writer, 13, value.flush_period_ms)
        UINT32.encodeWithTag(writer, 14, value.flush_timeout_ms)
        UINT32.encodeWithTag(writer, 23, value.data_source_stop_timeout_ms)
        BOOL.encodeWithTag(writer, 16, value.notify_traceur)
        INT32.encodeWithTag(writer, 30, value.bugreport_score)
        TriggerConfig.ADAPTER.encodeWithTag(writer, 17, value.trigger_config)
        STRING.asRepeated().encodeWithTag(writer, 18, value.activate_triggers)
        IncrementalStateConfig.ADAPTER.encodeWithTag(writer, 21, value.incremental_state_config)
        BOOL.encodeWithTag(writer, 19, value.allow_user_build_tracing)
        STRING.encodeWithTag(writer, 22, value.unique_session_name)
        CompressionType.ADAPTER.encodeWithTag(writer, 24, value.compression_type)
        StatsdLogging.ADAPTER.encodeWithTag(writer, 31, value.statsd_logging)
        INT64.encodeWithTag(writer, 27, value.trace_uuid_msb)
        INT64.encodeWithTag(writer, 28, value.trace_uuid_lsb)
        TraceFilter.ADAPTER.encodeWithTag(writer, 32, value.trace_filter)
        // The kept unknown bytes go last, so tags from a newer message layout, or unknown enum
        // numbers caught during decode, are written out again.
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts null or as an empty list. A message with no fields therefore decodes to
      // an instance whose properties are all null or empty.
      public override fun decode(reader: ProtoReader): TraceConfig {
        val buffers = mutableListOf<BufferConfig>()
        val data_sources = mutableListOf<DataSource>()
        var builtin_data_sources: BuiltinDataSource? = null
        var duration_ms: Int? = null
        var enable_extra_guardrails: Boolean? = null
        var lockdown_mode: LockdownModeOperation? = null
        val producers = mutableListOf<ProducerConfig>()
        var statsd_metadata: StatsdMetadata? = null
        var write_into_file: Boolean? = null
        var output_path: String? = null
        var file_write_period_ms: Int? = null
        var max_file_size_bytes: Long? = null
        var guardrail_overrides: GuardrailOverrides? = null
        var deferred_start: Boolean? = null
        var flush_period_ms: Int? = null
        var flush_timeout_ms: Int? = null
        var data_source_stop_timeout_ms: Int? = null
        var notify_traceur: Boolean? = null
        var bugreport_score: Int? = null
        var trigger_config: TriggerConfig? = null
        val activate_triggers = mutableListOf<String>()
        var incremental_state_config: IncrementalStateConfig? = null
        var allow_user_build_tracing: Boolean? = null
        var unique_session_name: String? = null
        var compression_type: CompressionType? = null
        var statsd_logging: StatsdLogging? = null
        var trace_uuid_msb: Long? = null
        var trace_uuid_lsb: Long? = null
        var trace_filter: TraceFilter? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record is a complete, length-delimited BufferConfig, read by its own
            // adapter and appended, so buffer order on the wire is kept.
            1 -> buffers.add(BufferConfig.ADAPTER.decode(reader))
            2 -> data_sources.add(DataSource.ADAPTER.decode(reader))
            20 -> builtin_data_sources = BuiltinDataSource.ADAPTER.decode(reader)
            3 -> duration_ms = UINT32.decode(reader)
            4 -> enable_extra_guardrails = BOOL.decode(reader)
            // Example: a lockdown_mode number of 7 leaves lockdown_mode null and records tag 5
            // with varint 7 in unknownFields, where encode writes it back.
            5 -> try {
              lockdown_mode = LockdownModeOperation.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> producers.add(ProducerConfig.ADAPTER.decode(reader))
            7 -> statsd_metadata = StatsdMetadata.ADAPTER.decode(reader)
            8 -> write_into_file = BOOL.decode(reader)
            29 -> output_path = STRING.decode(reader)
            9 -> file_write_period_ms = UINT32.decode(reader)
            10 -> max_file_size_bytes = UINT64.decode(reader)
            11 -> guardrail_overrides = GuardrailOverrides.ADAPTER.decode(reader)
            12 -> deferred_start = BOOL.decode(reader)
            13 -> flush_period_ms = UINT32.decode(reader)
            14 -> flush_timeout_ms = UINT32.decode(reader)
            23 -> data_source_stop_timeout_ms = UINT32.decode(reader)
            16 -> notify_traceur = BOOL.decode(reader)
            30 -> bugreport_score = INT32.decode(reader)
            // Singular nested messages such as trigger_config replace any earlier occurrence
            // rather than being merged with it.
            17 -> trigger_config = TriggerConfig.ADAPTER.decode(reader)
            // Each tag-18 string is appended, so duplicates stay in the list.
            18 -> activate_triggers.add(STRING.decode(reader))
            21 -> incremental_state_config = IncrementalStateConfig.ADAPTER.decode(reader)
            19 -> allow_user_build_tracing = BOOL.decode(reader)
            22 -> unique_session_name = STRING.decode(reader)
            // Unknown compression numbers are kept as unknown tag-24 varints, and the field keeps
            // its earlier value.
            24 -> try {
              compression_type = CompressionType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Unknown logging numbers are kept as unknown tag-31 varints in the same way.
            31 -> try {
              statsd_logging = StatsdLogging.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            27 -> trace_uuid_msb = INT64.decode(reader)
            28 -> trace_uuid_lsb = INT64.decode(reader)
            32 -> trace_filter = TraceFilter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Arguments are passed by name, so this call does not depend on the constructor's
        // parameter order.
        return TraceConfig(
          buffers = buffers,
          data_sources = data_sources,
          builtin_data_sources = builtin_data_sources,
          duration_ms = duration_ms,
          enable_extra_guardrails = enable_extra_guardrails,
          lockdown_mode = lockdown_mode,
          producers = producers,
          statsd_metadata = statsd_metadata,
          write_into_file = write_into_file,
          output_path = output_path,
          file_write_period_ms = file_write_period_ms,
          max_file_size_bytes = max_file_size_bytes,
          guardrail_overrides = guardrail_overrides,
          deferred_start = deferred_start,
          flush_period_ms = flush_period_ms,
          flush_timeout_ms = flush_timeout_ms,
          data_source_stop_timeout_ms = data_source_stop_timeout_ms,
          notify_traceur = notify_traceur,
          bugreport_score = bugreport_score,
          trigger_config = trigger_config,
          activate_triggers = activate_triggers,
          incremental_state_config = incremental_state_config,
          allow_user_build_tracing = allow_user_build_tracing,
          unique_session_name = unique_session_name,
          compression_type = compression_type,
          statsd_logging = statsd_logging,
          trace_uuid_msb = trace_uuid_msb,
          trace_uuid_lsb = trace_uuid_lsb,
          trace_filter = trace_filter,
          unknownFields = unknownFields
        )
      }

      // Redacts every nested message list and singular message, and drops unknownFields at each
      // level. Scalars, strings, enums and activate_triggers stay as they are, since none of them
      // is marked for redaction. A null nested message stays null.
      public override fun redact(`value`: TraceConfig): TraceConfig = value.copy(
        buffers = value.buffers.redactElements(BufferConfig.ADAPTER),
        data_sources = value.data_sources.redactElements(DataSource.ADAPTER),
        builtin_data_sources = value.builtin_data_sources?.let(BuiltinDataSource.ADAPTER::redact),
        producers = value.producers.redactElements(ProducerConfig.ADAPTER),
        statsd_metadata = value.statsd_metadata?.let(StatsdMetadata.ADAPTER::redact),
        guardrail_overrides = value.guardrail_overrides?.let(GuardrailOverrides.ADAPTER::redact),
        trigger_config = value.trigger_config?.let(TriggerConfig.ADAPTER::redact),
        incremental_state_config = value.incremental_state_config?.let(IncrementalStateConfig.ADAPTER::redact),
        trace_filter = value.trace_filter?.let(TraceFilter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Serialization version number for TraceConfig itself.
     */
    private const val serialVersionUID: Long = 0L
  }
}
