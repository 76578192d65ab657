/*
 * Models a proto2 message that sets up periodic sampling of several groups of system counters.
 * Each of the meminfo, vmstat and stat groups has a polling period in milliseconds and a list of
 * the counters to read, and devfreq has a period only. Instances are immutable, and copy builds
 * changed versions. The companion ADAPTER converts instances to wire bytes and back: encodedSize
 * and encode must visit the same fields in step, and decode collects values tag by tag before
 * making one constructor call. Bytes the schema does not recognise are kept in unknownFields so
 * that a later encode writes them back out.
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
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Optional scalars are nullable Ints, where null means the field was absent. Repeated fields
 * default to empty lists, so on the wire an absent list and an empty list look the same.
 */
class SysStatsConfig(
  meminfo_period_ms: Int? = null,
  meminfo_counters: List<MeminfoCounters> = emptyList(),
  vmstat_period_ms: Int? = null,
  vmstat_counters: List<VmstatCounters> = emptyList(),
  stat_period_ms: Int? = null,
  stat_counters: List<StatCounters> = emptyList(),
  devfreq_period_ms: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SysStatsConfig, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  /**
   * Declared as UINT32 but held in a signed Int, so a decoded value above Int.MAX_VALUE appears
   * negative; for example, 4294967295 reads back as -1.
   */
  public val meminfo_period_ms: Int? = meminfo_period_ms

  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val vmstat_period_ms: Int? = vmstat_period_ms

  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val stat_period_ms: Int? = stat_period_ms

  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val devfreq_period_ms: Int? = devfreq_period_ms

  @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.MeminfoCounters#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public val meminfo_counters: List<MeminfoCounters> =
      immutableCopyOf("meminfo_counters", meminfo_counters)

  @field:WireField(
      tag = 4,
      adapter = "perfetto.protos.VmstatCounters#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public val vmstat_counters: List<VmstatCounters> =
      immutableCopyOf("vmstat_counters", vmstat_counters)

  /**
   * The ${'$'} template puts a literal dollar sign into the string, so the name refers to the
   * StatCounters class nested inside SysStatsConfig rather than a top-level class.
   */
  @field:WireField(
      tag = 6,
      adapter = "perfetto.protos.SysStatsConfig${'$'}StatCounters#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public val stat_counters: List<StatCounters> =
      immutableCopyOf("stat_counters", stat_counters)

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers and always throws; Kotlin code makes changed messages with copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SysStatsConfig) return false
    // Unknown fields count toward equality, so two configs with identical known fields but
    // different preserved unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (meminfo_period_ms != other.meminfo_period_ms) return false
    if (meminfo_counters != other.meminfo_counters) return false
    if (vmstat_period_ms != other.vmstat_period_ms) return false
    if (vmstat_counters != other.vmstat_counters) return false
    if (stat_period_ms != other.stat_period_ms) return false
    if (stat_counters != other.stat_counters) return false
    if (devfreq_period_ms != other.devfreq_period_ms) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache inherited from Message, where 0 means not yet computed. A result that
    // really is 0 is recomputed on every call, which only costs time because the fields never
    // change.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, with null counting as 0. If the
      // running value is 1 and meminfo_period_ms is 100, it becomes 1 * 37 + 100 = 137.
      result = result * 37 + (meminfo_period_ms?.hashCode() ?: 0)
      result = result * 37 + meminfo_counters.hashCode()
      result = result * 37 + (vmstat_period_ms?.hashCode() ?: 0)
      result = result * 37 + vmstat_counters.hashCode()
      result = result * 37 + (stat_period_ms?.hashCode() ?: 0)
      result = result * 37 + stat_counters.hashCode()
      result = result * 37 + (devfreq_period_ms?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Unset and empty fields are left out, and unknownFields are never printed. A config with only
    // meminfo_period_ms = 1000 prints SysStatsConfig{meminfo_period_ms=1000}, and one with nothing
    // set prints SysStatsConfig{}.
    val result = mutableListOf<String>()
    if (meminfo_period_ms != null) result += """meminfo_period_ms=$meminfo_period_ms"""
    if (meminfo_counters.isNotEmpty()) result += """meminfo_counters=$meminfo_counters"""
    if (vmstat_period_ms != null) result += """vmstat_period_ms=$vmstat_period_ms"""
    if (vmstat_counters.isNotEmpty()) result += """vmstat_counters=$vmstat_counters"""
    if (stat_period_ms != null) result += """stat_period_ms=$stat_period_ms"""
    if (stat_counters.isNotEmpty()) result += """stat_counters=$stat_counters"""
    if (devfreq_period_ms != null) result += """devfreq_period_ms=$devfreq_period_ms"""
    return result.joinToString(prefix = "SysStatsConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so callers name only what changes. The result
   * is built by the constructor again, and redact relies on this to replace only unknownFields.
   */
  fun copy(
    meminfo_period_ms: Int? = this.meminfo_period_ms,
    meminfo_counters: List<MeminfoCounters> = this.meminfo_counters,
    vmstat_period_ms: Int? = this.vmstat_period_ms,
    vmstat_counters: List<VmstatCounters> = this.vmstat_counters,
    stat_period_ms: Int? = this.stat_period_ms,
    stat_counters: List<StatCounters> = this.stat_counters,
    devfreq_period_ms: Int? = this.devfreq_period_ms,
    unknownFields: ByteString = this.unknownFields
  ): SysStatsConfig = SysStatsConfig(meminfo_period_ms, meminfo_counters, vmstat_period_ms,
      vmstat_counters, stat_period_ms, stat_counters, devfreq_period_ms, unknownFields)

  public enum class StatCounters(
    override val value: Int
  ) : WireEnum {
    // Each constant carries its protobuf number in value, and fromValue maps numbers back to
    // constants; the two must be kept in step when a counter is added.
    STAT_UNSPECIFIED(0),
    STAT_CPU_TIMES(1),
    STAT_IRQ_COUNTS(2),
    STAT_SOFTIRQ_COUNTS(3),
    STAT_FORK_COUNT(4);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<StatCounters> = object : EnumAdapter<StatCounters>(
          StatCounters::class, 
          Syntax.PROTO_2, 
          STAT_UNSPECIFIED
      ) {
        // Delegates to the companion lookup. A null result makes the adapter reject the number,
        // and decode below catches that as EnumConstantNotFoundException.
        override fun fromValue(value: Int): StatCounters? = StatCounters.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): StatCounters? = when (value) {
        0 -> STAT_UNSPECIFIED
        1 -> STAT_CPU_TIMES
        2 -> STAT_IRQ_COUNTS
        3 -> STAT_SOFTIRQ_COUNTS
        4 -> STAT_FORK_COUNT
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SysStatsConfig> = object : ProtoAdapter<SysStatsConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        SysStatsConfig::class, 
        "type.googleapis.com/perfetto.protos.SysStatsConfig", 
        Syntax.PROTO_2, 
        null
    ) {
      override fun encodedSize(value: SysStatsConfig): Int {
        var size = value.unknownFields.size
        // Unset scalars and empty lists add nothing. The total must equal exactly what encode
        // writes, because it becomes the length prefix when this message is nested inside another.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.meminfo_period_ms)
        size += MeminfoCounters.ADAPTER.asRepeated().encodedSizeWithTag(2, value.meminfo_counters)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.vmstat_period_ms)
        size += VmstatCounters.ADAPTER.asRepeated().encodedSizeWithTag(4, value.vmstat_counters)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.stat_period_ms)
        // asRepeated gives each list element its own tag rather than packing the list into one
        // block, so three counters cost three tag bytes.
        size += StatCounters.ADAPTER.asRepeated().encodedSizeWithTag(6, value.stat_counters)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.devfreq_period_ms)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SysStatsConfig) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.meminfo_period_ms)
        MeminfoCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.meminfo_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.vmstat_period_ms)
        VmstatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.vmstat_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.stat_period_ms)
        StatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.stat_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.devfreq_period_ms)
        // Preserved unknown bytes are written after all known fields. An unknown field that
        // arrived between known tags therefore moves to the end on re-encode: the bytes change
        // order, but the decoded content stays the same.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SysStatsConfig {
        var meminfo_period_ms: Int? = null
        val meminfo_counters = mutableListOf<MeminfoCounters>()
        var vmstat_period_ms: Int? = null
        val vmstat_counters = mutableListOf<VmstatCounters>()
        var stat_period_ms: Int? = null
        val stat_counters = mutableListOf<StatCounters>()
        var devfreq_period_ms: Int? = null
        // forEachTag runs the block once per field in stream order and returns the bytes collected
        // by addUnknownField and readUnknownField. A repeated list tag appends each occurrence,
        // while a scalar tag seen twice keeps only its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> meminfo_period_ms = ProtoAdapter.UINT32.decode(reader)
            2 -> try {
              meminfo_counters.add(MeminfoCounters.ADAPTER.decode(reader))
            } catch (e: EnumConstantNotFoundException) {
              // An unrecognised enum number is kept as a varint under its own tag instead of being
              // dropped. For example, a tag 6 value of 9 fails fromValue, so 9 goes into
              // unknownFields and is written back on encode.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> vmstat_period_ms = ProtoAdapter.UINT32.decode(reader)
            4 -> try {
              vmstat_counters.add(VmstatCounters.ADAPTER.decode(reader))
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> stat_period_ms = ProtoAdapter.UINT32.decode(reader)
            6 -> try {
              stat_counters.add(StatCounters.ADAPTER.decode(reader))
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> devfreq_period_ms = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SysStatsConfig(
          meminfo_period_ms = meminfo_period_ms,
          meminfo_counters = meminfo_counters,
          vmstat_period_ms = vmstat_period_ms,
          vmstat_counters = vmstat_counters,
          stat_period_ms = stat_period_ms,
          stat_counters = stat_counters,
          devfreq_period_ms = devfreq_period_ms,
          unknownFields = unknownFields
        )
      }

      // Clears only unknownFields. None of the known fields is marked redacted, so every one of
      // them, including the counter lists, stays unchanged.
      override fun redact(value: SysStatsConfig): SysStatsConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
