/*
 * Holds two optional on/off settings as an immutable proto2 message: tag 1 for driver memory usage
 * and tag 2 for device memory usage. Null means the field was absent. The companion ADAPTER turns
 * instances into wire bytes and back. Any fields it does not recognize are kept as raw bytes so
 * they survive a decode and re-encode. Equality, hashing and copy all include those bytes, while
 * toString leaves them out.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import okio.ByteString

class VulkanMemoryConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val track_driver_memory_usage: Boolean? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val track_device_memory_usage: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<VulkanMemoryConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Builders are not supported in Kotlin: this always throws, and it is hidden from Kotlin
     * callers, so use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VulkanMemoryConfig) return false
        // Preserved unknown bytes count toward equality, so two messages with the same flags but
        // different unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (track_driver_memory_usage != other.track_driver_memory_usage) return false
        if (track_device_memory_usage != other.track_device_memory_usage) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field; 0 means not computed yet
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each step multiplies the running value by 37 before adding the next field, and a null
        // field adds 0.
        result = result * 37 + (track_driver_memory_usage?.hashCode() ?: 0)
        result = result * 37 + (track_device_memory_usage?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only set fields are listed, so driver=true with device=null prints
        // VulkanMemoryConfig{track_driver_memory_usage=true}.
        if (track_driver_memory_usage != null) result += """track_driver_memory_usage=$track_driver_memory_usage"""
        if (track_device_memory_usage != null) result += """track_device_memory_usage=$track_device_memory_usage"""
        return result.joinToString(prefix = "VulkanMemoryConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so naming only one argument keeps everything
     * else; passing null explicitly clears that flag.
     */
    fun copy(
        track_driver_memory_usage: Boolean? = this.track_driver_memory_usage,
        track_device_memory_usage: Boolean? = this.track_device_memory_usage,
        unknownFields: ByteString = this.unknownFields
    ): VulkanMemoryConfig = VulkanMemoryConfig(track_driver_memory_usage, track_device_memory_usage, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VulkanMemoryConfig> = object : ProtoAdapter<VulkanMemoryConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            VulkanMemoryConfig::class, 
            "type.googleapis.com/perfetto.protos.VulkanMemoryConfig", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode. A set bool costs a one-byte key plus a
            // one-byte value, and null costs nothing, so both flags set with no unknown fields
            // gives 4.
            override fun encodedSize(value: VulkanMemoryConfig): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.track_driver_memory_usage)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.track_device_memory_usage)
                return size
            }

            override fun encode(writer: ProtoWriter, value: VulkanMemoryConfig) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.track_driver_memory_usage)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.track_device_memory_usage)
                // Unknown bytes go after the known fields, which lets fields this code does not
                // recognize pass through unchanged.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): VulkanMemoryConfig {
                var track_driver_memory_usage: Boolean? = null
                var track_device_memory_usage: Boolean? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message, which ends the loop; the
                    // token from beginMessage is needed to close the message below.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // If a tag appears more than once, the last value read wins.
                        1 -> track_driver_memory_usage = ProtoAdapter.BOOL.decode(reader)
                        2 -> track_device_memory_usage = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VulkanMemoryConfig(
                    track_driver_memory_usage = track_driver_memory_usage,
                    track_device_memory_usage = track_device_memory_usage,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the preserved unknown bytes are dropped; both flags are kept as they are.
            override fun redact(value: VulkanMemoryConfig): VulkanMemoryConfig = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID = 0L
    }
}
