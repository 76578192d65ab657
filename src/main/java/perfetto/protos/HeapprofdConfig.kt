/*
 * Defines an immutable protobuf message that holds heap-profiling settings, along with a nested
 * message for periodic dump timing, and the Wire adapters that convert both to and from the proto2
 * wire format. Callers build a message through the constructor or through copy(). The companion
 * ADAPTER then sizes it with encodedSize, writes it with encode, or rebuilds it from bytes with
 * decode. Scalar fields are nullable so that an absent field can be told apart from one explicitly
 * set to zero or false. Repeated fields are non-null lists that default to empty. Field tags are
 * unrecognised by decode are kept in unknownFields, and encode writes them back unchanged.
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
 * Each constructor argument becomes the matching read-only property. List arguments are copied on
 * the way in, so a later change to the caller's list does not show up in the message. Every
 * parameter has a default, so HeapprofdConfig() is an empty message that encodes to zero bytes.
 */
class HeapprofdConfig(
  sampling_interval_bytes: Long? = null,
  adaptive_sampling_shmem_threshold: Long? = null,
  adaptive_sampling_max_sampling_interval_bytes: Long? = null,
  process_cmdline: List<String> = emptyList(),
  pid: List<Long> = emptyList(),
  target_installed_by: List<String> = emptyList(),
  heaps: List<String> = emptyList(),
  exclude_heaps: List<String> = emptyList(),
  stream_allocations: Boolean? = null,
  heap_sampling_intervals: List<Long> = emptyList(),
  all_heaps: Boolean? = null,
  all: Boolean? = null,
  min_anonymous_memory_kb: Int? = null,
  max_heapprofd_memory_kb: Int? = null,
  max_heapprofd_cpu_secs: Long? = null,
  skip_symbol_prefix: List<String> = emptyList(),
  continuous_dump_config: ContinuousDumpConfig? = null,
  shmem_size_bytes: Long? = null,
  block_client: Boolean? = null,
  block_client_timeout_us: Int? = null,
  no_startup: Boolean? = null,
  no_running: Boolean? = null,
  dump_at_max: Boolean? = null,
  disable_fork_teardown: Boolean? = null,
  disable_vfork_detection: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HeapprofdConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * UINT64 on the wire maps to a signed Long, so a wire value of 2^63 or more reads back as a
   * negative number. For example, 18446744073709551615 decodes as -1. A null value means the field
   * is absent, and it is then skipped by both encode and toString.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val sampling_interval_bytes: Long? = sampling_interval_bytes

  /**
   * Tags need not follow declaration order: this field is tag 24 but is declared second. The wire
   * format matches on the tag number alone, so the tag must stay fixed even if the property is
   * renamed or moved.
   */
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val adaptive_sampling_shmem_threshold: Long? = adaptive_sampling_shmem_threshold

  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val adaptive_sampling_max_sampling_interval_bytes: Long? =
      adaptive_sampling_max_sampling_interval_bytes

  /**
   * immutableCopyOf stores a read-only copy of the argument. The first argument is the field name,
   * which is reported if the copy is rejected. Each entry is encoded as its own tag-2 record, in
   * list order.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val process_cmdline: List<String> = immutableCopyOf("process_cmdline", process_cmdline)

  /**
   * Each pid is written as a separate tag-4 varint. Decode appends them in the order they arrive,
   * so order and duplicates survive a round trip.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED
  )
  val pid: List<Long> = immutableCopyOf("pid", pid)

  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val target_installed_by: List<String> = immutableCopyOf("target_installed_by",
      target_installed_by)

  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val heaps: List<String> = immutableCopyOf("heaps", heaps)

  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val exclude_heaps: List<String> = immutableCopyOf("exclude_heaps", exclude_heaps)

  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val stream_allocations: Boolean? = stream_allocations

  /**
   * Entries are kept in wire order. Nothing in this class checks that this list has the same
   * length as heaps or relates their positions.
   */
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED
  )
  val heap_sampling_intervals: List<Long> = immutableCopyOf("heap_sampling_intervals",
      heap_sampling_intervals)

  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val all_heaps: Boolean? = all_heaps

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val all: Boolean? = all

  /**
   * UINT32 maps to a signed Int, so wire values above 2147483647 read back as negative. For
   * example, 4294967295 becomes -1. The same applies to max_heapprofd_memory_kb and
   * block_client_timeout_us.
   */
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val min_anonymous_memory_kb: Int? = min_anonymous_memory_kb

  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val max_heapprofd_memory_kb: Int? = max_heapprofd_memory_kb

  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val max_heapprofd_cpu_secs: Long? = max_heapprofd_cpu_secs

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val skip_symbol_prefix: List<String> = immutableCopyOf("skip_symbol_prefix", skip_symbol_prefix)

  /**
   * The ${'$'} template produces a literal dollar sign, giving the JVM binary name of the nested
   * class. A bare $ would start a Kotlin string template.
   */
  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.HeapprofdConfig${'$'}ContinuousDumpConfig#ADAPTER"
  )
  /**
   * A nested message field. When present, it is encoded as a length-delimited record under tag 6
   * through ContinuousDumpConfig.ADAPTER.
   */
  val continuous_dump_config: ContinuousDumpConfig? = continuous_dump_config

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val shmem_size_bytes: Long? = shmem_size_bytes

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val block_client: Boolean? = block_client

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val block_client_timeout_us: Int? = block_client_timeout_us

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val no_startup: Boolean? = no_startup

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val no_running: Boolean? = no_running

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val dump_at_max: Boolean? = dump_at_max

  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val disable_fork_teardown: Boolean? = disable_fork_teardown

  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val disable_vfork_detection: Boolean? = disable_vfork_detection

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers and always throws. Because this message has no builder, a changed
   * message is made with copy() instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Two messages are equal only if their unknownFields bytes and every declared field match. So
   * two configs with the same known settings but different unrecognised tags compare as unequal.
   * List fields are compared element by element in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeapprofdConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (sampling_interval_bytes != other.sampling_interval_bytes) return false
    if (adaptive_sampling_shmem_threshold != other.adaptive_sampling_shmem_threshold) return false
    if (adaptive_sampling_max_sampling_interval_bytes !=
        other.adaptive_sampling_max_sampling_interval_bytes) return false
    if (process_cmdline != other.process_cmdline) return false
    if (pid != other.pid) return false
    if (target_installed_by != other.target_installed_by) return false
    if (heaps != other.heaps) return false
    if (exclude_heaps != other.exclude_heaps) return false
    if (stream_allocations != other.stream_allocations) return false
    if (heap_sampling_intervals != other.heap_sampling_intervals) return false
    if (all_heaps != other.all_heaps) return false
    if (all != other.all) return false
    if (min_anonymous_memory_kb != other.min_anonymous_memory_kb) return false
    if (max_heapprofd_memory_kb != other.max_heapprofd_memory_kb) return false
    if (max_heapprofd_cpu_secs != other.max_heapprofd_cpu_secs) return false
    if (skip_symbol_prefix != other.skip_symbol_prefix) return false
    if (continuous_dump_config != other.continuous_dump_config) return false
    if (shmem_size_bytes != other.shmem_size_bytes) return false
    if (block_client != other.block_client) return false
    if (block_client_timeout_us != other.block_client_timeout_us) return false
    if (no_startup != other.no_startup) return false
    if (no_running != other.no_running) return false
    if (dump_at_max != other.dump_at_max) return false
    if (disable_fork_teardown != other.disable_fork_teardown) return false
    if (disable_vfork_detection != other.disable_vfork_detection) return false
    return true
  }

  /**
   * The result is cached in the base class field super.hashCode, where 0 means not yet computed.
   * If the real hash happens to be 0, it is recomputed on every call. Caching is only sound
   * because every property is read-only.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. With unknownFields hashing to h and sampling_interval_bytes = 4096L, this
      // step gives h*37 + 4096. Overflow simply wraps in Int arithmetic. Any field added to equals
      // must also be added here in the same way.
      result = result * 37 + (sampling_interval_bytes?.hashCode() ?: 0)
      result = result * 37 + (adaptive_sampling_shmem_threshold?.hashCode() ?: 0)
      result = result * 37 + (adaptive_sampling_max_sampling_interval_bytes?.hashCode() ?: 0)
      result = result * 37 + process_cmdline.hashCode()
      result = result * 37 + pid.hashCode()
      result = result * 37 + target_installed_by.hashCode()
      result = result * 37 + heaps.hashCode()
      result = result * 37 + exclude_heaps.hashCode()
      result = result * 37 + (stream_allocations?.hashCode() ?: 0)
      result = result * 37 + heap_sampling_intervals.hashCode()
      result = result * 37 + (all_heaps?.hashCode() ?: 0)
      result = result * 37 + (all?.hashCode() ?: 0)
      result = result * 37 + (min_anonymous_memory_kb?.hashCode() ?: 0)
      result = result * 37 + (max_heapprofd_memory_kb?.hashCode() ?: 0)
      result = result * 37 + (max_heapprofd_cpu_secs?.hashCode() ?: 0)
      result = result * 37 + skip_symbol_prefix.hashCode()
      result = result * 37 + (continuous_dump_config?.hashCode() ?: 0)
      result = result * 37 + (shmem_size_bytes?.hashCode() ?: 0)
      result = result * 37 + (block_client?.hashCode() ?: 0)
      result = result * 37 + (block_client_timeout_us?.hashCode() ?: 0)
      result = result * 37 + (no_startup?.hashCode() ?: 0)
      result = result * 37 + (no_running?.hashCode() ?: 0)
      result = result * 37 + (dump_at_max?.hashCode() ?: 0)
      result = result * 37 + (disable_fork_teardown?.hashCode() ?: 0)
      result = result * 37 + (disable_vfork_detection?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed: nullable fields when non-null, lists when non-empty. An explicit
   * false or 0 still appears, while an absent field does not. An empty message prints as
   * HeapprofdConfig{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sampling_interval_bytes != null) result +=
        """sampling_interval_bytes=$sampling_interval_bytes"""
    if (adaptive_sampling_shmem_threshold != null) result +=
        """adaptive_sampling_shmem_threshold=$adaptive_sampling_shmem_threshold"""
    if (adaptive_sampling_max_sampling_interval_bytes != null) result +=
        """adaptive_sampling_max_sampling_interval_bytes=$adaptive_sampling_max_sampling_interval_bytes"""
    // String lists are passed through sanitize before printing. Numeric lists such as pid and
    // heap_sampling_intervals use the list's default form, e.g. pid=[12, 34].
    if (process_cmdline.isNotEmpty()) result += """process_cmdline=${sanitize(process_cmdline)}"""
    if (pid.isNotEmpty()) result += """pid=$pid"""
    if (target_installed_by.isNotEmpty()) result +=
        """target_installed_by=${sanitize(target_installed_by)}"""
    if (heaps.isNotEmpty()) result += """heaps=${sanitize(heaps)}"""
    if (exclude_heaps.isNotEmpty()) result += """exclude_heaps=${sanitize(exclude_heaps)}"""
    if (stream_allocations != null) result += """stream_allocations=$stream_allocations"""
    if (heap_sampling_intervals.isNotEmpty()) result +=
        """heap_sampling_intervals=$heap_sampling_intervals"""
    if (all_heaps != null) result += """all_heaps=$all_heaps"""
    if (all != null) result += """all=$all"""
    if (min_anonymous_memory_kb != null) result +=
        """min_anonymous_memory_kb=$min_anonymous_memory_kb"""
    if (max_heapprofd_memory_kb != null) result +=
        """max_heapprofd_memory_kb=$max_heapprofd_memory_kb"""
    if (max_heapprofd_cpu_secs != null) result +=
        """max_heapprofd_cpu_secs=$max_heapprofd_cpu_secs"""
    if (skip_symbol_prefix.isNotEmpty()) result +=
        """skip_symbol_prefix=${sanitize(skip_symbol_prefix)}"""
    if (continuous_dump_config != null) result += """continuous_dump_config=$continuous_dump_config"""
    if (shmem_size_bytes != null) result += """shmem_size_bytes=$shmem_size_bytes"""
    if (block_client != null) result += """block_client=$block_client"""
    if (block_client_timeout_us != null) result +=
        """block_client_timeout_us=$block_client_timeout_us"""
    if (no_startup != null) result += """no_startup=$no_startup"""
    if (no_running != null) result += """no_running=$no_running"""
    if (dump_at_max != null) result += """dump_at_max=$dump_at_max"""
    if (disable_fork_teardown != null) result += """disable_fork_teardown=$disable_fork_teardown"""
    if (disable_vfork_detection != null) result +=
        """disable_vfork_detection=$disable_vfork_detection"""
    // For example, HeapprofdConfig(sampling_interval_bytes = 4096, all = true) prints as
    // HeapprofdConfig{sampling_interval_bytes=4096, all=true}, with entries in declaration order
    // rather than tag order.
    return result.joinToString(prefix = "HeapprofdConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(all = true) changes only that field and
   * keeps unknownFields. The new instance goes through the constructor, so any list arguments are
   * copied again.
   */
  fun copy(
    sampling_interval_bytes: Long? = this.sampling_interval_bytes,
    adaptive_sampling_shmem_threshold: Long? = this.adaptive_sampling_shmem_threshold,
    adaptive_sampling_max_sampling_interval_bytes: Long? =
        this.adaptive_sampling_max_sampling_interval_bytes,
    process_cmdline: List<String> = this.process_cmdline,
    pid: List<Long> = this.pid,
    target_installed_by: List<String> = this.target_installed_by,
    heaps: List<String> = this.heaps,
    exclude_heaps: List<String> = this.exclude_heaps,
    stream_allocations: Boolean? = this.stream_allocations,
    heap_sampling_intervals: List<Long> = this.heap_sampling_intervals,
    all_heaps: Boolean? = this.all_heaps,
    all: Boolean? = this.all,
    min_anonymous_memory_kb: Int? = this.min_anonymous_memory_kb,
    max_heapprofd_memory_kb: Int? = this.max_heapprofd_memory_kb,
    max_heapprofd_cpu_secs: Long? = this.max_heapprofd_cpu_secs,
    skip_symbol_prefix: List<String> = this.skip_symbol_prefix,
    continuous_dump_config: ContinuousDumpConfig? = this.continuous_dump_config,
    shmem_size_bytes: Long? = this.shmem_size_bytes,
    block_client: Boolean? = this.block_client,
    block_client_timeout_us: Int? = this.block_client_timeout_us,
    no_startup: Boolean? = this.no_startup,
    no_running: Boolean? = this.no_running,
    dump_at_max: Boolean? = this.dump_at_max,
    disable_fork_teardown: Boolean? = this.disable_fork_teardown,
    disable_vfork_detection: Boolean? = this.disable_vfork_detection,
    unknownFields: ByteString = this.unknownFields
  ): HeapprofdConfig = HeapprofdConfig(sampling_interval_bytes, adaptive_sampling_shmem_threshold,
      adaptive_sampling_max_sampling_interval_bytes, process_cmdline, pid, target_installed_by,
      heaps, exclude_heaps, stream_allocations, heap_sampling_intervals, all_heaps, all,
      min_anonymous_memory_kb, max_heapprofd_memory_kb, max_heapprofd_cpu_secs, skip_symbol_prefix,
      continuous_dump_config, shmem_size_bytes, block_client, block_client_timeout_us, no_startup,
      no_running, dump_at_max, disable_fork_teardown, disable_vfork_detection, unknownFields)

  /**
   * Holds two optional millisecond timings and is nested inside HeapprofdConfig under tag 6. It
   * follows the same pattern as the outer class: nullable fields, preserved unknownFields, a
   * cached hash, and its own ADAPTER.
   */
  class ContinuousDumpConfig(
    dump_phase_ms: Int? = null,
    dump_interval_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ContinuousDumpConfig, Nothing>(ADAPTER, unknownFields) {
    // Tags 5 and 6 here are numbered within this nested message only. They do not clash with the
    // outer message's tags 5 and 6, because this message's bytes sit inside the outer tag-6
    // record.
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val dump_phase_ms: Int? = dump_phase_ms

    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val dump_interval_ms: Int? = dump_interval_ms

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown bytes count toward equality here as well, so messages that differ only in
    // unrecognised tags are unequal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContinuousDumpConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (dump_phase_ms != other.dump_phase_ms) return false
      if (dump_interval_ms != other.dump_interval_ms) return false
      return true
    }

    // Uses the same lazy cache as the outer hashCode: unknownFields hash, then each field folded
    // in with a multiplier of 37 and null as 0.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (dump_phase_ms?.hashCode() ?: 0)
        result = result * 37 + (dump_interval_ms?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (dump_phase_ms != null) result += """dump_phase_ms=$dump_phase_ms"""
      if (dump_interval_ms != null) result += """dump_interval_ms=$dump_interval_ms"""
      // For example, dump_phase_ms = 100 and dump_interval_ms = 500 print as
      // ContinuousDumpConfig{dump_phase_ms=100, dump_interval_ms=500}.
      return result.joinToString(prefix = "ContinuousDumpConfig{", separator = ", ", postfix = "}")
    }

    fun copy(
      dump_phase_ms: Int? = this.dump_phase_ms,
      dump_interval_ms: Int? = this.dump_interval_ms,
      unknownFields: ByteString = this.unknownFields
    ): ContinuousDumpConfig = ContinuousDumpConfig(dump_phase_ms, dump_interval_ms, unknownFields)

    companion object {
      // @JvmField exposes ADAPTER as a plain static field to Java. The adapter declares
      // length-delimited encoding, which is how a message of this type is framed when it is nested
      // in another.
      @JvmField
      val ADAPTER: ProtoAdapter<ContinuousDumpConfig> = object :
          ProtoAdapter<ContinuousDumpConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ContinuousDumpConfig::class, 
        "type.googleapis.com/perfetto.protos.HeapprofdConfig.ContinuousDumpConfig", 
        Syntax.PROTO_2, 
        null
      ) {
        // Returns the number of bytes encode will write. For a null field, encodedSizeWithTag adds
        // nothing. For dump_phase_ms = 100, it adds 1 tag byte plus 1 varint byte, giving 2. This
        // must stay in step with encode, because the outer adapter relies on it when writing this
        // message's length prefix.
        override fun encodedSize(`value`: ContinuousDumpConfig): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.dump_phase_ms)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.dump_interval_ms)
          return size
        }

        // Known fields are written in tag order and skipped when null. The preserved unknown bytes
        // go last, so a decoded message re-encodes with its unrecognised tags still present.
        override fun encode(writer: ProtoWriter, `value`: ContinuousDumpConfig) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.dump_phase_ms)
          ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.dump_interval_ms)
          writer.writeBytes(value.unknownFields)
        }

        // Starts with both fields null, so a tag missing from the input stays absent rather than
        // becoming 0.
        override fun decode(reader: ProtoReader): ContinuousDumpConfig {
          var dump_phase_ms: Int? = null
          var dump_interval_ms: Int? = null
          // forEachTag calls the block once per tag and returns the bytes of every tag sent to
          // readUnknownField. If a tag repeats, the later value overwrites the earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              5 -> dump_phase_ms = ProtoAdapter.UINT32.decode(reader)
              6 -> dump_interval_ms = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ContinuousDumpConfig(
            dump_phase_ms = dump_phase_ms,
            dump_interval_ms = dump_interval_ms,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes. Both timing fields are kept, since neither is treated as
        // sensitive here.
        override fun redact(`value`: ContinuousDumpConfig): ContinuousDumpConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixes the Java serialization version of this class.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The adapter for the outer message is registered with its proto2 type URL. Its three methods
   * must list the same tag and adapter pair for each field: encodedSize, encode, and decode.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HeapprofdConfig> = object : ProtoAdapter<HeapprofdConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeapprofdConfig::class, 
      "type.googleapis.com/perfetto.protos.HeapprofdConfig", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds up tag, length and value bytes for each set field, plus the raw unknown bytes. Null
      // scalars and empty lists add 0. For example, sampling_interval_bytes = 4096 adds 1 tag byte
      // plus 2 varint bytes, giving 3.
      override fun encodedSize(`value`: HeapprofdConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.sampling_interval_bytes)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(24,
            value.adaptive_sampling_shmem_threshold)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(25,
            value.adaptive_sampling_max_sampling_interval_bytes)
        // asRepeated treats each element as a separate tagged record. So for process_cmdline =
        // ["a", "bc"], the size is (1+1+1) + (1+1+2) = 7 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.process_cmdline)
        size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.pid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(26, value.target_installed_by)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.heaps)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(27, value.exclude_heaps)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(23, value.stream_allocations)
        size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(22,
            value.heap_sampling_intervals)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.all_heaps)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.all)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.min_anonymous_memory_kb)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(16, value.max_heapprofd_memory_kb)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(17, value.max_heapprofd_cpu_secs)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.skip_symbol_prefix)
        // For a non-null nested config, the size includes the tag, the varint length prefix, and
        // the nested message's own encodedSize. A null config adds 0.
        size += ContinuousDumpConfig.ADAPTER.encodedSizeWithTag(6, value.continuous_dump_config)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.shmem_size_bytes)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.block_client)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(14, value.block_client_timeout_us)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.no_startup)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.no_running)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.dump_at_max)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.disable_fork_teardown)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.disable_vfork_detection)
        return size
      }

      // Fields are written in declaration order rather than ascending tag order. For example, tags
      // 24 and 25 come before tag 2. Protobuf readers accept tags in any order, and decode here
      // matches on the tag number alone.
      override fun encode(writer: ProtoWriter, `value`: HeapprofdConfig) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.sampling_interval_bytes)
        ProtoAdapter.UINT64.encodeWithTag(writer, 24, value.adaptive_sampling_shmem_threshold)
        ProtoAdapter.UINT64.encodeWithTag(writer, 25,
            value.adaptive_sampling_max_sampling_interval_bytes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.process_cmdline)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 26, value.target_installed_by)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.heaps)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.exclude_heaps)
        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.stream_allocations)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 22, value.heap_sampling_intervals)
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.all_heaps)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.all)
        ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.min_anonymous_memory_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.max_heapprofd_memory_kb)
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.max_heapprofd_cpu_secs)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.skip_symbol_prefix)
        // Writes the nested config as a length-delimited record, using
        // ContinuousDumpConfig.ADAPTER for both its size and its body.
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 6, value.continuous_dump_config)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.shmem_size_bytes)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.block_client)
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.block_client_timeout_us)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.no_startup)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.no_running)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.dump_at_max)
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.disable_fork_teardown)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.disable_vfork_detection)
        // Unknown bytes are written last and unchanged, so tags this adapter does not recognise
        // survive a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // Each scalar starts as null and each repeated field starts as an empty mutable list. Fields
      // missing from the input therefore come out absent or empty.
      override fun decode(reader: ProtoReader): HeapprofdConfig {
        var sampling_interval_bytes: Long? = null
        var adaptive_sampling_shmem_threshold: Long? = null
        var adaptive_sampling_max_sampling_interval_bytes: Long? = null
        val process_cmdline = mutableListOf<String>()
        val pid = mutableListOf<Long>()
        val target_installed_by = mutableListOf<String>()
        val heaps = mutableListOf<String>()
        val exclude_heaps = mutableListOf<String>()
        var stream_allocations: Boolean? = null
        val heap_sampling_intervals = mutableListOf<Long>()
        var all_heaps: Boolean? = null
        var all: Boolean? = null
        var min_anonymous_memory_kb: Int? = null
        var max_heapprofd_memory_kb: Int? = null
        var max_heapprofd_cpu_secs: Long? = null
        val skip_symbol_prefix = mutableListOf<String>()
        var continuous_dump_config: ContinuousDumpConfig? = null
        var shmem_size_bytes: Long? = null
        var block_client: Boolean? = null
        var block_client_timeout_us: Int? = null
        var no_startup: Boolean? = null
        var no_running: Boolean? = null
        var dump_at_max: Boolean? = null
        var disable_fork_teardown: Boolean? = null
        var disable_vfork_detection: Boolean? = null
        // The when block sends each known tag to its field's adapter, and all other tags to
        // readUnknownField, whose bytes forEachTag collects and returns. For a repeated scalar
        // tag, a later value replaces an earlier one. Repeated tags append in arrival order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sampling_interval_bytes = ProtoAdapter.UINT64.decode(reader)
            24 -> adaptive_sampling_shmem_threshold = ProtoAdapter.UINT64.decode(reader)
            25 -> adaptive_sampling_max_sampling_interval_bytes = ProtoAdapter.UINT64.decode(reader)
            2 -> process_cmdline.add(ProtoAdapter.STRING.decode(reader))
            4 -> pid.add(ProtoAdapter.UINT64.decode(reader))
            26 -> target_installed_by.add(ProtoAdapter.STRING.decode(reader))
            20 -> heaps.add(ProtoAdapter.STRING.decode(reader))
            27 -> exclude_heaps.add(ProtoAdapter.STRING.decode(reader))
            23 -> stream_allocations = ProtoAdapter.BOOL.decode(reader)
            22 -> heap_sampling_intervals.add(ProtoAdapter.UINT64.decode(reader))
            21 -> all_heaps = ProtoAdapter.BOOL.decode(reader)
            5 -> all = ProtoAdapter.BOOL.decode(reader)
            15 -> min_anonymous_memory_kb = ProtoAdapter.UINT32.decode(reader)
            16 -> max_heapprofd_memory_kb = ProtoAdapter.UINT32.decode(reader)
            17 -> max_heapprofd_cpu_secs = ProtoAdapter.UINT64.decode(reader)
            7 -> skip_symbol_prefix.add(ProtoAdapter.STRING.decode(reader))
            // If tag 6 appears more than once, the last nested message decoded replaces the
            // earlier one. The two are not merged field by field.
            6 -> continuous_dump_config = ContinuousDumpConfig.ADAPTER.decode(reader)
            8 -> shmem_size_bytes = ProtoAdapter.UINT64.decode(reader)
            9 -> block_client = ProtoAdapter.BOOL.decode(reader)
            14 -> block_client_timeout_us = ProtoAdapter.UINT32.decode(reader)
            10 -> no_startup = ProtoAdapter.BOOL.decode(reader)
            11 -> no_running = ProtoAdapter.BOOL.decode(reader)
            13 -> dump_at_max = ProtoAdapter.BOOL.decode(reader)
            18 -> disable_fork_teardown = ProtoAdapter.BOOL.decode(reader)
            19 -> disable_vfork_detection = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passes the mutable lists to the constructor, which stores read-only copies. So the
        // working lists built above are not held by the result.
        return HeapprofdConfig(
          sampling_interval_bytes = sampling_interval_bytes,
          adaptive_sampling_shmem_threshold = adaptive_sampling_shmem_threshold,
          adaptive_sampling_max_sampling_interval_bytes =
              adaptive_sampling_max_sampling_interval_bytes,
          process_cmdline = process_cmdline,
          pid = pid,
          target_installed_by = target_installed_by,
          heaps = heaps,
          exclude_heaps = exclude_heaps,
          stream_allocations = stream_allocations,
          heap_sampling_intervals = heap_sampling_intervals,
          all_heaps = all_heaps,
          all = all,
          min_anonymous_memory_kb = min_anonymous_memory_kb,
          max_heapprofd_memory_kb = max_heapprofd_memory_kb,
          max_heapprofd_cpu_secs = max_heapprofd_cpu_secs,
          skip_symbol_prefix = skip_symbol_prefix,
          continuous_dump_config = continuous_dump_config,
          shmem_size_bytes = shmem_size_bytes,
          block_client = block_client,
          block_client_timeout_us = block_client_timeout_us,
          no_startup = no_startup,
          no_running = no_running,
          dump_at_max = dump_at_max,
          disable_fork_teardown = disable_fork_teardown,
          disable_vfork_detection = disable_vfork_detection,
          unknownFields = unknownFields
        )
      }

      // Clears unknownFields and redacts the nested config only when it is present. All other
      // known fields are copied unchanged.
      override fun redact(`value`: HeapprofdConfig): HeapprofdConfig = value.copy(
        continuous_dump_config = value.continuous_dump_config?.let(ContinuousDumpConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of the outer class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
