/*
 * Defines an immutable protocol-buffer message, PerfEventConfig, with two nested messages,
 * CallstackSampling and Scope, each paired with a ProtoAdapter in its companion that turns
 * instances into bytes and back. Writing goes through encodedSize and encode, which visit the
 * fields in declaration order and append retained unknown bytes last. Reading goes through decode,
 * which loops over tags, keeps the last value of a singular field, appends each occurrence of a
 * repeated one, and saves unrecognized tags so they survive a round trip. PerfEventConfig embeds
 * CallstackSampling at tag 16, which embeds Scope at tag 1, and each adapter hands sizing,
 * encoding, decoding and redaction of a nested message to the adapter of that type. Instances are
 * never mutated; copy rebuilds them through the constructor.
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
import perfetto.protos.PerfEvents.Timebase

/**
 * Nullable scalar fields model proto2 presence: null means absent, so the field is neither encoded
 * nor printed, while an explicit false or 0 is written and compared as a real value, so
 * kernel_frames = false is not equal to kernel_frames = null. Repeated fields default to empty
 * lists, and unknownFields holds the bytes of tags this type does not recognize. kernel_frames
 * alone is declared as a constructor property, but it is encoded, compared and copied like the
 * body properties.
 */
class PerfEventConfig(
  timebase: Timebase? = null,
  callstack_sampling: CallstackSampling? = null,
  ring_buffer_read_period_ms: Int? = null,
  ring_buffer_pages: Int? = null,
  max_enqueued_footprint_kb: Long? = null,
  max_daemon_memory_kb: Int? = null,
  remote_descriptor_timeout_ms: Int? = null,
  unwind_state_clear_period_ms: Int? = null,
  target_installed_by: List<String> = emptyList(),
  all_cpus: Boolean? = null,
  sampling_frequency: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val kernel_frames: Boolean? = null,
  target_pid: List<Int> = emptyList(),
  target_cmdline: List<String> = emptyList(),
  exclude_pid: List<Int> = emptyList(),
  exclude_cmdline: List<String> = emptyList(),
  additional_cmdline_count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PerfEventConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Message-typed field at tag 15; its size, bytes and redaction are handed to Timebase.ADAPTER,
   * so any rule about its content lives in that type.
   */
  @field:WireField(
    tag = 15,
    adapter = "perfetto.protos.PerfEvents${'$'}Timebase#ADAPTER",
  )
  val timebase: Timebase? = timebase

  @field:WireField(
    tag = 16,
    adapter = "perfetto.protos.PerfEventConfig${'$'}CallstackSampling#ADAPTER",
  )
  /**
   * Tag 16 needs a two-byte key on the wire, because the key varint is 16 shl 3 or 2 = 130, above
   * the one-byte limit of 127; tags 1 through 15 fit in one byte.
   */
  val callstack_sampling: CallstackSampling? = callstack_sampling

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  /**
   * UINT32 is unsigned on the wire but held in a signed Int, so a decoded 3000000000 reads back as
   * -1294967296; use toUInt() when comparing or showing values that may be that large.
   */
  val ring_buffer_read_period_ms: Int? = ring_buffer_read_period_ms

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val ring_buffer_pages: Int? = ring_buffer_pages

  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  /**
   * UINT64 held in a signed Long: values at or above 2^63 come back negative, in the same way as
   * the UINT32 fields.
   */
  val max_enqueued_footprint_kb: Long? = max_enqueued_footprint_kb

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val max_daemon_memory_kb: Int? = max_daemon_memory_kb

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val remote_descriptor_timeout_ms: Int? = remote_descriptor_timeout_ms

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val unwind_state_clear_period_ms: Int? = unwind_state_clear_period_ms

  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  /**
   * Stored through immutableCopyOf as a read-only list; the string names the field in any error
   * that call raises.
   */
  val target_installed_by: List<String> = immutableCopyOf("target_installed_by", target_installed_by)

  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  /**
   * Tag 1 BOOL; whenever it is non-null it costs two bytes, the key 8 and a value byte of 0 or 1.
   */
  val all_cpus: Boolean? = all_cpus

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val sampling_frequency: Int? = sampling_frequency

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED,
  )
  /**
   * INT32 entries are varints with sign extension, each written under its own key: a negative pid
   * such as -1 costs ten bytes plus the key, while 1234 costs two.
   */
  val target_pid: List<Int> = immutableCopyOf("target_pid", target_pid)

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  val target_cmdline: List<String> = immutableCopyOf("target_cmdline", target_cmdline)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED,
  )
  val exclude_pid: List<Int> = immutableCopyOf("exclude_pid", exclude_pid)

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  val exclude_cmdline: List<String> = immutableCopyOf("exclude_cmdline", exclude_cmdline)

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val additional_cmdline_count: Int? = additional_cmdline_count

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are not offered: the method is hidden from Kotlin and throws if it is reached, so all
   * changes go through copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Equal only when the unknown bytes and every field match; lists compare element by element in
   * order, and null differs from any set value.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerfEventConfig) return false
    // Unknown bytes are compared first, as raw bytes, so messages decoded from inputs with
    // different unrecognized tags are unequal even when every known field matches.
    if (unknownFields != other.unknownFields) return false
    if (timebase != other.timebase) return false
    if (callstack_sampling != other.callstack_sampling) return false
    if (ring_buffer_read_period_ms != other.ring_buffer_read_period_ms) return false
    if (ring_buffer_pages != other.ring_buffer_pages) return false
    if (max_enqueued_footprint_kb != other.max_enqueued_footprint_kb) return false
    if (max_daemon_memory_kb != other.max_daemon_memory_kb) return false
    if (remote_descriptor_timeout_ms != other.remote_descriptor_timeout_ms) return false
    if (unwind_state_clear_period_ms != other.unwind_state_clear_period_ms) return false
    if (target_installed_by != other.target_installed_by) return false
    if (all_cpus != other.all_cpus) return false
    if (sampling_frequency != other.sampling_frequency) return false
    if (kernel_frames != other.kernel_frames) return false
    if (target_pid != other.target_pid) return false
    if (target_cmdline != other.target_cmdline) return false
    if (exclude_pid != other.exclude_pid) return false
    if (exclude_cmdline != other.exclude_cmdline) return false
    if (additional_cmdline_count != other.additional_cmdline_count) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached in the hashCode property inherited from Message, which stays valid
    // because the message never changes; 0 doubles as the not-yet-computed marker, so a message
    // whose hash works out to 0 is recomputed on every call.
    var result = hashCode
    if (result != 0) return result
    // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
    // null: with unknown-field hash U and field hashes a and b, the first two steps give U*37+a
    // and then (U*37+a)*37+b, and Int overflow simply wraps.
    result = unknownFields.hashCode() * 37 + (timebase?.hashCode() ?: 0)
    result = result * 37 + (callstack_sampling?.hashCode() ?: 0)
    result = result * 37 + (ring_buffer_read_period_ms?.hashCode() ?: 0)
    result = result * 37 + (ring_buffer_pages?.hashCode() ?: 0)
    result = result * 37 + (max_enqueued_footprint_kb?.hashCode() ?: 0)
    result = result * 37 + (max_daemon_memory_kb?.hashCode() ?: 0)
    result = result * 37 + (remote_descriptor_timeout_ms?.hashCode() ?: 0)
    result = result * 37 + (unwind_state_clear_period_ms?.hashCode() ?: 0)
    result = result * 37 + target_installed_by.hashCode()
    result = result * 37 + (all_cpus?.hashCode() ?: 0)
    result = result * 37 + (sampling_frequency?.hashCode() ?: 0)
    result = result * 37 + (kernel_frames?.hashCode() ?: 0)
    result = result * 37 + target_pid.hashCode()
    result = result * 37 + target_cmdline.hashCode()
    result = result * 37 + exclude_pid.hashCode()
    result = result * 37 + exclude_cmdline.hashCode()
    result = result * 37 + (additional_cmdline_count?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  /**
   * Only set fields appear: null scalars and empty lists are skipped, so a message with nothing
   * set prints PerfEventConfig{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timebase != null) result += """timebase=$timebase"""
    if (callstack_sampling != null) result += """callstack_sampling=$callstack_sampling"""
    if (ring_buffer_read_period_ms != null) result +=
        """ring_buffer_read_period_ms=$ring_buffer_read_period_ms"""
    if (ring_buffer_pages != null) result += """ring_buffer_pages=$ring_buffer_pages"""
    if (max_enqueued_footprint_kb != null) result +=
        """max_enqueued_footprint_kb=$max_enqueued_footprint_kb"""
    if (max_daemon_memory_kb != null) result += """max_daemon_memory_kb=$max_daemon_memory_kb"""
    if (remote_descriptor_timeout_ms != null) result +=
        """remote_descriptor_timeout_ms=$remote_descriptor_timeout_ms"""
    if (unwind_state_clear_period_ms != null) result +=
        """unwind_state_clear_period_ms=$unwind_state_clear_period_ms"""
    // String lists pass through sanitize before printing, while the Int lists below print with
    // their own toString.
    if (target_installed_by.isNotEmpty()) result +=
        """target_installed_by=${sanitize(target_installed_by)}"""
    if (all_cpus != null) result += """all_cpus=$all_cpus"""
    if (sampling_frequency != null) result += """sampling_frequency=$sampling_frequency"""
    if (kernel_frames != null) result += """kernel_frames=$kernel_frames"""
    if (target_pid.isNotEmpty()) result += """target_pid=$target_pid"""
    if (target_cmdline.isNotEmpty()) result += """target_cmdline=${sanitize(target_cmdline)}"""
    if (exclude_pid.isNotEmpty()) result += """exclude_pid=$exclude_pid"""
    if (exclude_cmdline.isNotEmpty()) result += """exclude_cmdline=${sanitize(exclude_cmdline)}"""
    if (additional_cmdline_count != null) result += """additional_cmdline_count=$additional_cmdline_count"""
    // Entries follow declaration order, not tag order: all_cpus = true with target_pid = [1, 2]
    // prints PerfEventConfig{all_cpus=true, target_pid=[1, 2]}.
    return result.joinToString(prefix = "PerfEventConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(all_cpus = false) changes one field and
   * keeps the rest, unknownFields included; the result goes through the constructor, so list
   * arguments pass through immutableCopyOf again.
   */
  fun copy(
    timebase: Timebase? = this.timebase,
    callstack_sampling: CallstackSampling? = this.callstack_sampling,
    ring_buffer_read_period_ms: Int? = this.ring_buffer_read_period_ms,
    ring_buffer_pages: Int? = this.ring_buffer_pages,
    max_enqueued_footprint_kb: Long? = this.max_enqueued_footprint_kb,
    max_daemon_memory_kb: Int? = this.max_daemon_memory_kb,
    remote_descriptor_timeout_ms: Int? = this.remote_descriptor_timeout_ms,
    unwind_state_clear_period_ms: Int? = this.unwind_state_clear_period_ms,
    target_installed_by: List<String> = this.target_installed_by,
    all_cpus: Boolean? = this.all_cpus,
    sampling_frequency: Int? = this.sampling_frequency,
    kernel_frames: Boolean? = this.kernel_frames,
    target_pid: List<Int> = this.target_pid,
    target_cmdline: List<String> = this.target_cmdline,
    exclude_pid: List<Int> = this.exclude_pid,
    exclude_cmdline: List<String> = this.exclude_cmdline,
    additional_cmdline_count: Int? = this.additional_cmdline_count,
    unknownFields: ByteString = this.unknownFields
  ): PerfEventConfig = PerfEventConfig(timebase, callstack_sampling, ring_buffer_read_period_ms,
      ring_buffer_pages, max_enqueued_footprint_kb, max_daemon_memory_kb,
      remote_descriptor_timeout_ms, unwind_state_clear_period_ms, target_installed_by, all_cpus,
      sampling_frequency, kernel_frames, target_pid, target_cmdline, exclude_pid, exclude_cmdline,
      additional_cmdline_count, unknownFields)

  /**
   * Nested message with a Scope at tag 1 and a flag at tag 2, both nullable, so an instance with
   * neither set encodes to just its unknown bytes. Its kernel_frames is stored apart from the
   * outer message's tag-12 field of the same name.
   */
  class CallstackSampling(
    scope: Scope? = null,
    kernel_frames: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CallstackSampling, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.PerfEventConfig${'$'}Scope#ADAPTER",
    )
    val scope: Scope? = scope

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    val kernel_frames: Boolean? = kernel_frames

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError()

    // Same rule as the outer equals: unknown bytes first, then scope through Scope.equals, then
    // the flag, with null distinct from false.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CallstackSampling) return false
      if (unknownFields != other.unknownFields) return false
      if (scope != other.scope) return false
      if (kernel_frames != other.kernel_frames) return false
      return true
    }

    // Cached like the outer hash: with unknown-field hash U, no scope and kernel_frames = true,
    // the result is (U*37 + 0)*37 + 1231, since Boolean true hashes to 1231.
    override fun hashCode(): Int {
      var result = hashCode
      if (result != 0) return result
      result = unknownFields.hashCode() * 37 + (scope?.hashCode() ?: 0)
      result = result * 37 + (kernel_frames?.hashCode() ?: 0)
      hashCode = result
      return result
    }

    // Prints CallstackSampling{kernel_frames=true} when only the flag is set and
    // CallstackSampling{} when nothing is set.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (scope != null) result += """scope=$scope"""
      if (kernel_frames != null) result += """kernel_frames=$kernel_frames"""
      return result.joinToString(prefix = "CallstackSampling{", separator = ", ", postfix = "}")
    }

    fun copy(
      scope: Scope? = this.scope,
      kernel_frames: Boolean? = this.kernel_frames,
      unknownFields: ByteString = this.unknownFields
    ): CallstackSampling = CallstackSampling(scope, kernel_frames, unknownFields)

    companion object {
      // Length-delimited proto2 adapter registered under this message's type URL; the outer
      // adapter calls it for tag 16.
      @JvmField
      val ADAPTER: ProtoAdapter<CallstackSampling> = object : ProtoAdapter<CallstackSampling>(
        FieldEncoding.LENGTH_DELIMITED,
        CallstackSampling::class,
        "type.googleapis.com/perfetto.protos.PerfEventConfig.CallstackSampling",
        Syntax.PROTO_2,
        null
      ) {
        // Must count exactly the fields that encode writes, because a parent uses this size as the
        // length prefix for the bytes; a null scope or flag adds 0. With only kernel_frames set
        // and no unknown bytes the size is 2: the key byte 16 (2 shl 3) and one value byte.
        override fun encodedSize(value: CallstackSampling): Int {
          var size = value.unknownFields.size
          size += Scope.ADAPTER.encodedSizeWithTag(1, value.scope)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.kernel_frames)
          return size
        }

        // Known fields are written first, then the retained unknown bytes are appended unchanged,
        // so a decoded message re-encodes with its unknown tags placed after the known ones.
        override fun encode(writer: ProtoWriter, value: CallstackSampling) {
          Scope.ADAPTER.encodeWithTag(writer, 1, value.scope)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.kernel_frames)
          writer.writeBytes(value.unknownFields)
        }

        // Every field starts at null, so a tag missing from the input stays absent; forEachTag
        // runs the block once per field key and returns the bytes of any tags sent to
        // readUnknownField.
        override fun decode(reader: ProtoReader): CallstackSampling {
          var scope: Scope? = null
          var kernel_frames: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A second tag-1 occurrence replaces the earlier Scope rather than merging with it.
              1 -> scope = Scope.ADAPTER.decode(reader)
              2 -> kernel_frames = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CallstackSampling(
            scope = scope,
            kernel_frames = kernel_frames,
            unknownFields = unknownFields
          )
        }

        // Keeps kernel_frames, redacts a present scope through Scope.ADAPTER and drops the unknown
        // bytes.
        override fun redact(value: CallstackSampling): CallstackSampling = value.copy(
          scope = value.scope?.let(Scope.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Four repeated lists and an optional count, with the same names and types as the outer
   * message's tags 4 to 7 and 11 but numbered 1 to 5 here; the two sets of fields are stored and
   * encoded separately.
   */
  class Scope(
    target_pid: List<Int> = emptyList(),
    target_cmdline: List<String> = emptyList(),
    exclude_pid: List<Int> = emptyList(),
    exclude_cmdline: List<String> = emptyList(),
    additional_cmdline_count: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Scope, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED,
    )
    /**
     * An empty list is not written at all, so after decoding an empty list and an absent one look
     * the same.
     */
    val target_pid: List<Int> = immutableCopyOf("target_pid", target_pid)

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
    )
    val target_cmdline: List<String> = immutableCopyOf("target_cmdline", target_cmdline)

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED,
    )
    val exclude_pid: List<Int> = immutableCopyOf("exclude_pid", exclude_pid)

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
    )
    val exclude_cmdline: List<String> = immutableCopyOf("exclude_cmdline", exclude_cmdline)

    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    /**
     * Optional UINT32 in an Int: null means not set, while an explicit 0 is still encoded.
     */
    val additional_cmdline_count: Int? = additional_cmdline_count

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * List order matters: target_pid [1, 2] and [2, 1] make unequal scopes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Scope) return false
      if (unknownFields != other.unknownFields) return false
      if (target_pid != other.target_pid) return false
      if (target_cmdline != other.target_cmdline) return false
      if (exclude_pid != other.exclude_pid) return false
      if (exclude_cmdline != other.exclude_cmdline) return false
      if (additional_cmdline_count != other.additional_cmdline_count) return false
      return true
    }

    /**
     * Each list adds its own hash, which is 1 for an empty list under the List contract, so even
     * an all-empty Scope mixes in nonzero terms.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result != 0) return result
      result = unknownFields.hashCode() * 37 + target_pid.hashCode()
      result = result * 37 + target_cmdline.hashCode()
      result = result * 37 + exclude_pid.hashCode()
      result = result * 37 + exclude_cmdline.hashCode()
      result = result * 37 + (additional_cmdline_count?.hashCode() ?: 0)
      hashCode = result
      return result
    }

    /**
     * Prints only non-empty lists and a set count: target_pid = [10] alone gives
     * Scope{target_pid=[10]}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (target_pid.isNotEmpty()) result += """target_pid=$target_pid"""
      if (target_cmdline.isNotEmpty()) result += """target_cmdline=${sanitize(target_cmdline)}"""
      if (exclude_pid.isNotEmpty()) result += """exclude_pid=$exclude_pid"""
      if (exclude_cmdline.isNotEmpty()) result += """exclude_cmdline=${sanitize(exclude_cmdline)}"""
      if (additional_cmdline_count != null) result += """additional_cmdline_count=$additional_cmdline_count"""
      return result.joinToString(prefix = "Scope{", separator = ", ", postfix = "}")
    }

    fun copy(
      target_pid: List<Int> = this.target_pid,
      target_cmdline: List<String> = this.target_cmdline,
      exclude_pid: List<Int> = this.exclude_pid,
      exclude_cmdline: List<String> = this.exclude_cmdline,
      additional_cmdline_count: Int? = this.additional_cmdline_count,
      unknownFields: ByteString = this.unknownFields
    ): Scope = Scope(target_pid, target_cmdline, exclude_pid, exclude_cmdline,
        additional_cmdline_count, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Scope> = object : ProtoAdapter<Scope>(
        FieldEncoding.LENGTH_DELIMITED,
        Scope::class,
        "type.googleapis.com/perfetto.protos.PerfEventConfig.Scope",
        Syntax.PROTO_2,
        null
      ) {
        // Each list element carries its own key, so target_pid = [10, 300] adds (1+1) + (1+2) = 5
        // bytes, because 300 needs a two-byte varint; an empty list adds 0.
        override fun encodedSize(value: Scope): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, value.target_pid)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.target_cmdline)
          size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(3, value.exclude_pid)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.exclude_cmdline)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.additional_cmdline_count)
          return size
        }

        // Writes lists for tags 1 to 4, each element under its own key and in list order, then the
        // optional count, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: Scope) {
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.target_pid)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.target_cmdline)
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.exclude_pid)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.exclude_cmdline)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.additional_cmdline_count)
          writer.writeBytes(value.unknownFields)
        }

        // Lists start empty and gain one element per matching tag, so repeated occurrences build
        // up in the order read; the constructor call below passes them through immutableCopyOf.
        override fun decode(reader: ProtoReader): Scope {
          val target_pid = mutableListOf<Int>()
          val target_cmdline = mutableListOf<String>()
          val exclude_pid = mutableListOf<Int>()
          val exclude_cmdline = mutableListOf<String>()
          var additional_cmdline_count: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> target_pid.add(ProtoAdapter.INT32.decode(reader))
              2 -> target_cmdline.add(ProtoAdapter.STRING.decode(reader))
              3 -> exclude_pid.add(ProtoAdapter.INT32.decode(reader))
              4 -> exclude_cmdline.add(ProtoAdapter.STRING.decode(reader))
              // The last occurrence of tag 5 wins.
              5 -> additional_cmdline_count = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Scope(
            target_pid = target_pid,
            target_cmdline = target_cmdline,
            exclude_pid = exclude_pid,
            exclude_cmdline = exclude_cmdline,
            additional_cmdline_count = additional_cmdline_count,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; every list and the count are kept as they are.
        override fun redact(value: Scope): Scope = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Top-level adapter, set up like the nested ones, that reads and writes whole PerfEventConfig
     * messages.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PerfEventConfig> = object : ProtoAdapter<PerfEventConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      PerfEventConfig::class, 
      "type.googleapis.com/perfetto.protos.PerfEventConfig", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the tagged size of every field that encode writes; null fields and empty lists add 0.
      // ring_buffer_pages = 128 alone adds 3 bytes: the key byte 24 (3 shl 3) and a two-byte
      // varint, because 128 is above 127.
      override fun encodedSize(value: PerfEventConfig): Int {
        var size = value.unknownFields.size
        // Nested messages are length-delimited: their size covers the key, a length varint and the
        // size the nested adapter reports.
        size += Timebase.ADAPTER.encodedSizeWithTag(15, value.timebase)
        size += CallstackSampling.ADAPTER.encodedSizeWithTag(16, value.callstack_sampling)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.ring_buffer_read_period_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ring_buffer_pages)
        // Tag 17 also needs a two-byte key, since 17 shl 3 = 136.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(17, value.max_enqueued_footprint_kb)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.max_daemon_memory_kb)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.remote_descriptor_timeout_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.unwind_state_clear_period_ms)
        // Each tag-18 string adds a two-byte key (146), a length varint and its UTF-8 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.target_installed_by)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.all_cpus)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.sampling_frequency)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.kernel_frames)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, value.target_pid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.target_cmdline)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(6, value.exclude_pid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.exclude_cmdline)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.additional_cmdline_count)
        return size
      }

      // Fields go out in declaration order (15, 16, 8, 3, 17, ...), not tag order; decode accepts
      // any order, but reordering these calls changes the exact bytes produced. A field added here
      // but not to encodedSize would make a parent's length prefix wrong.
      override fun encode(writer: ProtoWriter, value: PerfEventConfig) {
        Timebase.ADAPTER.encodeWithTag(writer, 15, value.timebase)
        CallstackSampling.ADAPTER.encodeWithTag(writer, 16, value.callstack_sampling)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.ring_buffer_read_period_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ring_buffer_pages)
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.max_enqueued_footprint_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.max_daemon_memory_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.remote_descriptor_timeout_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.unwind_state_clear_period_ms)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.target_installed_by)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.all_cpus)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sampling_frequency)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.kernel_frames)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.target_pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.target_cmdline)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, value.exclude_pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.exclude_cmdline)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.additional_cmdline_count)
        // Unknown bytes kept from decoding go last, after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      // Singular fields start null and repeated ones empty, so tags absent from the input stay
      // absent in the result.
      override fun decode(reader: ProtoReader): PerfEventConfig {
        var timebase: Timebase? = null
        var callstack_sampling: CallstackSampling? = null
        var ring_buffer_read_period_ms: Int? = null
        var ring_buffer_pages: Int? = null
        var max_enqueued_footprint_kb: Long? = null
        var max_daemon_memory_kb: Int? = null
        var remote_descriptor_timeout_ms: Int? = null
        var unwind_state_clear_period_ms: Int? = null
        val target_installed_by = mutableListOf<String>()
        var all_cpus: Boolean? = null
        var sampling_frequency: Int? = null
        var kernel_frames: Boolean? = null
        val target_pid = mutableListOf<Int>()
        val target_cmdline = mutableListOf<String>()
        val exclude_pid = mutableListOf<Int>()
        val exclude_cmdline = mutableListOf<String>()
        var additional_cmdline_count: Int? = null
        // Tags not listed, such as 14, fall through to readUnknownField, and forEachTag returns
        // their bytes for re-encoding.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            15 -> timebase = Timebase.ADAPTER.decode(reader)
            // A repeated tag 16 replaces the earlier CallstackSampling instead of merging with it.
            16 -> callstack_sampling = CallstackSampling.ADAPTER.decode(reader)
            // Scalar tags keep the last value read: tag 8 seen with 50 and then 100 yields 100.
            8 -> ring_buffer_read_period_ms = ProtoAdapter.UINT32.decode(reader)
            3 -> ring_buffer_pages = ProtoAdapter.UINT32.decode(reader)
            17 -> max_enqueued_footprint_kb = ProtoAdapter.UINT64.decode(reader)
            13 -> max_daemon_memory_kb = ProtoAdapter.UINT32.decode(reader)
            9 -> remote_descriptor_timeout_ms = ProtoAdapter.UINT32.decode(reader)
            10 -> unwind_state_clear_period_ms = ProtoAdapter.UINT32.decode(reader)
            // Each tag 18 appends one string, so the order on the wire becomes the list order.
            18 -> target_installed_by.add(ProtoAdapter.STRING.decode(reader))
            1 -> all_cpus = ProtoAdapter.BOOL.decode(reader)
            2 -> sampling_frequency = ProtoAdapter.UINT32.decode(reader)
            12 -> kernel_frames = ProtoAdapter.BOOL.decode(reader)
            4 -> target_pid.add(ProtoAdapter.INT32.decode(reader))
            5 -> target_cmdline.add(ProtoAdapter.STRING.decode(reader))
            6 -> exclude_pid.add(ProtoAdapter.INT32.decode(reader))
            7 -> exclude_cmdline.add(ProtoAdapter.STRING.decode(reader))
            11 -> additional_cmdline_count = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor passes the mutable lists built here through immutableCopyOf.
        return PerfEventConfig(
          timebase = timebase,
          callstack_sampling = callstack_sampling,
          ring_buffer_read_period_ms = ring_buffer_read_period_ms,
          ring_buffer_pages = ring_buffer_pages,
          max_enqueued_footprint_kb = max_enqueued_footprint_kb,
          max_daemon_memory_kb = max_daemon_memory_kb,
          remote_descriptor_timeout_ms = remote_descriptor_timeout_ms,
          unwind_state_clear_period_ms = unwind_state_clear_period_ms,
          target_installed_by = target_installed_by,
          all_cpus = all_cpus,
          sampling_frequency = sampling_frequency,
          kernel_frames = kernel_frames,
          target_pid = target_pid,
          target_cmdline = target_cmdline,
          exclude_pid = exclude_pid,
          exclude_cmdline = exclude_cmdline,
          additional_cmdline_count = additional_cmdline_count,
          unknownFields = unknownFields
        )
      }

      // Recurses into timebase and callstack_sampling through their adapters and clears the
      // unknown bytes, keeping every scalar and list field unchanged.
      override fun redact(value: PerfEventConfig): PerfEventConfig = value.copy(
        timebase = value.timebase?.let(Timebase.ADAPTER::redact),
        callstack_sampling = value.callstack_sampling?.let(CallstackSampling.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
