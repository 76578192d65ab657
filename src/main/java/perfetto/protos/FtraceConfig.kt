/*
 * Holds an immutable proto2 message describing ftrace settings: three repeated string lists,
 * several optional scalars and a nested CompactSchedConfig message. The companion ADAPTER turns
 * instances into bytes and back. encodedSize and encode visit the same fields in ascending tag
 * order and append any preserved unknown bytes last. decode gathers values into locals and then
 * calls the constructor once. equals, hashCode and toString cover every field, and hashCode caches
 * its result in the inherited hashCode property. copy and redact build new instances and never
 * change the current one.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * A null scalar means the field was absent on the wire, which is distinct from zero or false.
 * unknownFields keeps the raw bytes of unrecognised tags so they can be written out again by
 * encode.
 */
class FtraceConfig(
  ftrace_events: List<String> = listOf(),
  atrace_categories: List<String> = listOf(),
  atrace_apps: List<String> = listOf(),
  /**
   * Ftrace buffer size, in KB.
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val buffer_size_kb: Int? = null,
  /**
   * Drain period, in milliseconds.
   */
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val drain_period_ms: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "perfetto.protos.FtraceConfig${'$'}CompactSchedConfig#ADAPTER"
  )
  val compact_sched: CompactSchedConfig? = null,
  /**
   * Indicates whether kernel symbols should be symbolized.
   */
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val symbolize_ksyms: Boolean? = null,
  /**
   * If set, initializes ksyms synchronously; meant for testing only.
   */
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val initialize_ksyms_synchronously_for_testing: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FtraceConfig, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Repeated tag 1 is filled from every tag-1 record in arrival order, and an empty list means
   * none were present.
   */
  val ftrace_events: List<String> = immutableCopyOf("ftrace_events", ftrace_events)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val atrace_categories: List<String> = immutableCopyOf("atrace_categories",
      atrace_categories)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val atrace_apps: List<String> = immutableCopyOf("atrace_apps", atrace_apps)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Kotlin callers cannot see this builder entry point, so new variants are made with copy;
   * calling it through reflection or from Java throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * unknownFields is compared along with the known fields. Two messages with equal known fields
   * are therefore unequal if only one carries unrecognised bytes. Lists compare element by
   * element, in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FtraceConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (ftrace_events != other.ftrace_events) return false
    if (atrace_categories != other.atrace_categories) return false
    if (atrace_apps != other.atrace_apps) return false
    if (buffer_size_kb != other.buffer_size_kb) return false
    if (drain_period_ms != other.drain_period_ms) return false
    if (compact_sched != other.compact_sched) return false
    if (symbolize_ksyms != other.symbolize_ksyms) return false
    if (initialize_ksyms_synchronously_for_testing !=
        other.initialize_ksyms_synchronously_for_testing) return false
    return true
  }

  /**
   * A cached value of 0 means the hash has not been computed yet, so a message whose real hash is
   * 0 is recomputed on every call. Each null scalar contributes 0 before the multiply-by-37 step.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ftrace_events.hashCode()
      result = result * 37 + atrace_categories.hashCode()
      result = result * 37 + atrace_apps.hashCode()
      result = result * 37 + (buffer_size_kb?.hashCode() ?: 0)
      result = result * 37 + (drain_period_ms?.hashCode() ?: 0)
      result = result * 37 + (compact_sched?.hashCode() ?: 0)
      result = result * 37 + (symbolize_ksyms?.hashCode() ?: 0)
      result = result * 37 +
          (initialize_ksyms_synchronously_for_testing?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists and null scalars are left out, and unknownFields is never shown. For example, a
   * message with only buffer_size_kb = 4096 prints as FtraceConfig{buffer_size_kb=4096}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (ftrace_events.isNotEmpty()) result +=
        """ftrace_events=${sanitize(ftrace_events)}"""
    if (atrace_categories.isNotEmpty()) result +=
        """atrace_categories=${sanitize(atrace_categories)}"""
    if (atrace_apps.isNotEmpty()) result +=
        """atrace_apps=${sanitize(atrace_apps)}"""
    if (buffer_size_kb != null) result += """buffer_size_kb=$buffer_size_kb"""
    if (drain_period_ms != null) result += """drain_period_ms=$drain_period_ms"""
    if (compact_sched != null) result += """compact_sched=$compact_sched"""
    if (symbolize_ksyms != null) result += """symbolize_ksyms=$symbolize_ksyms"""
    if (initialize_ksyms_synchronously_for_testing
        != null) result +=
        """initialize_ksyms_synchronously_for_testing=$initialize_ksyms_synchronously_for_testing"""
    return result.joinToString(prefix = "FtraceConfig{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so naming one argument changes only that field
   * in the new instance.
   */
  fun copy(
    ftrace_events: List<String> = this.ftrace_events,
    atrace_categories: List<String> = this.atrace_categories,
    atrace_apps: List<String> = this.atrace_apps,
    buffer_size_kb: Int? = this.buffer_size_kb,
    drain_period_ms: Int? = this.drain_period_ms,
    compact_sched: CompactSchedConfig? = this.compact_sched,
    symbolize_ksyms: Boolean? = this.symbolize_ksyms,
    initialize_ksyms_synchronously_for_testing: Boolean? =
        this.initialize_ksyms_synchronously_for_testing,
    unknownFields: ByteString = this.unknownFields
  ): FtraceConfig = FtraceConfig(ftrace_events, atrace_categories, atrace_apps,
      buffer_size_kb, drain_period_ms, compact_sched, symbolize_ksyms,
      initialize_ksyms_synchronously_for_testing, unknownFields)

  /**
   * A nested message with a single optional boolean at tag 1, plus the same unknown-field handling
   * as the outer message.
   */
  class CompactSchedConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val enabled: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CompactSchedConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError()

    // enabled is compared as a nullable Boolean, so null, false and true are three distinct
    // states.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CompactSchedConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (enabled != other.enabled) return false
      return true
    }

    // Uses the same lazy caching as the outer hashCode, where 0 means not yet computed.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (enabled?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (enabled != null) result += """enabled=$enabled"""
      return result.joinToString(prefix = "CompactSchedConfig{",
          separator = ", ", postfix = "}")
    }

    fun copy(enabled: Boolean? = this.enabled, unknownFields: ByteString =
        this.unknownFields): CompactSchedConfig = CompactSchedConfig(enabled,
        unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CompactSchedConfig> = object :
          ProtoAdapter<CompactSchedConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        CompactSchedConfig::class, 
        "type.googleapis.com/perfetto.protos.FtraceConfig.CompactSchedConfig", 
        PROTO_2, 
        null
      ) {
        // A null enabled adds nothing to the size, because encodedSizeWithTag skips null values. A
        // set value adds one key byte and one value byte.
        override fun encodedSize(value: CompactSchedConfig): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
          return size
        }

        // Writes fields in the same order that encodedSize counts them, so the length prefix
        // computed by the enclosing writer matches the bytes written.
        override fun encode(writer: ProtoWriter, value: CompactSchedConfig) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag walks every field record and returns the bytes collected by readUnknownField.
        // If tag 1 appears more than once, the last value wins.
        override fun decode(reader: ProtoReader): CompactSchedConfig {
          var enabled: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> enabled = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CompactSchedConfig(
            enabled = enabled,
            unknownFields = unknownFields
          )
        }

        // Removes only the unknown bytes; enabled is kept as it is.
        override fun redact(value: CompactSchedConfig): CompactSchedConfig =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FtraceConfig> = object :
        ProtoAdapter<FtraceConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      FtraceConfig::class, 
      "type.googleapis.com/perfetto.protos.FtraceConfig", 
      PROTO_2, 
      null
    ) {
      // Must stay in step with encode field for field, or the length written ahead of this message
      // will not match its body.
      override fun encodedSize(value: FtraceConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1,
            value.ftrace_events)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2,
            value.atrace_categories)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3,
            value.atrace_apps)
        // For example, buffer_size_kb = 4096 costs 3 bytes. The key for tag 10 with varint wire
        // type is 80, which fits in one byte, and 4096 is below 16384, so its varint takes two
        // bytes.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.buffer_size_kb)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.drain_period_ms)
        size += CompactSchedConfig.ADAPTER.encodedSizeWithTag(12,
            value.compact_sched)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.symbolize_ksyms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(14,
            value.initialize_ksyms_synchronously_for_testing)
        return size
      }

      // asRepeated writes each list element as its own tagged record, so three ftrace_events
      // produce three tag-1 entries. The preserved unknown bytes go last.
      override fun encode(writer: ProtoWriter, value: FtraceConfig) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1,
            value.ftrace_events)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2,
            value.atrace_categories)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3,
            value.atrace_apps)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.buffer_size_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.drain_period_ms)
        CompactSchedConfig.ADAPTER.encodeWithTag(writer, 12, value.compact_sched)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.symbolize_ksyms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 14,
            value.initialize_ksyms_synchronously_for_testing)
        writer.writeBytes(value.unknownFields)
      }

      // The lists stay null until their first element arrives. For a scalar or tag-12 field that
      // appears more than once, the later record overwrites the earlier value.
      override fun decode(reader: ProtoReader): FtraceConfig {
        var ftrace_events: MutableList<String>? = null
        var atrace_categories: MutableList<String>? = null
        var atrace_apps: MutableList<String>? = null
        var buffer_size_kb: Int? = null
        var drain_period_ms: Int? = null
        var compact_sched: CompactSchedConfig? = null
        var symbolize_ksyms: Boolean? = null
        var initialize_ksyms_synchronously_for_testing: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> {
              // The list is created lazily, so a message without tag 1 allocates nothing here.
              if (ftrace_events == null) ftrace_events = mutableListOf()
              ftrace_events!!.add(ProtoAdapter.STRING.decode(reader))
            }
            2 -> {
              if (atrace_categories == null) atrace_categories = mutableListOf()
              atrace_categories!!.add(ProtoAdapter.STRING.decode(reader))
            }
            3 -> {
              if (atrace_apps == null) atrace_apps = mutableListOf()
              atrace_apps!!.add(ProtoAdapter.STRING.decode(reader))
            }
            10 -> buffer_size_kb = ProtoAdapter.UINT32.decode(reader)
            11 -> drain_period_ms = ProtoAdapter.UINT32.decode(reader)
            12 -> compact_sched = CompactSchedConfig.ADAPTER.decode(reader)
            13 -> symbolize_ksyms = ProtoAdapter.BOOL.decode(reader)
            14 ->
                initialize_ksyms_synchronously_for_testing =
                ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // orEmpty turns a list that was never started into an empty list, which matches the
        // constructor defaults.
        return FtraceConfig(
          ftrace_events = ftrace_events.orEmpty(),
          atrace_categories = atrace_categories.orEmpty(),
          atrace_apps = atrace_apps.orEmpty(),
          buffer_size_kb = buffer_size_kb,
          drain_period_ms = drain_period_ms,
          compact_sched = compact_sched,
          symbolize_ksyms = symbolize_ksyms,
          initialize_ksyms_synchronously_for_testing =
              initialize_ksyms_synchronously_for_testing,
          unknownFields = unknownFields
        )
      }

      // compact_sched is redacted through its own adapter, which drops its unknown bytes as well.
      // Lists and scalars pass through unchanged, and only the outer unknownFields are cleared.
      override fun redact(value: FtraceConfig): FtraceConfig = value.copy(
        compact_sched = value.compact_sched?.let{
            CompactSchedConfig.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version for Java serialization of this message type.
     */
    private const val serialVersionUID: Long = 0L
  }
}
