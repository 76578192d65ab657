/*
 * Models a proto2 message made of process-selection lists and dump options, together with its Wire
 * adapter and a nested message holding two optional timing values. Values enter through the
 * constructor or copy, and repeated fields are stored through immutableCopyOf. The companion
 * ADAPTER turns an instance into bytes through encodedSize and encode, and reads bytes back
 * through decode. For tag 3 it calls the nested ContinuousDumpConfig.ADAPTER. Tags the decoder
 * does not know are kept in unknownFields and written back after the known fields, so they survive
 * a round trip.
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
 * Parameters without val are the repeated fields, which are stored in the body properties below.
 * Every other parameter is a property directly, and null means the field is not set.
 */
class JavaHprofConfig(
  process_cmdline: List<String> = emptyList(),
  pid: List<Long> = emptyList(),
  target_installed_by: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "perfetto.protos.JavaHprofConfig${'$'}ContinuousDumpConfig#ADAPTER",
  )
  val continuous_dump_config: ContinuousDumpConfig? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val min_anonymous_memory_kb: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val dump_smaps: Boolean? = null,
  ignored_types: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<JavaHprofConfig, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Repeated field with tag 1. An empty list, not null, marks it as absent, and an empty list adds
   * no bytes when encoded.
   */
  val process_cmdline: List<String> = immutableCopyOf("process_cmdline", process_cmdline)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED
  )
  /**
   * Values are uint64 on the wire but are held in a signed Long, so any value above Long.MAX_VALUE
   * reads as negative.
   */
  val pid: List<Long> = immutableCopyOf("pid", pid)

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Tag 7 is declared before ignored_types (tag 6), here and in the adapter, so the encoded order
   * follows declaration order rather than tag number.
   */
  val target_installed_by: List<String> = immutableCopyOf("target_installed_by", target_installed_by)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val ignored_types: List<String> = immutableCopyOf("ignored_types", ignored_types)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * The Nothing builder type means no builder exists. Kotlin cannot see this method, and a Java
   * caller gets an AssertionError, so changes go through copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JavaHprofConfig) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different preserved extra data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (process_cmdline != other.process_cmdline) return false
    if (pid != other.pid) return false
    if (target_installed_by != other.target_installed_by) return false
    if (continuous_dump_config != other.continuous_dump_config) return false
    if (min_anonymous_memory_kb != other.min_anonymous_memory_kb) return false
    if (dump_smaps != other.dump_smaps) return false
    if (ignored_types != other.ignored_types) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the Message base field hashCode, and 0 means not yet computed, so a
    // message whose real hash is 0 recomputes on every call. Each step multiplies by 37 and adds
    // the next hash. For example, unknown hash 0 and process_cmdline hash 5 give 5, then 5*37 +
    // pid hash. A null field adds 0 through Kotlin's nullable hashCode.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + process_cmdline.hashCode()
      result = result * 37 + pid.hashCode()
      result = result * 37 + target_installed_by.hashCode()
      result = result * 37 + continuous_dump_config.hashCode()
      result = result * 37 + min_anonymous_memory_kb.hashCode()
      result = result * 37 + dump_smaps.hashCode()
      result = result * 37 + ignored_types.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-empty lists and non-null values appear. String lists go through sanitize, while pid
   * is printed as is. A message with every field at its default prints JavaHprofConfig{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (process_cmdline.isNotEmpty()) result += """process_cmdline=${sanitize(process_cmdline)}"""
    if (pid.isNotEmpty()) result += """pid=$pid"""
    if (target_installed_by.isNotEmpty()) result +=
        """target_installed_by=${sanitize(target_installed_by)}"""
    if (continuous_dump_config != null) result += """continuous_dump_config=$continuous_dump_config"""
    if (min_anonymous_memory_kb != null) result += """min_anonymous_memory_kb=$min_anonymous_memory_kb"""
    if (dump_smaps != null) result += """dump_smaps=$dump_smaps"""
    if (ignored_types.isNotEmpty()) result += """ignored_types=${sanitize(ignored_types)}"""
    return result.joinToString(prefix = "JavaHprofConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(dump_smaps = true) keeps every other
   * field, including unknownFields. The lists pass back through the constructor again.
   */
  fun copy(
    process_cmdline: List<String> = this.process_cmdline,
    pid: List<Long> = this.pid,
    target_installed_by: List<String> = this.target_installed_by,
    continuous_dump_config: ContinuousDumpConfig? = this.continuous_dump_config,
    min_anonymous_memory_kb: Int? = this.min_anonymous_memory_kb,
    dump_smaps: Boolean? = this.dump_smaps,
    ignored_types: List<String> = this.ignored_types,
    unknownFields: ByteString = this.unknownFields
  ): JavaHprofConfig = JavaHprofConfig(process_cmdline, pid, target_installed_by,
      continuous_dump_config, min_anonymous_memory_kb, dump_smaps, ignored_types, unknownFields)

  /**
   * Nested message with two optional uint32 values held in Int, where null means not set. Values
   * above Int.MAX_VALUE read as negative.
   */
  class ContinuousDumpConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    val dump_phase_ms: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    val dump_interval_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ContinuousDumpConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    // Same rule as the outer class: there is no builder, and callers use copy.
    override fun newBuilder(): Nothing = throw AssertionError()

    // Follows the same rule as the outer equals: the preserved unknown bytes must match as well.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContinuousDumpConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (dump_phase_ms != other.dump_phase_ms) return false
      if (dump_interval_ms != other.dump_interval_ms) return false
      return true
    }

    override fun hashCode(): Int {
      // Cached in the same way as the outer hashCode. With both fields null and no unknown bytes
      // the result is 0, so it is recomputed on every call.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + dump_phase_ms.hashCode()
        result = result * 37 + dump_interval_ms.hashCode()
        hashCode = result
      }
      return result
    }

    // Prints only the fields that are set, so with both null the result is ContinuousDumpConfig{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (dump_phase_ms != null) result += """dump_phase_ms=$dump_phase_ms"""
      if (dump_interval_ms != null) result += """dump_interval_ms=$dump_interval_ms"""
      return result.joinToString(prefix = "ContinuousDumpConfig{", separator = ", ", postfix = "}")
    }

    fun copy(
      dump_phase_ms: Int? = this.dump_phase_ms,
      dump_interval_ms: Int? = this.dump_interval_ms,
      unknownFields: ByteString = this.unknownFields
    ): ContinuousDumpConfig = ContinuousDumpConfig(dump_phase_ms, dump_interval_ms, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ContinuousDumpConfig> = object :
          ProtoAdapter<ContinuousDumpConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ContinuousDumpConfig::class, 
        "type.googleapis.com/perfetto.protos.JavaHprofConfig.ContinuousDumpConfig", 
        Syntax.PROTO_2, 
        null
      ) {
        // Must agree byte for byte with encode, because this size is used for the length prefix
        // when the message is nested under tag 3. A null field adds 0.
        override fun encodedSize(value: ContinuousDumpConfig): Int {
          var size = value.unknownFields.size
          size += UINT32.encodedSizeWithTag(1, value.dump_phase_ms)
          size += UINT32.encodedSizeWithTag(2, value.dump_interval_ms)
          return size
        }

        // Known fields are written first and then the preserved unknown bytes, so unknown tags
        // come last even if they arrived first.
        override fun encode(writer: ProtoWriter, value: ContinuousDumpConfig) {
          UINT32.encodeWithTag(writer, 1, value.dump_phase_ms)
          UINT32.encodeWithTag(writer, 2, value.dump_interval_ms)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ContinuousDumpConfig {
          var dump_phase_ms: Int? = null
          var dump_interval_ms: Int? = null
          // forEachTag accepts fields in any order and returns the unknown bytes it collected. If
          // tag 1 or tag 2 appears twice, the last value wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> dump_phase_ms = UINT32.decode(reader)
              2 -> dump_interval_ms = UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ContinuousDumpConfig(
            dump_phase_ms = dump_phase_ms,
            dump_interval_ms = dump_interval_ms,
            unknownFields = unknownFields
          )
        }

        // Both known fields are kept, and only the preserved unknown bytes are dropped.
        override fun redact(value: ContinuousDumpConfig): ContinuousDumpConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed serial id for Java serialization of this message class.
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<JavaHprofConfig> = object : ProtoAdapter<JavaHprofConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      JavaHprofConfig::class, 
      "type.googleapis.com/perfetto.protos.JavaHprofConfig", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds up the same seven fields that encode writes, plus the unknown bytes. Empty lists and
      // null values add 0.
      override fun encodedSize(value: JavaHprofConfig): Int {
        var size = value.unknownFields.size
        size += STRING.asRepeated().encodedSizeWithTag(1, value.process_cmdline)
        size += UINT64.asRepeated().encodedSizeWithTag(2, value.pid)
        size += STRING.asRepeated().encodedSizeWithTag(7, value.target_installed_by)
        size += ContinuousDumpConfig.ADAPTER.encodedSizeWithTag(3, value.continuous_dump_config)
        size += UINT32.encodedSizeWithTag(4, value.min_anonymous_memory_kb)
        size += BOOL.encodedSizeWithTag(5, value.dump_smaps)
        size += STRING.asRepeated().encodedSizeWithTag(6, value.ignored_types)
        return size
      }

      // Writes fields in declaration order (1, 2, 7, 3, 4, 5, 6) rather than tag order. decode
      // accepts any order, so this only affects the byte layout.
      override fun encode(writer: ProtoWriter, value: JavaHprofConfig) {
        STRING.asRepeated().encodeWithTag(writer, 1, value.process_cmdline)
        UINT64.asRepeated().encodeWithTag(writer, 2, value.pid)
        STRING.asRepeated().encodeWithTag(writer, 7, value.target_installed_by)
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 3, value.continuous_dump_config)
        UINT32.encodeWithTag(writer, 4, value.min_anonymous_memory_kb)
        BOOL.encodeWithTag(writer, 5, value.dump_smaps)
        STRING.asRepeated().encodeWithTag(writer, 6, value.ignored_types)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): JavaHprofConfig {
        val process_cmdline = mutableListOf<String>()
        val pid = mutableListOf<Long>()
        val target_installed_by = mutableListOf<String>()
        var continuous_dump_config: ContinuousDumpConfig? = null
        var min_anonymous_memory_kb: Int? = null
        var dump_smaps: Boolean? = null
        val ignored_types = mutableListOf<String>()
        // Repeated tags append in the order they arrive, so pid 10 followed by pid 20 gives [10,
        // 20]. Singular tags 3, 4 and 5 overwrite, so a second tag 3 replaces the first nested
        // message instead of merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> process_cmdline.add(STRING.decode(reader))
            2 -> pid.add(UINT64.decode(reader))
            7 -> target_installed_by.add(STRING.decode(reader))
            3 -> continuous_dump_config = ContinuousDumpConfig.ADAPTER.decode(reader)
            4 -> min_anonymous_memory_kb = UINT32.decode(reader)
            5 -> dump_smaps = BOOL.decode(reader)
            6 -> ignored_types.add(STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return JavaHprofConfig(
          process_cmdline = process_cmdline,
          pid = pid,
          target_installed_by = target_installed_by,
          continuous_dump_config = continuous_dump_config,
          min_anonymous_memory_kb = min_anonymous_memory_kb,
          dump_smaps = dump_smaps,
          ignored_types = ignored_types,
          unknownFields = unknownFields
        )
      }

      // The nested message is redacted through its own adapter, and unknown bytes are dropped at
      // both levels. Every known value, including the lists, is kept.
      override fun redact(value: JavaHprofConfig): JavaHprofConfig = value.copy(
        continuous_dump_config = value.continuous_dump_config?.let(ContinuousDumpConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
