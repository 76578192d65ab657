/*
 * Holds a data source configuration as an immutable proto2 message and converts it to and from
 * protobuf wire bytes through the companion ADAPTER. Decoding reads each tag into a local variable
 * and hands nested configs to their own adapters. Tags it does not recognise are kept as raw
 * unknown-field bytes. Encoding runs the reverse through encodedSize and encode, which must agree
 * field for field. equals and hashCode treat every field plus the unknown bytes as the value, and
 * hashCode caches its result in the Message base. Changes are made with copy because newBuilder is
 * hidden, and redact returns a copy with nested configs redacted and unknown bytes dropped.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable and defaults to null, which means absent from the wire. In each
 * WireField annotation, the tag is the protobuf field number and the adapter string names the
 * codec. Parameters are not in tag order: tag 7 comes before tag 6, and tag 101 sits after 114.
 * Wire identity comes from the tag, not the position, but reordering parameters would break
 * positional constructor calls such as the one in copy. UINT32 values are held in Int and UINT64
 * values in Long.
 */
class DataSourceConfig(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val name: String? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  val target_buffer: Int? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  val trace_duration_ms: Int? = null,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  val stop_timeout_ms: Int? = null,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  val enable_extra_guardrails: Boolean? = null,
  @field:WireField(tag = 8, adapter = "perfetto.protos.DataSourceConfig\$SessionInitiator#ADAPTER")
  val session_initiator: SessionInitiator? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  val tracing_session_id: Long? = null,
  @field:WireField(tag = 100, adapter = "perfetto.protos.FtraceConfig#ADAPTER")
  val ftrace_config: FtraceConfig? = null,
  @field:WireField(tag = 102, adapter = "perfetto.protos.InodeFileConfig#ADAPTER")
  val inode_file_config: InodeFileConfig? = null,
  @field:WireField(tag = 103, adapter = "perfetto.protos.ProcessStatsConfig#ADAPTER")
  val process_stats_config: ProcessStatsConfig? = null,
  @field:WireField(tag = 104, adapter = "perfetto.protos.SysStatsConfig#ADAPTER")
  val sys_stats_config: SysStatsConfig? = null,
  @field:WireField(tag = 105, adapter = "perfetto.protos.HeapprofdConfig#ADAPTER")
  val heapprofd_config: HeapprofdConfig? = null,
  @field:WireField(tag = 110, adapter = "perfetto.protos.JavaHprofConfig#ADAPTER")
  val java_hprof_config: JavaHprofConfig? = null,
  @field:WireField(tag = 106, adapter = "perfetto.protos.AndroidPowerConfig#ADAPTER")
  val android_power_config: AndroidPowerConfig? = null,
  @field:WireField(tag = 107, adapter = "perfetto.protos.AndroidLogConfig#ADAPTER")
  val android_log_config: AndroidLogConfig? = null,
  @field:WireField(tag = 108, adapter = "perfetto.protos.GpuCounterConfig#ADAPTER")
  val gpu_counter_config: GpuCounterConfig? = null,
  @field:WireField(tag = 109, adapter = "perfetto.protos.PackagesListConfig#ADAPTER")
  val packages_list_config: PackagesListConfig? = null,
  @field:WireField(tag = 111, adapter = "perfetto.protos.PerfEventConfig#ADAPTER")
  val perf_event_config: PerfEventConfig? = null,
  @field:WireField(tag = 112, adapter = "perfetto.protos.VulkanMemoryConfig#ADAPTER")
  val vulkan_memory_config: VulkanMemoryConfig? = null,
  @field:WireField(tag = 113, adapter = "perfetto.protos.TrackEventConfig#ADAPTER")
  val track_event_config: TrackEventConfig? = null,
  @field:WireField(tag = 114, adapter = "perfetto.protos.AndroidPolledStateConfig#ADAPTER")
  val android_polled_state_config: AndroidPolledStateConfig? = null,
  @field:WireField(tag = 101, adapter = "perfetto.protos.ChromeConfig#ADAPTER")
  val chrome_config: ChromeConfig? = null,
  @field:WireField(tag = 115, adapter = "perfetto.protos.InterceptorConfig#ADAPTER")
  val interceptor_config: InterceptorConfig? = null,
  @field:WireField(tag = 1000, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val legacy_config: String? = null,
  @field:WireField(tag = 1001, adapter = "perfetto.protos.TestConfig#ADAPTER")
  val for_testing: TestConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DataSourceConfig, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin and throws if reached. The builder type parameter is Nothing, so there is
  // no builder, and changes go through copy.
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError()

  // Value equality. An identity check short-circuits first. Unknown bytes are then compared before
  // the known fields, so two messages that differ only in an unrecognised field they were decoded
  // with are unequal. Nested configs and the enum compare through their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataSourceConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (target_buffer != other.target_buffer) return false
    if (trace_duration_ms != other.trace_duration_ms) return false
    if (stop_timeout_ms != other.stop_timeout_ms) return false
    if (enable_extra_guardrails != other.enable_extra_guardrails) return false
    if (session_initiator != other.session_initiator) return false
    if (tracing_session_id != other.tracing_session_id) return false
    if (ftrace_config != other.ftrace_config) return false
    if (inode_file_config != other.inode_file_config) return false
    if (process_stats_config != other.process_stats_config) return false
    if (sys_stats_config != other.sys_stats_config) return false
    if (heapprofd_config != other.heapprofd_config) return false
    if (java_hprof_config != other.java_hprof_config) return false
    if (android_power_config != other.android_power_config) return false
    if (android_log_config != other.android_log_config) return false
    if (gpu_counter_config != other.gpu_counter_config) return false
    if (packages_list_config != other.packages_list_config) return false
    if (perf_event_config != other.perf_event_config) return false
    if (vulkan_memory_config != other.vulkan_memory_config) return false
    if (track_event_config != other.track_event_config) return false
    if (android_polled_state_config != other.android_polled_state_config) return false
    if (chrome_config != other.chrome_config) return false
    if (interceptor_config != other.interceptor_config) return false
    if (legacy_config != other.legacy_config) return false
    if (for_testing != other.for_testing) return false
    return true
  }

  // Computes the hash once and stores it in the Message base's hashCode slot, where 0 means not
  // yet computed. The caching holds only because every field is a val. A hash that happens to come
  // out as 0 is recomputed on every call, which costs time but gives the same answer.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Starts from the unknown bytes, then folds in each field in declaration order as result *
      // 37 + fieldHash. An absent field adds 0, and Int overflow wraps. For example, with unknown
      // bytes hashing to h and only name set with hash n, the value after name is h * 37 + n. Each
      // of the 23 later null fields then multiplies it by 37 once more.
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (target_buffer?.hashCode() ?: 0)
      result = result * 37 + (trace_duration_ms?.hashCode() ?: 0)
      result = result * 37 + (stop_timeout_ms?.hashCode() ?: 0)
      result = result * 37 + (enable_extra_guardrails?.hashCode() ?: 0)
      result = result * 37 + (session_initiator?.hashCode() ?: 0)
      result = result * 37 + (tracing_session_id?.hashCode() ?: 0)
      result = result * 37 + (ftrace_config?.hashCode() ?: 0)
      result = result * 37 + (inode_file_config?.hashCode() ?: 0)
      result = result * 37 + (process_stats_config?.hashCode() ?: 0)
      result = result * 37 + (sys_stats_config?.hashCode() ?: 0)
      result = result * 37 + (heapprofd_config?.hashCode() ?: 0)
      result = result * 37 + (java_hprof_config?.hashCode() ?: 0)
      result = result * 37 + (android_power_config?.hashCode() ?: 0)
      result = result * 37 + (android_log_config?.hashCode() ?: 0)
      result = result * 37 + (gpu_counter_config?.hashCode() ?: 0)
      result = result * 37 + (packages_list_config?.hashCode() ?: 0)
      result = result * 37 + (perf_event_config?.hashCode() ?: 0)
      result = result * 37 + (vulkan_memory_config?.hashCode() ?: 0)
      result = result * 37 + (track_event_config?.hashCode() ?: 0)
      result = result * 37 + (android_polled_state_config?.hashCode() ?: 0)
      result = result * 37 + (chrome_config?.hashCode() ?: 0)
      result = result * 37 + (interceptor_config?.hashCode() ?: 0)
      result = result * 37 + (legacy_config?.hashCode() ?: 0)
      result = result * 37 + (for_testing?.hashCode() ?: 0)
      // Stored only inside the if, so an already cached value is never rewritten.
      super.hashCode = result
    }
    // Returns the cached value directly when an earlier call stored one.
    return result
  }

  // Lists only the fields that are set, in declaration order, and never shows unknown bytes. A
  // message with only target_buffer = 1 and trace_duration_ms = 2000 prints as
  // DataSourceConfig{target_buffer=1, trace_duration_ms=2000}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the two string fields, name and legacy_config, go through sanitize. Nested configs
    // print through their own toString.
    if (name != null) result += """name=${sanitize(name)}"""
    if (target_buffer != null) result += """target_buffer=$target_buffer"""
    if (trace_duration_ms != null) result += """trace_duration_ms=$trace_duration_ms"""
    if (stop_timeout_ms != null) result += """stop_timeout_ms=$stop_timeout_ms"""
    if (enable_extra_guardrails != null) result += """enable_extra_guardrails=$enable_extra_guardrails"""
    if (session_initiator != null) result += """session_initiator=$session_initiator"""
    if (tracing_session_id != null) result += """tracing_session_id=$tracing_session_id"""
    if (ftrace_config != null) result += """ftrace_config=$ftrace_config"""
    if (inode_file_config != null) result += """inode_file_config=$inode_file_config"""
    if (process_stats_config != null) result += """process_stats_config=$process_stats_config"""
    if (sys_stats_config != null) result += """sys_stats_config=$sys_stats_config"""
    if (heapprofd_config != null) result += """heapprofd_config=$heapprofd_config"""
    if (java_hprof_config != null) result += """java_hprof_config=$java_hprof_config"""
    if (android_power_config != null) result += """android_power_config=$android_power_config"""
    if (android_log_config != null) result += """android_log_config=$android_log_config"""
    if (gpu_counter_config != null) result += """gpu_counter_config=$gpu_counter_config"""
    if (packages_list_config != null) result += """packages_list_config=$packages_list_config"""
    if (perf_event_config != null) result += """perf_event_config=$perf_event_config"""
    if (vulkan_memory_config != null) result += """vulkan_memory_config=$vulkan_memory_config"""
    if (track_event_config != null) result += """track_event_config=$track_event_config"""
    if (android_polled_state_config != null) result += """android_polled_state_config=$android_polled_state_config"""
    if (chrome_config != null) result += """chrome_config=$chrome_config"""
    if (interceptor_config != null) result += """interceptor_config=$interceptor_config"""
    if (legacy_config != null) result += """legacy_config=${sanitize(legacy_config)}"""
    if (for_testing != null) result += """for_testing=$for_testing"""
    // joinToString still adds prefix and postfix for an empty list, so a message with nothing set
    // prints DataSourceConfig{}.
    return result.joinToString(prefix = "DataSourceConfig{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so callers name just the fields to change, and
  // passing null explicitly clears a field. The constructor call at the end is positional, so its
  // argument order must follow the constructor's parameter order exactly. Otherwise values of the
  // same type, such as the three Int fields, would silently swap.
  fun copy(
    name: String? = this.name,
    target_buffer: Int? = this.target_buffer,
    trace_duration_ms: Int? = this.trace_duration_ms,
    stop_timeout_ms: Int? = this.stop_timeout_ms,
    enable_extra_guardrails: Boolean? = this.enable_extra_guardrails,
    session_initiator: SessionInitiator? = this.session_initiator,
    tracing_session_id: Long? = this.tracing_session_id,
    ftrace_config: FtraceConfig? = this.ftrace_config,
    inode_file_config: InodeFileConfig? = this.inode_file_config,
    process_stats_config: ProcessStatsConfig? = this.process_stats_config,
    sys_stats_config: SysStatsConfig? = this.sys_stats_config,
    heapprofd_config: HeapprofdConfig? = this.heapprofd_config,
    java_hprof_config: JavaHprofConfig? = this.java_hprof_config,
    android_power_config: AndroidPowerConfig? = this.android_power_config,
    android_log_config: AndroidLogConfig? = this.android_log_config,
    gpu_counter_config: GpuCounterConfig? = this.gpu_counter_config,
    packages_list_config: PackagesListConfig? = this.packages_list_config,
    perf_event_config: PerfEventConfig? = this.perf_event_config,
    vulkan_memory_config: VulkanMemoryConfig? = this.vulkan_memory_config,
    track_event_config: TrackEventConfig? = this.track_event_config,
    android_polled_state_config: AndroidPolledStateConfig? = this.android_polled_state_config,
    chrome_config: ChromeConfig? = this.chrome_config,
    interceptor_config: InterceptorConfig? = this.interceptor_config,
    legacy_config: String? = this.legacy_config,
    for_testing: TestConfig? = this.for_testing,
    unknownFields: ByteString = this.unknownFields
  ): DataSourceConfig = DataSourceConfig(name, target_buffer, trace_duration_ms,
      stop_timeout_ms, enable_extra_guardrails, session_initiator, tracing_session_id,
      ftrace_config, inode_file_config, process_stats_config, sys_stats_config, heapprofd_config,
      java_hprof_config, android_power_config, android_log_config, gpu_counter_config,
      packages_list_config, perf_event_config, vulkan_memory_config, track_event_config,
      android_polled_state_config, chrome_config, interceptor_config, legacy_config,
      for_testing, unknownFields)

  // Enum stored in field 8. Its value is the number written on the wire.
  enum class SessionInitiator(
    override val value: Int
  ) : WireEnum {
    // Wire value 0, also passed to the adapter below as its identity constant.
    SESSION_INITIATOR_UNSPECIFIED(0),
    SESSION_INITIATOR_TRUSTED_SYSTEM(1);

    companion object {
      /**
       * Codec used by the message adapter for field 8. Decoding goes through fromValue. A number
       * that fromValue maps to null makes the EnumAdapter throw EnumConstantNotFoundException,
       * which the message decoder catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SessionInitiator> = object : EnumAdapter<SessionInitiator>(
        SessionInitiator::class,
        Syntax.PROTO_2,
        SESSION_INITIATOR_UNSPECIFIED
      ) {
        // Delegates to the companion lookup, so the adapter and direct callers share one mapping.
        override fun fromValue(value: Int): SessionInitiator? = SessionInitiator.fromValue(value)
      }

      /**
       * Maps a wire number to its constant. Any other number, for example 2 or -1, returns null
       * instead of throwing.
       */
      @JvmStatic
      fun fromValue(value: Int): SessionInitiator? = when (value) {
        0 -> SESSION_INITIATOR_UNSPECIFIED
        1 -> SESSION_INITIATOR_TRUSTED_SYSTEM
        else -> null
      }
    }
  }

  // Shared codec and serialization constant for the message class.
  companion object {
    /**
     * Message codec settings: length-delimited when nested in another message, tagged with its
     * type URL for Any packing, proto2 syntax, and no identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DataSourceConfig> = object : ProtoAdapter<DataSourceConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataSourceConfig::class, 
      "type.googleapis.com/perfetto.protos.DataSourceConfig", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the tagged size of each field, and encodedSizeWithTag returns 0 for null, so absent
      // fields cost nothing. Unknown bytes are added at their raw length because they are already
      // encoded. Keys for tags 1 to 15 take one byte and tags up to 2047 take two. So name = "ab"
      // costs 1 key + 1 length + 2 bytes = 4, while legacy_config = "ab" under tag 1000 costs 2 +
      // 1 + 2 = 5. A target_buffer of -1 counts as a 5-byte unsigned varint.
      override fun encodedSize(value: DataSourceConfig): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) +
          ProtoAdapter.UINT32.encodedSizeWithTag(2, value.target_buffer) +
          ProtoAdapter.UINT32.encodedSizeWithTag(3, value.trace_duration_ms) +
          ProtoAdapter.UINT32.encodedSizeWithTag(7, value.stop_timeout_ms) +
          ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enable_extra_guardrails) +
          SessionInitiator.ADAPTER.encodedSizeWithTag(8, value.session_initiator) +
          ProtoAdapter.UINT64.encodedSizeWithTag(4, value.tracing_session_id) +
          FtraceConfig.ADAPTER.encodedSizeWithTag(100, value.ftrace_config) +
          InodeFileConfig.ADAPTER.encodedSizeWithTag(102, value.inode_file_config) +
          ProcessStatsConfig.ADAPTER.encodedSizeWithTag(103, value.process_stats_config) +
          SysStatsConfig.ADAPTER.encodedSizeWithTag(104, value.sys_stats_config) +
          HeapprofdConfig.ADAPTER.encodedSizeWithTag(105, value.heapprofd_config) +
          JavaHprofConfig.ADAPTER.encodedSizeWithTag(110, value.java_hprof_config) +
          AndroidPowerConfig.ADAPTER.encodedSizeWithTag(106, value.android_power_config) +
          AndroidLogConfig.ADAPTER.encodedSizeWithTag(107, value.android_log_config) +
          GpuCounterConfig.ADAPTER.encodedSizeWithTag(108, value.gpu_counter_config) +
          PackagesListConfig.ADAPTER.encodedSizeWithTag(109, value.packages_list_config) +
          PerfEventConfig.ADAPTER.encodedSizeWithTag(111, value.perf_event_config) +
          VulkanMemoryConfig.ADAPTER.encodedSizeWithTag(112, value.vulkan_memory_config) +
          TrackEventConfig.ADAPTER.encodedSizeWithTag(113, value.track_event_config) +
          AndroidPolledStateConfig.ADAPTER.encodedSizeWithTag(114, value.android_polled_state_config) +
          ChromeConfig.ADAPTER.encodedSizeWithTag(101, value.chrome_config) +
          InterceptorConfig.ADAPTER.encodedSizeWithTag(115, value.interceptor_config) +
          ProtoAdapter.STRING.encodedSizeWithTag(1000, value.legacy_config) +
          TestConfig.ADAPTER.encodedSizeWithTag(1001, value.for_testing) + value.unknownFields.size

      // Writes fields in declaration order, not tag order: 7 before 6, 4 after 8, and 101 after
      // 114. Protobuf readers accept fields in any order, and decode matches on the tag alone.
      // encodeWithTag writes nothing for a null value, so only set fields appear. The bytes
      // written here must match the total from encodedSize.
      override fun encode(writer: ProtoWriter, value: DataSourceConfig) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.target_buffer)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.trace_duration_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.stop_timeout_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_extra_guardrails)
        // An out-of-range enum number that decode kept in unknownFields is not written here,
        // because session_initiator is null. It reappears through writeBytes at the end.
        SessionInitiator.ADAPTER.encodeWithTag(writer, 8, value.session_initiator)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.tracing_session_id)
        FtraceConfig.ADAPTER.encodeWithTag(writer, 100, value.ftrace_config)
        InodeFileConfig.ADAPTER.encodeWithTag(writer, 102, value.inode_file_config)
        ProcessStatsConfig.ADAPTER.encodeWithTag(writer, 103, value.process_stats_config)
        SysStatsConfig.ADAPTER.encodeWithTag(writer, 104, value.sys_stats_config)
        HeapprofdConfig.ADAPTER.encodeWithTag(writer, 105, value.heapprofd_config)
        JavaHprofConfig.ADAPTER.encodeWithTag(writer, 110, value.java_hprof_config)
        AndroidPowerConfig.ADAPTER.encodeWithTag(writer, 106, value.android_power_config)
        AndroidLogConfig.ADAPTER.encodeWithTag(writer, 107, value.android_log_config)
        GpuCounterConfig.ADAPTER.encodeWithTag(writer, 108, value.gpu_counter_config)
        PackagesListConfig.ADAPTER.encodeWithTag(writer, 109, value.packages_list_config)
        PerfEventConfig.ADAPTER.encodeWithTag(writer, 111, value.perf_event_config)
        VulkanMemoryConfig.ADAPTER.encodeWithTag(writer, 112, value.vulkan_memory_config)
        TrackEventConfig.ADAPTER.encodeWithTag(writer, 113, value.track_event_config)
        AndroidPolledStateConfig.ADAPTER.encodeWithTag(writer, 114, value.android_polled_state_config)
        ChromeConfig.ADAPTER.encodeWithTag(writer, 101, value.chrome_config)
        InterceptorConfig.ADAPTER.encodeWithTag(writer, 115, value.interceptor_config)
        ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.legacy_config)
        TestConfig.ADAPTER.encodeWithTag(writer, 1001, value.for_testing)
        // Appends the preserved unknown fields last. A round trip keeps tags this code does not
        // know, though they move to the end of the message.
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts null and stays null if its tag never appears. A tag that appears twice
      // keeps only its later value, nested configs included, because each branch assigns rather
      // than merges.
      override fun decode(reader: ProtoReader): DataSourceConfig {
        var name: String? = null
        var target_buffer: Int? = null
        var trace_duration_ms: Int? = null
        var stop_timeout_ms: Int? = null
        var enable_extra_guardrails: Boolean? = null
        var session_initiator: DataSourceConfig.SessionInitiator? = null
        var tracing_session_id: Long? = null
        var ftrace_config: FtraceConfig? = null
        var inode_file_config: InodeFileConfig? = null
        var process_stats_config: ProcessStatsConfig? = null
        var sys_stats_config: SysStatsConfig? = null
        var heapprofd_config: HeapprofdConfig? = null
        var java_hprof_config: JavaHprofConfig? = null
        var android_power_config: AndroidPowerConfig? = null
        var android_log_config: AndroidLogConfig? = null
        var gpu_counter_config: GpuCounterConfig? = null
        var packages_list_config: PackagesListConfig? = null
        var perf_event_config: PerfEventConfig? = null
        var vulkan_memory_config: VulkanMemoryConfig? = null
        var track_event_config: TrackEventConfig? = null
        var android_polled_state_config: AndroidPolledStateConfig? = null
        var chrome_config: ChromeConfig? = null
        var interceptor_config: InterceptorConfig? = null
        var legacy_config: String? = null
        var for_testing: TestConfig? = null
        // forEachTag walks the fields up to the end of this message, calls the lambda with each
        // tag number, and returns the bytes recorded as unknown. Any tag not listed, for example 9
        // or 116, goes to readUnknownField, which adds its bytes to that result.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            // UINT32 yields an Int, so a wire value of 3000000000 comes back as -1294967296. The
            // same holds for tags 3 and 7.
            2 -> target_buffer = ProtoAdapter.UINT32.decode(reader)
            3 -> trace_duration_ms = ProtoAdapter.UINT32.decode(reader)
            7 -> stop_timeout_ms = ProtoAdapter.UINT32.decode(reader)
            6 -> enable_extra_guardrails = ProtoAdapter.BOOL.decode(reader)
            // A number outside SessionInitiator, such as 5, makes the enum adapter throw. The
            // catch records it as an unknown varint field with tag 8 and value 5 and leaves
            // session_initiator null. The number then survives re-encoding instead of failing the
            // whole decode.
            8 -> try {
              session_initiator = SessionInitiator.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // UINT64 yields a Long, so values above Long.MAX_VALUE come back negative.
            4 -> tracing_session_id = ProtoAdapter.UINT64.decode(reader)
            100 -> ftrace_config = FtraceConfig.ADAPTER.decode(reader)
            102 -> inode_file_config = InodeFileConfig.ADAPTER.decode(reader)
            103 -> process_stats_config = ProcessStatsConfig.ADAPTER.decode(reader)
            104 -> sys_stats_config = SysStatsConfig.ADAPTER.decode(reader)
            105 -> heapprofd_config = HeapprofdConfig.ADAPTER.decode(reader)
            110 -> java_hprof_config = JavaHprofConfig.ADAPTER.decode(reader)
            106 -> android_power_config = AndroidPowerConfig.ADAPTER.decode(reader)
            107 -> android_log_config = AndroidLogConfig.ADAPTER.decode(reader)
            108 -> gpu_counter_config = GpuCounterConfig.ADAPTER.decode(reader)
            109 -> packages_list_config = PackagesListConfig.ADAPTER.decode(reader)
            111 -> perf_event_config = PerfEventConfig.ADAPTER.decode(reader)
            112 -> vulkan_memory_config = VulkanMemoryConfig.ADAPTER.decode(reader)
            113 -> track_event_config = TrackEventConfig.ADAPTER.decode(reader)
            114 -> android_polled_state_config = AndroidPolledStateConfig.ADAPTER.decode(reader)
            101 -> chrome_config = ChromeConfig.ADAPTER.decode(reader)
            115 -> interceptor_config = InterceptorConfig.ADAPTER.decode(reader)
            1000 -> legacy_config = ProtoAdapter.STRING.decode(reader)
            1001 -> for_testing = TestConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments make the order here irrelevant, unlike the positional call in copy.
        return DataSourceConfig(
          tracing_session_id = tracing_session_id,
          legacy_config = legacy_config,
          for_testing = for_testing,
          target_buffer = target_buffer,
          enable_extra_guardrails = enable_extra_guardrails,
          ftrace_config = ftrace_config,
          trace_duration_ms = trace_duration_ms,
          inode_file_config = inode_file_config,
          name = name,
          heapprofd_config = heapprofd_config,
          stop_timeout_ms = stop_timeout_ms,
          interceptor_config = interceptor_config,
          android_power_config = android_power_config,
          java_hprof_config = java_hprof_config,
          session_initiator = session_initiator,
          chrome_config = chrome_config,
          vulkan_memory_config = vulkan_memory_config,
          track_event_config = track_event_config,
          android_log_config = android_log_config,
          process_stats_config = process_stats_config,
          packages_list_config = packages_list_config,
          android_polled_state_config = android_polled_state_config,
          gpu_counter_config = gpu_counter_config,
          perf_event_config = perf_event_config,
          sys_stats_config = sys_stats_config,
          unknownFields = unknownFields
        )
      }

      // Passes every nested config through its own adapter's redact, and a null one stays null
      // through the safe call. All unknown bytes are dropped. The scalar fields, the enum and both
      // strings, name and legacy_config, are kept as they are, since no annotation here marks them
      // redacted.
      override fun redact(value: DataSourceConfig): DataSourceConfig = value.copy(
        ftrace_config = value.ftrace_config?.let(FtraceConfig.ADAPTER::redact),
        inode_file_config = value.inode_file_config?.let(InodeFileConfig.ADAPTER::redact),
        process_stats_config = value.process_stats_config?.let(ProcessStatsConfig.ADAPTER::redact),
        sys_stats_config = value.sys_stats_config?.let(SysStatsConfig.ADAPTER::redact),
        heapprofd_config = value.heapprofd_config?.let(HeapprofdConfig.ADAPTER::redact),
        java_hprof_config = value.java_hprof_config?.let(JavaHprofConfig.ADAPTER::redact),
        android_power_config = value.android_power_config?.let(AndroidPowerConfig.ADAPTER::redact),
        android_log_config = value.android_log_config?.let(AndroidLogConfig.ADAPTER::redact),
        gpu_counter_config = value.gpu_counter_config?.let(GpuCounterConfig.ADAPTER::redact),
        packages_list_config = value.packages_list_config?.let(PackagesListConfig.ADAPTER::redact),
        perf_event_config = value.perf_event_config?.let(PerfEventConfig.ADAPTER::redact),
        vulkan_memory_config = value.vulkan_memory_config?.let(VulkanMemoryConfig.ADAPTER::redact),
        track_event_config = value.track_event_config?.let(TrackEventConfig.ADAPTER::redact),
        android_polled_state_config = value.android_polled_state_config?.let(AndroidPolledStateConfig.ADAPTER::redact),
        chrome_config = value.chrome_config?.let(ChromeConfig.ADAPTER::redact),
        interceptor_config = value.interceptor_config?.let(InterceptorConfig.ADAPTER::redact),
        for_testing = value.for_testing?.let(TestConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for this message class. Changing it makes instances serialized
     * under the old value unreadable.
     */
    private const val serialVersionUID: Long = 0L
  }
}
