/*
 * Holds a repeated list of package-name strings as a protobuf message and turns it into wire bytes
 * and back through the companion ADAPTER. On encode, each string is written under tag 1, and then
 * any unknown bytes that were kept are appended. On decode, the strings are collected in input
 * order and any other tag is gathered into unknownFields. equals and hashCode cover both the list
 * and unknownFields. toString prints only the list.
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

class PackagesListConfig(
  package_name_filter: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PackagesListConfig, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * The caller's list is stored as an unmodifiable copy, so the message cannot be changed after it
   * is built.
   */
  public val package_name_filter: List<String> = immutableCopyOf("package_name_filter",
      package_name_filter)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Kotlin callers cannot see this method and should use copy instead. A call from Java always
   * throws AssertionError.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PackagesListConfig) return false
    // The unknown bytes take part in equality, so two messages with the same names but different
    // unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (package_name_filter != other.package_name_filter) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base Message field, where 0 means "not computed yet". A hash that
    // works out to exactly 0 is therefore computed again on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + package_name_filter.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a default instance prints "PackagesListConfig{}". Unknown
    // fields are never printed.
    if (package_name_filter.isNotEmpty()) result += """package_name_filter=${sanitize(package_name_filter)}"""
    return result.joinToString(prefix = "PackagesListConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    package_name_filter: List<String> = this.package_name_filter,
    unknownFields: ByteString = this.unknownFields
  ): PackagesListConfig = PackagesListConfig(package_name_filter, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PackagesListConfig> = object :
        ProtoAdapter<PackagesListConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      PackagesListConfig::class, 
      "type.googleapis.com/perfetto.protos.PackagesListConfig", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: PackagesListConfig): Int {
        var size = value.unknownFields.size
        // Each element counts as its own tag-1 entry, so the size grows with every string, and an
        // empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.package_name_filter)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PackagesListConfig): Unit {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.package_name_filter)
        // Unknown bytes are written after the known field, so a decode and re-encode moves them to
        // the end of the output.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PackagesListConfig {
        val package_name_filter = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence is appended, so order and duplicates are kept. For example,
            // "a" sent twice decodes to a list of two entries.
            1 -> package_name_filter.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PackagesListConfig(
          package_name_filter = package_name_filter,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. The package names are kept as they are.
      public override fun redact(value: PackagesListConfig): PackagesListConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
