/*
 * Models a tracing-options protobuf message as an immutable Wire message, with a companion adapter
 * that sizes, encodes, decodes and redacts it. Encoding writes fields 1 to 5 in tag order,
 * skipping null ones, then appends the unknown-field bytes kept from decoding. Decoding accepts
 * tags in any order (a repeated tag overwrites the earlier value) and keeps unrecognized tags, so
 * a decode-encode round trip preserves them. The nested enum has its own adapter, which field 4
 * uses both when writing and when reading.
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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Chrome-specific tracing configuration options.
 */
public class ChromeConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val trace_config: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val privacy_filtering_enabled: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val convert_to_legacy_json: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "perfetto.protos.ChromeConfig${'$'}ClientPriority#ADAPTER"
  )
  public val client_priority: ClientPriority? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val json_agent_label_filter: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChromeConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * There is no builder type (the second type argument of Message is Nothing), so this always
   * throws; change values through copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChromeConfig) return false
    // Unknown fields take part in equality, so two messages with the same five known fields but
    // different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (trace_config != other.trace_config) return false
    if (privacy_filtering_enabled != other.privacy_filtering_enabled) return false
    if (convert_to_legacy_json != other.convert_to_legacy_json) return false
    if (client_priority != other.client_priority) return false
    if (json_agent_label_filter != other.json_agent_label_filter) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning "not yet computed"; a message
    // whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, with null adding 0, so fields in
      // different positions contribute differently.
      result = result * 37 + (trace_config?.hashCode() ?: 0)
      result = result * 37 + (privacy_filtering_enabled?.hashCode() ?: 0)
      result = result * 37 + (convert_to_legacy_json?.hashCode() ?: 0)
      result = result * 37 + (client_priority?.hashCode() ?: 0)
      result = result * 37 + (json_agent_label_filter?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the two string fields go through sanitize; booleans and the enum are printed as they
    // are.
    if (trace_config != null) result += """trace_config=${sanitize(trace_config)}"""
    if (privacy_filtering_enabled != null) result +=
        """privacy_filtering_enabled=$privacy_filtering_enabled"""
    if (convert_to_legacy_json != null) result += """convert_to_legacy_json=$convert_to_legacy_json"""
    if (client_priority != null) result += """client_priority=$client_priority"""
    if (json_agent_label_filter != null) result +=
        """json_agent_label_filter=${sanitize(json_agent_label_filter)}"""
    // For example, a message with only privacy_filtering_enabled set prints
    // ChromeConfig{privacy_filtering_enabled=true}, and an all-null one prints ChromeConfig{}.
    return result.joinToString(prefix = "ChromeConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to this message's current value, so callers name only the fields they
   * want to change.
   */
  public fun copy(
    trace_config: String? = this.trace_config,
    privacy_filtering_enabled: Boolean? = this.privacy_filtering_enabled,
    convert_to_legacy_json: Boolean? = this.convert_to_legacy_json,
    client_priority: ClientPriority? = this.client_priority,
    json_agent_label_filter: String? = this.json_agent_label_filter,
    unknownFields: ByteString = this.unknownFields
  ): ChromeConfig = ChromeConfig(trace_config, privacy_filtering_enabled, convert_to_legacy_json,
      client_priority, json_agent_label_filter, unknownFields)

  public enum class ClientPriority(
    public override val `value`: Int
  ) : WireEnum {
    // The numbers in parentheses are the values written on the wire, and fromValue below must list
    // the same mapping.
    UNKNOWN(0),
    BACKGROUND(1),
    USER_INITIATED(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ClientPriority> = object : EnumAdapter<ClientPriority>(
          ClientPriority::class,
          Syntax.PROTO_2,
          UNKNOWN) {
        public override fun fromValue(`value`: Int): ClientPriority? = ClientPriority.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ClientPriority? = when (`value`) {
        0 -> UNKNOWN
        1 -> BACKGROUND
        2 -> USER_INITIATED
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChromeConfig> = object : ProtoAdapter<ChromeConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ChromeConfig::class, 
        "type.googleapis.com/perfetto.protos.ChromeConfig", 
        Syntax.PROTO_2, 
        null
      ) {
        public override fun encodedSize(`value`: ChromeConfig): Int {
          // The size starts from the preserved unknown bytes, and each null field adds nothing,
          // matching what encode writes.
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.trace_config)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.privacy_filtering_enabled)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.convert_to_legacy_json)
          size += ClientPriority.ADAPTER.encodedSizeWithTag(4, value.client_priority)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.json_agent_label_filter)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: ChromeConfig) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trace_config)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.privacy_filtering_enabled)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.convert_to_legacy_json)
          ClientPriority.ADAPTER.encodeWithTag(writer, 4, value.client_priority)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.json_agent_label_filter)
          // Unknown fields go out last, so after a round trip they follow the known fields
          // whatever their original position.
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): ChromeConfig {
          var trace_config: String? = null
          var privacy_filtering_enabled: Boolean? = null
          var convert_to_legacy_json: Boolean? = null
          var client_priority: ClientPriority? = null
          var json_agent_label_filter: String? = null
          // forEachTag runs the block once per tag and returns the bytes gathered through
          // readUnknownField and addUnknownField.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> trace_config = ProtoAdapter.STRING.decode(reader)
              2 -> privacy_filtering_enabled = ProtoAdapter.BOOL.decode(reader)
              3 -> convert_to_legacy_json = ProtoAdapter.BOOL.decode(reader)
              // An unrecognized number such as 7 leaves client_priority null and is stored as a
              // varint unknown field under tag 4, so re-encoding emits it again.
              4 -> try {
                client_priority = ClientPriority.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              5 -> json_agent_label_filter = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ChromeConfig(
            trace_config = trace_config,
            privacy_filtering_enabled = privacy_filtering_enabled,
            convert_to_legacy_json = convert_to_legacy_json,
            client_priority = client_priority,
            json_agent_label_filter = json_agent_label_filter,
            unknownFields = unknownFields
          )
        }

        // Only unknown fields are dropped; none of the known fields is marked for redaction here,
        // so their values are kept.
        public override fun redact(`value`: ChromeConfig): ChromeConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

    private const val serialVersionUID: Long = 0L
  }
}
