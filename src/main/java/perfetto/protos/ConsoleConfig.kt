/*
 * Models the console interceptor's settings, an optional Output stream and colour flag, as an
 * immutable Wire message and converts it to and from protobuf bytes. The companion ADAPTER does
 * the byte work: encodedSize and encode handle tags 1 and 2 in order and then append
 * unknownFields, and decode sends unrecognised tags and Output numbers into unknownFields so a
 * later encode writes them back. equals and hashCode cover both fields plus unknownFields, and the
 * nested Output enum maps wire numbers to constants, with null for numbers it lacks.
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
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Settings of the console interceptor: where it prints trace events and whether it colours them.
 */
class ConsoleConfig(
  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.ConsoleConfig${'$'}Output#ADAPTER",
  )
  val output: Output? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val enable_colors: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConsoleConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The builder type is Nothing: the hidden deprecation keeps this out of Kotlin code and any call
   * throws, so build with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConsoleConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (output != other.output) return false
    if (enable_colors != other.enable_colors) return false
    return true
  }

  /**
   * A base hashCode of 0 means not yet computed; the result is stored there, so a hash that comes
   * out as 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (output?.hashCode() ?: 0)
      result = result * 37 + (enable_colors?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints only non-null fields, e.g. ConsoleConfig(OUTPUT_STDERR, true) gives
   * ConsoleConfig{output=OUTPUT_STDERR, enable_colors=true} and an empty config gives
   * ConsoleConfig{}; unknownFields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (output != null) result += """output=$output"""
    if (enable_colors != null) result += """enable_colors=$enable_colors"""
    return result.joinToString(prefix = "ConsoleConfig{", separator = ", ", postfix = "}")
  }

  fun copy(
    output: Output? = this.output,
    enable_colors: Boolean? = this.enable_colors,
    unknownFields: ByteString = this.unknownFields,
  ): ConsoleConfig = ConsoleConfig(output, enable_colors, unknownFields)

  /**
   * Stream the interceptor prints to; the numbers are wire values and must not change.
   */
  enum class Output(
    override val `value`: Int,
  ) : WireEnum {
    OUTPUT_UNSPECIFIED(0),
    OUTPUT_STDOUT(1),
    OUTPUT_STDERR(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Output> = object : EnumAdapter<Output>(
        Output::class,
        Syntax.PROTO_2,
        OUTPUT_UNSPECIFIED
      ) {
        // EnumAdapter reads the varint and calls this; a null result makes it throw
        // EnumConstantNotFoundException, which ConsoleConfig's decode catches.
        override fun fromValue(`value`: Int): Output? = Output.fromValue(`value`)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Output? = when (`value`) {
        0 -> OUTPUT_UNSPECIFIED
        1 -> OUTPUT_STDOUT
        2 -> OUTPUT_STDERR
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConsoleConfig> = object : ProtoAdapter<ConsoleConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      ConsoleConfig::class,
      "type.googleapis.com/perfetto.protos.ConsoleConfig",
      Syntax.PROTO_2,
      null
    ) {
      // Must count exactly what encode writes, since enclosing messages take their length prefixes
      // from it; null fields add 0. ConsoleConfig(OUTPUT_STDERR, true) is 2 bytes per field, 4 in
      // all.
      override fun encodedSize(value: ConsoleConfig): Int {
        var size = value.unknownFields.size
        size += Output.ADAPTER.encodedSizeWithTag(1, value.output)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_colors)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ConsoleConfig) {
        Output.ADAPTER.encodeWithTag(writer, 1, value.output)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_colors)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ConsoleConfig {
        var output: Output? = null
        var enable_colors: Boolean? = null
        // A repeated scalar tag overwrites, so the last occurrence wins; an unknown Output number
        // after a known one leaves the known value in place and adds the unknown number to
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An output number this build does not know is kept as an unknown varint field, so
            // re-encoding still writes it back.
            1 -> try {
              output = Output.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> enable_colors = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConsoleConfig(
          output = output,
          enable_colors = enable_colors,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; output and colours are kept.
      override fun redact(value: ConsoleConfig): ConsoleConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
