/*
 * Holds an immutable message with an optional string at tag 1, an optional nested ConsoleConfig at
 * tag 100, and any unrecognized fields kept as raw bytes. The companion ADAPTER sizes, encodes,
 * decodes and redacts it. Decoding gathers unknown tags so that re-encoding writes them back after
 * the known fields. Equality and hashing cover both fields and the unknown bytes, and the hash is
 * cached once computed.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Maps to the `InterceptorConfig` proto.
 */
class InterceptorConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val name: String? = null,
  @field:WireField(
    tag = 100,
    adapter = "perfetto.protos.ConsoleConfig#ADAPTER",
  )
  val console_config: ConsoleConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InterceptorConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; instances come from the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InterceptorConfig) return false
    // Unknown bytes count too, so equal known fields with different unrecognized data compare
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (console_config != other.console_config) return false

    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means not yet computed, so a hash that really works out to 0 is
    // recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0.
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (console_config?.hashCode() ?: 0)
      hashCode = result
    }

    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an empty message prints as InterceptorConfig{}.
    if (name != null) result += """name=${sanitize(name)}"""
    if (console_config != null) result += """console_config=$console_config"""
    return result.joinToString(
      separator = ", ",
      prefix = "InterceptorConfig{",
      postfix = "}",
    )
  }

  fun copy(
    name: String? = this.name,
    console_config: ConsoleConfig? = this.console_config,
    unknownFields: ByteString = this.unknownFields,
  ): InterceptorConfig =
    InterceptorConfig(
      name = name,
      console_config = console_config,
      unknownFields = unknownFields,
    )

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InterceptorConfig> =
      object : ProtoAdapter<InterceptorConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        InterceptorConfig::class,
        "type.googleapis.com/perfetto.protos.InterceptorConfig",
        Syntax.PROTO_2,
        null,
      ) {
        override fun encodedSize(value: InterceptorConfig): Int {
          var size = value.unknownFields.size
          // Must agree with encode below; a null field adds 0 bytes.
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ConsoleConfig.ADAPTER.encodedSizeWithTag(100, value.console_config)
          return size
        }

        override fun encode(
          writer: ProtoWriter,
          value: InterceptorConfig,
        ) {
          // Writes known fields in tag order, then appends the unknown bytes unchanged.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ConsoleConfig.ADAPTER.encodeWithTag(writer, 100, value.console_config)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): InterceptorConfig {
          var name: String? = null
          var console_config: ConsoleConfig? = null
          val unknownFields =
            reader.forEachTag { tag ->
              when (tag) {
                // If a tag repeats, the last value read wins.
                1 -> name = ProtoAdapter.STRING.decode(reader)
                100 -> console_config = ConsoleConfig.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
          return InterceptorConfig(
            name = name,
            console_config = console_config,
            unknownFields = unknownFields,
          )
        }

        // Redaction also discards unknown fields, since their contents cannot be inspected.
        override fun redact(value: InterceptorConfig): InterceptorConfig =
          value.copy(
            console_config = value.console_config?.let(ConsoleConfig.ADAPTER::redact),
            unknownFields = ByteString.EMPTY,
          )
      }

    private const val serialVersionUID: Long = 0L
  }
}
