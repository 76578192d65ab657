/*
 * Holds the polling interval for Android OS state as an immutable Wire message, with a companion
 * ADAPTER that sizes, writes, reads and redacts it. Decode keeps the last value seen for tag 1 and
 * stores every other tag in unknownFields, which encode writes back after the known field.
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

/**
 * Configuration for polling the state of the Android OS.
 */
class AndroidPolledStateConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val poll_ms: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AndroidPolledStateConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin; change a message through copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AndroidPolledStateConfig) return false
    // Preserved unknown bytes count toward equality as well as poll_ms.
    if (unknownFields != other.unknownFields) return false
    if (poll_ms != other.poll_ms) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base class; zero means not yet computed. For poll_ms = 100 the
    // result is the unknownFields hash times 37 plus 100.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (poll_ms?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null poll_ms prints as AndroidPolledStateConfig{}.
    if (poll_ms != null) result += """poll_ms=$poll_ms"""
    return result.joinToString(prefix = "AndroidPolledStateConfig{", separator = ", ", postfix =
        "}")
  }

  /**
   * Arguments left out keep this message's values, so copy(poll_ms = 50) keeps unknownFields.
   */
  fun copy(poll_ms: Int? = this.poll_ms, unknownFields: ByteString = this.unknownFields):
      AndroidPolledStateConfig = AndroidPolledStateConfig(poll_ms, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AndroidPolledStateConfig> =
        object : ProtoAdapter<AndroidPolledStateConfig>(
          FieldEncoding.LENGTH_DELIMITED, 
          AndroidPolledStateConfig::class, 
          "type.googleapis.com/perfetto.protos.AndroidPolledStateConfig",
          Syntax.PROTO_2, 
          null
        ) {
          override fun encodedSize(value: AndroidPolledStateConfig): Int {
            var size = value.unknownFields.size
            // A null poll_ms adds no bytes, so an unset interval leaves only the unknown field
            // bytes.
            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.poll_ms)
            return size
          }

          override fun encode(writer: ProtoWriter, value: AndroidPolledStateConfig) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.poll_ms)
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): AndroidPolledStateConfig {
            var poll_ms: Int? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // poll_ms is an Int, so a wire value above Int.MAX_VALUE comes back negative;
                // 4294967295 decodes as -1.
                1 -> poll_ms = ProtoAdapter.UINT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return AndroidPolledStateConfig(
              poll_ms = poll_ms,
              unknownFields = unknownFields
            )
          }

          // Redaction drops only the preserved unknown bytes and keeps poll_ms.
          override fun redact(value: AndroidPolledStateConfig): AndroidPolledStateConfig =
              value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

    private const val serialVersionUID: Long = 0L
  }
}
