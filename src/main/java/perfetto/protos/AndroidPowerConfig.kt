/*
 * Models a proto2 power-tracing config message as an immutable Kotlin value, with a companion
 * ProtoAdapter that sizes, writes, reads and redacts it. Decoding walks the wire tags, collects
 * values in local variables and builds one new instance at the end, while encoding writes tags 1
 * to 4 in order and then appends the preserved unknown bytes. The nested BatteryCounters enum
 * supplies the adapter for the repeated tag-2 field. Battery counter numbers that enum does not
 * know are kept among the message's unknown fields instead of failing the decode. hashCode caches
 * its result in the inherited hashCode field, so it is computed at most once per instance unless
 * the hash is 0.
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Every field defaults to null or empty, which stands for "tag absent on the wire". unknownFields
 * holds the raw bytes of tags this class does not read, so they survive a decode and re-encode.
 */
class AndroidPowerConfig(
    battery_poll_ms: Int? = null,
    battery_counters: List<BatteryCounters> = emptyList(),
    collect_power_rails: Boolean? = null,
    collect_energy_estimation_breakdown: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AndroidPowerConfig, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 1,
    )
    /**
     * UINT32 on the wire is held in a signed Int, so values above Int.MAX_VALUE read back as
     * negative numbers. Null means tag 1 is not written at all.
     */
    val battery_poll_ms: Int? = battery_poll_ms

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 3,
    )
    val collect_power_rails: Boolean? = collect_power_rails

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 4,
    )
    val collect_energy_estimation_breakdown: Boolean? =
        collect_energy_estimation_breakdown

    /**
     * Declared after tags 3 and 4, but declaration order does not affect the wire: the adapter
     * writes tags in numeric order.
     */
    @WireField(
        adapter = "perfetto.protos.AndroidPowerConfig${'$'}BatteryCounters#ADAPTER",
        label = WireField.Label.REPEATED,
        tag = 2,
    )
    /**
     * The caller's list is copied into a read-only list, so later changes to the list passed in do
     * not alter the message.
     */
    val battery_counters: List<BatteryCounters> =
        immutableCopyOf("battery_counters", battery_counters)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin and throws if reached; Kotlin callers derive modified messages through
     * copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AndroidPowerConfig) return false
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (battery_poll_ms != other.battery_poll_ms) return false
        if (battery_counters != other.battery_counters) return false
        if (collect_power_rails != other.collect_power_rails) return false
        if (collect_energy_estimation_breakdown !=
            other.collect_energy_estimation_breakdown
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // 0 means "not yet computed"; a message whose real hash happens to be 0 is recomputed on
        // every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (battery_poll_ms?.hashCode() ?: 0)
            result = result * 37 + battery_counters.hashCode()
            result = result * 37 + (collect_power_rails?.hashCode() ?: 0)
            result = result * 37 + (collect_energy_estimation_breakdown?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields and an empty list are omitted, e.g. only battery_poll_ms = 1000 set gives
        // AndroidPowerConfig{battery_poll_ms=1000}.
        if (battery_poll_ms != null) result += """battery_poll_ms=$battery_poll_ms"""
        if (battery_counters.isNotEmpty()) result += """battery_counters=$battery_counters"""
        if (collect_power_rails != null) result += """collect_power_rails=$collect_power_rails"""
        if (collect_energy_estimation_breakdown != null) {
            result +=
                """collect_energy_estimation_breakdown=$collect_energy_estimation_breakdown"""
        }
        return result.joinToString(
            prefix = "AndroidPowerConfig{",
            separator = ", ",
            postfix = "}",
        )
    }

    /**
     * Each parameter defaults to the current value; the result goes through the constructor, so a
     * passed list is copied again.
     */
    fun copy(
        battery_poll_ms: Int? = this.battery_poll_ms,
        battery_counters: List<BatteryCounters> = this.battery_counters,
        collect_power_rails: Boolean? = this.collect_power_rails,
        collect_energy_estimation_breakdown: Boolean? = this.collect_energy_estimation_breakdown,
        unknownFields: ByteString = this.unknownFields,
    ): AndroidPowerConfig = AndroidPowerConfig(
        battery_poll_ms = battery_poll_ms,
        battery_counters = battery_counters,
        collect_power_rails = collect_power_rails,
        collect_energy_estimation_breakdown = collect_energy_estimation_breakdown,
        unknownFields = unknownFields
    )

    companion object {
        // LENGTH_DELIMITED is the encoding used when this message is embedded as a field of
        // another message.
        @JvmField
        val ADAPTER: ProtoAdapter<AndroidPowerConfig> = object :
            ProtoAdapter<AndroidPowerConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                AndroidPowerConfig::class,
                "type.googleapis.com/perfetto.protos.AndroidPowerConfig",
                Syntax.PROTO_2,
                null
            ) {
            override fun encodedSize(value: AndroidPowerConfig): Int {
                // Each encodedSizeWithTag adds 0 for a null value, and the total must equal the
                // bytes encode writes, since the writer relies on this size for length prefixes.
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1,
                value.battery_poll_ms)
                size +=
                BatteryCounters.ADAPTER.asRepeated().encodedSizeWithTag(2,
                value.battery_counters)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
                value.collect_power_rails)
                size +=
                ProtoAdapter.BOOL.encodedSizeWithTag(4,
                value.collect_energy_estimation_breakdown)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: AndroidPowerConfig) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.battery_poll_ms)
                BatteryCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2,
                value.battery_counters)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.collect_power_rails)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                value.collect_energy_estimation_breakdown)
                // Unknown bytes go last, after all known tags, regardless of where they appeared
                // in the input.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AndroidPowerConfig {
                var battery_poll_ms: Int? = null
                // Repeated tag 2 appends on each occurrence, while a repeated scalar tag (1, 3, 4)
                // simply overwrites, so the last value read wins.
                val battery_counters = mutableListOf<BatteryCounters>()
                var collect_power_rails: Boolean? = null
                var collect_energy_estimation_breakdown: Boolean? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> battery_poll_ms = ProtoAdapter.UINT32.decode(reader)
                        // The enum adapter throws EnumConstantNotFoundException for a number
                        // fromValue does not map. For example, 7 is then recorded as an unknown
                        // varint under tag 2, so it is written back on encode and not lost.
                        2 -> try {
                            battery_counters.add(BatteryCounters.ADAPTER.decode(reader))
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                            e.value.toLong())
                        }
                        3 -> collect_power_rails = ProtoAdapter.BOOL.decode(reader)
                        4 -> collect_energy_estimation_breakdown = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AndroidPowerConfig(
                    battery_poll_ms = battery_poll_ms,
                    battery_counters = battery_counters,
                    collect_power_rails = collect_power_rails,
                    collect_energy_estimation_breakdown =
                            collect_energy_estimation_breakdown,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; no known field is cleared.
            override fun redact(`value`: AndroidPowerConfig): AndroidPowerConfig = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }

    /**
     * Each constant carries its wire number in value, and the adapter converts in both directions
     * through that number and fromValue.
     */
    enum class BatteryCounters(
        override val value: Int,
    ) : WireEnum {
        /**
         * The number 0 is the adapter's identity value. An unknown number is kept by the
         * enclosing message as an unknown field.
         */
        BATTERY_COUNTER_UNSPECIFIED(0),
        BATTERY_COUNTER_CHARGE(1),
        BATTERY_COUNTER_CAPACITY_PERCENT(2),
        BATTERY_COUNTER_CURRENT(3),
        BATTERY_COUNTER_CURRENT_AVG(4),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<BatteryCounters> = object :
                EnumAdapter<BatteryCounters>(
                    BatteryCounters::class,
                    Syntax.PROTO_2,
                    BATTERY_COUNTER_UNSPECIFIED
                ) {
                // Returning null here is what makes the enum adapter throw the exception caught in
                // the message's tag-2 branch.
                override fun fromValue(`value`: Int): BatteryCounters? = BatteryCounters.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): BatteryCounters? = when (value) {
                0 -> BATTERY_COUNTER_UNSPECIFIED
                1 -> BATTERY_COUNTER_CHARGE
                2 -> BATTERY_COUNTER_CAPACITY_PERCENT
                3 -> BATTERY_COUNTER_CURRENT
                4 -> BATTERY_COUNTER_CURRENT_AVG
                else -> null
            }
        }
    }
}
