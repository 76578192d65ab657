/*
 * Immutable proto2 message types for an inode-file scan configuration, built on Wire's Message and
 * ProtoAdapter. InodeFileConfig holds four optional scalars, a repeated list of mount point
 * strings and a repeated list of nested MountPointMappingEntry messages, each pairing one
 * mountpoint with its scan roots. Each class's companion ADAPTER does the wire work: encodedSize
 * and encode emit known tags in ascending order and then append the preserved unknown bytes, while
 * decode accepts tags in any order. The outer adapter hands nested entries to
 * MountPointMappingEntry.ADAPTER for sizing, encoding, decoding and redaction. New values come
 * from the constructor or copy, since newBuilder is hidden and throws.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The UINT32 fields are held as Kotlin Int, so wire values above Int.MAX_VALUE show up as negative
 * numbers; for example, 4294967295 reads back as -1. A null scalar means the field was absent and
 * is not written at all, which is different from an explicit 0 or false.
 */
class InodeFileConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val scan_interval_ms: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val scan_delay_ms: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val scan_batch_size: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val do_not_scan: Boolean? = null,
    scan_mount_points: List<String> = emptyList(),
    mount_point_mapping: List<MountPointMappingEntry> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<InodeFileConfig, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    /**
     * This is declared in the body instead of the constructor so that the constructor argument
     * goes through immutableCopyOf first; the string names the field for that call.
     */
    val scan_mount_points: List<String> = immutableCopyOf("scan_mount_points", scan_mount_points)

    @field:WireField(
        tag = 6,
        adapter = "perfetto.protos.InodeFileConfig${'$'}MountPointMappingEntry#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * The list entries are whole nested messages, each with its own unknownFields.
     */
    val mount_point_mapping: List<MountPointMappingEntry> =
        immutableCopyOf("mount_point_mapping", mount_point_mapping)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * The builder path is hidden from Kotlin and always throws; use copy or the constructor to
     * derive a changed message.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError()

    /**
     * unknownFields are compared too, so two messages with the same known fields but different
     * unknown bytes are not equal. A scalar that is null never equals one set to its default, such
     * as do_not_scan null against false.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InodeFileConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (scan_interval_ms != other.scan_interval_ms) return false
        if (scan_delay_ms != other.scan_delay_ms) return false
        if (scan_batch_size != other.scan_batch_size) return false
        if (do_not_scan != other.do_not_scan) return false
        if (scan_mount_points != other.scan_mount_points) return false
        if (mount_point_mapping != other.mount_point_mapping) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 marks it as not yet computed. A
     * hash that really is 0 is therefore recomputed on each call, but it always gives the same
     * value. Each field is folded in by multiplying by 37, with null counting as 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (scan_interval_ms?.hashCode() ?: 0)
            result = result * 37 + (scan_delay_ms?.hashCode() ?: 0)
            result = result * 37 + (scan_batch_size?.hashCode() ?: 0)
            result = result * 37 + (do_not_scan?.hashCode() ?:
                    0)
            result = result * 37 + scan_mount_points.hashCode()
            result = result * 37 + mount_point_mapping.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Null scalars and empty lists are left out, so a message with only scan_delay_ms = 5 prints
     * InodeFileConfig{scan_delay_ms=5} and an empty one prints InodeFileConfig{}. Strings go
     * through sanitize, while nested entries use their own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (scan_interval_ms != null) result +=
                """scan_interval_ms=$scan_interval_ms"""
        if (scan_delay_ms != null) result +=
                """scan_delay_ms=$scan_delay_ms"""
        if (scan_batch_size != null) result +=
                """scan_batch_size=$scan_batch_size"""
        if (do_not_scan != null) result += """do_not_scan=$do_not_scan"""
        if (scan_mount_points.isNotEmpty()) result +=
                """scan_mount_points=${sanitize(scan_mount_points)}"""
        if (mount_point_mapping.isNotEmpty()) result += """mount_point_mapping=$mount_point_mapping"""
        return result.joinToString(prefix = "InodeFileConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so copy(do_not_scan = true) keeps the other
     * fields and the unknown bytes.
     */
    fun copy(
        scan_interval_ms: Int? = this.scan_interval_ms,
        scan_delay_ms: Int? = this.scan_delay_ms,
        scan_batch_size: Int? = this.scan_batch_size,
        do_not_scan: Boolean? = this.do_not_scan,
        scan_mount_points: List<String> = this.scan_mount_points,
        mount_point_mapping: List<MountPointMappingEntry> = this.mount_point_mapping,
        unknownFields: ByteString = this.unknownFields,
    ): InodeFileConfig = InodeFileConfig(scan_interval_ms, scan_delay_ms, scan_batch_size, do_not_scan,
            scan_mount_points, mount_point_mapping, unknownFields)

    /**
     * The nested message maps one mountpoint to the list of roots to scan under it, and it is only
     * reachable through the outer mount_point_mapping field.
     */
    class MountPointMappingEntry(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val mountpoint: String? = null,
        scan_roots: List<String> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<MountPointMappingEntry, Nothing>(ADAPTER,
            unknownFields) {
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
        )
        // The same immutableCopyOf wrapping as the outer lists is applied here.
        val scan_roots: List<String> = immutableCopyOf("scan_roots", scan_roots)

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        // This throws unconditionally, like the outer newBuilder.
        override fun newBuilder(): Nothing = throw AssertionError()

        // unknownFields take part in equality, as they do in the outer class.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is MountPointMappingEntry) return false
            if (unknownFields != other.unknownFields) return false
            if (mountpoint != other.mountpoint) return false
            if (scan_roots != other.scan_roots) return false
            return true
        }

        // This uses the same lazy caching scheme as the outer hashCode, where 0 means not yet
        // computed.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (mountpoint?.hashCode() ?: 0)
                result = result * 37 + scan_roots.hashCode()
                hashCode = result
            }
            return result
        }

        // The mountpoint and the roots are both passed through sanitize; fields that are null or
        // empty are omitted.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (mountpoint != null) result +=
                    """mountpoint=${sanitize(mountpoint)}"""
            if (scan_roots.isNotEmpty()) result += """scan_roots=${sanitize(scan_roots)}"""
            return result.joinToString(prefix = "MountPointMappingEntry{",
                    separator = ", ", postfix = "}")
        }

        // The defaults keep the current values, and redact relies on this by overriding only
        // unknownFields.
        fun copy(
            mountpoint: String? = this.mountpoint,
            scan_roots: List<String> = this.scan_roots,
            unknownFields: ByteString = this.unknownFields,
        ): MountPointMappingEntry = MountPointMappingEntry(mountpoint, scan_roots, unknownFields)

        companion object {
            // The adapter is registered with the message's type URL and proto2 syntax, and the
            // message is length-delimited when nested.
            @JvmField
            val ADAPTER: ProtoAdapter<MountPointMappingEntry> = object :
                ProtoAdapter<MountPointMappingEntry>(
                FieldEncoding.LENGTH_DELIMITED, 
                MountPointMappingEntry::class, 
                "type.googleapis.com/perfetto.protos.InodeFileConfig.MountPointMappingEntry", 
                Syntax.PROTO_2, 
                null
            ) {
                // This must match the bytes that encode writes. A null mountpoint and an empty
                // scan_roots list each add 0, so an empty entry with no unknown bytes has size 0.
                override fun encodedSize(`value`: MountPointMappingEntry): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mountpoint)
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2,
                            value.scan_roots)
                    return size
                }

                // Tag 1 goes first, then each root as its own tag-2 field, and the unknown bytes
                // come last. A decoded then re-encoded entry therefore moves any unknown fields
                // after the known ones.
                override fun encode(writer: ProtoWriter, `value`: MountPointMappingEntry) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mountpoint)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.scan_roots)
                    writer.writeBytes(value.unknownFields)
                }

                // If tag 1 appears more than once, the last value wins, and every tag-2 occurrence
                // appends one root. Other tags are collected by forEachTag as unknownFields
                // instead of being dropped.
                override fun decode(reader: ProtoReader): MountPointMappingEntry {
                    var mountpoint: String? = null
                    val scan_roots = mutableListOf<String>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> mountpoint = ProtoAdapter.STRING.decode(reader)
                            2 -> scan_roots.add(ProtoAdapter.STRING.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return MountPointMappingEntry(
                        mountpoint = mountpoint,
                        scan_roots = scan_roots,
                        unknownFields = unknownFields
                    )
                }

                // Only the unknown bytes are cleared; mountpoint and scan_roots are kept as they
                // are.
                override fun redact(`value`: MountPointMappingEntry): MountPointMappingEntry =
                    value.copy(unknownFields = ByteString.EMPTY)
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InodeFileConfig> = object : ProtoAdapter<InodeFileConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            InodeFileConfig::class, 
            "type.googleapis.com/perfetto.protos.InodeFileConfig", 
            Syntax.PROTO_2, 
            null
        ) {
            // The sum follows encode field by field. A nested entry is sized by the inner adapter,
            // and asRepeated adds a tag and length for each element.
            override fun encodedSize(`value`: InodeFileConfig): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.scan_interval_ms)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.scan_delay_ms)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.scan_batch_size)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.do_not_scan)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5,
                        value.scan_mount_points)
                size +=
                        MountPointMappingEntry.ADAPTER.asRepeated().encodedSizeWithTag(6,
                        value.mount_point_mapping)
                return size
            }

            // The fields are written in tag order 1 to 6, and the unknown bytes are appended last,
            // as in the nested encode.
            override fun encode(writer: ProtoWriter, `value`: InodeFileConfig) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.scan_interval_ms)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.scan_delay_ms)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.scan_batch_size)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.do_not_scan)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.scan_mount_points)
                MountPointMappingEntry.ADAPTER.asRepeated().encodeWithTag(writer, 6,
                        value.mount_point_mapping)
                writer.writeBytes(value.unknownFields)
            }

            // Scalars keep the last occurrence of their tag, tags 5 and 6 append one element for
            // each occurrence, and tag 6 decodes a full nested message with the inner adapter.
            // Unrecognised tags end up in unknownFields.
            override fun decode(reader: ProtoReader): InodeFileConfig {
                var scan_interval_ms: Int? = null
                var scan_delay_ms: Int? = null
                var scan_batch_size: Int? = null
                var do_not_scan: Boolean? = null
                val scan_mount_points = mutableListOf<String>()
                val mount_point_mapping = mutableListOf<MountPointMappingEntry>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> scan_interval_ms = ProtoAdapter.UINT32.decode(reader)
                        2 -> scan_delay_ms = ProtoAdapter.UINT32.decode(reader)
                        3 -> scan_batch_size = ProtoAdapter.UINT32.decode(reader)
                        4 -> do_not_scan = ProtoAdapter.BOOL.decode(reader)
                        5 -> scan_mount_points.add(ProtoAdapter.STRING.decode(reader))
                        6 ->
                                mount_point_mapping.add(MountPointMappingEntry.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return InodeFileConfig(
                    scan_interval_ms = scan_interval_ms,
                    scan_delay_ms = scan_delay_ms,
                    scan_batch_size = scan_batch_size,
                    do_not_scan = do_not_scan,
                    scan_mount_points = scan_mount_points,
                    mount_point_mapping = mount_point_mapping,
                    unknownFields = unknownFields
                )
            }

            // Unknown bytes are cleared at this level and inside every nested entry through the
            // inner redact. The scalars and scan_mount_points pass through unchanged.
            override fun redact(`value`: InodeFileConfig): InodeFileConfig =
                value.copy(
                mount_point_mapping = value.mount_point_mapping.redactElements(
                        MountPointMappingEntry.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
