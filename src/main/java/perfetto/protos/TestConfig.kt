/*
 * Defines an immutable protobuf message with six optional fields, one of them a nested message of
 * fourteen optional scalar fields, each with a binary codec built on Wire's ProtoAdapter. Bytes
 * come in through a companion ADAPTER's decode, which walks the tags, assigns known ones and
 * buffers any other tag into unknownFields. encode writes the present fields and then those
 * buffered bytes, so unrecognised data survives a round trip. TestConfig's adapter hands tag 6 to
 * DummyFields.ADAPTER for sizing, encoding, decoding and redaction, and encodedSize must count
 * exactly the bytes encode writes. equals, hashCode and copy cover every field plus unknownFields.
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
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Every field is nullable, and null means the tag was absent on the wire, which proto2 presence
 * keeps distinct from zero or false. UINT32 values are held in a Kotlin Int, so wire values above
 * Int.MAX_VALUE read back as negative numbers: 4294967295 decodes to -1 and encodes back to the
 * same bytes. Instances cannot be changed after construction; copy is the way to derive a changed
 * one.
 */
class TestConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val message_count: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val max_messages_per_second: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val seed: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val message_size: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val send_batch_on_register: Boolean? = null,
    @field:WireField(
        tag = 6,
        adapter = "perfetto.protos.TestConfig\$DummyFields#ADAPTER"
    )
    val dummy_fields: DummyFields? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TestConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Message's second type parameter is Nothing, so there is no builder type; calling this always
     * throws AssertionError, and Kotlin callers cannot see it because of the HIDDEN level.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * unknownFields is compared before the declared fields, so two messages with identical known
     * values but different preserved unknown bytes are not equal. A nested dummy_fields is
     * compared through DummyFields.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TestConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (message_count != other.message_count) return false
        if (max_messages_per_second != other.max_messages_per_second) return false
        if (seed != other.seed) return false
        if (message_size != other.message_size) return false
        if (send_batch_on_register != other.send_batch_on_register) return false
        if (dummy_fields != other.dummy_fields) return false
        return true
    }

    /**
     * super.hashCode is a cache kept in the Message base, where 0 means not yet computed; a
     * message whose real hash is 0 is recomputed on every call but still gives the same answer.
     * Each step multiplies by 37 and adds the next field's hash, or 0 for null. With only
     * message_count = 5 set and h standing for the unknownFields hash, the result is h*37^6 +
     * 5*37^5, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (message_count?.hashCode() ?: 0)
            result = result * 37 + (max_messages_per_second?.hashCode() ?: 0)
            result = result * 37 + (seed?.hashCode() ?: 0)
            result = result * 37 + (message_size?.hashCode() ?: 0)
            result = result * 37 + (send_batch_on_register?.hashCode() ?: 0)
            result = result * 37 + (dummy_fields?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, in declaration order. TestConfig(seed = 3) prints
     * TestConfig{seed=3}, and a message with no fields set prints TestConfig{}. The nested message
     * is rendered by its own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (message_count != null) result += """message_count=$message_count"""
        if (max_messages_per_second != null) result += """max_messages_per_second=$max_messages_per_second"""
        if (seed != null) result += """seed=$seed"""
        if (message_size != null) result += """message_size=$message_size"""
        if (send_batch_on_register != null) result += """send_batch_on_register=$send_batch_on_register"""
        if (dummy_fields != null) result += """dummy_fields=$dummy_fields"""
        return result.joinToString(prefix = "TestConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so passing an explicit null clears that field.
     * Preserved unknownFields carry over unless replaced.
     */
    fun copy(
        message_count: Int? = this.message_count,
        max_messages_per_second: Int? = this.max_messages_per_second,
        seed: Int? = this.seed,
        message_size: Int? = this.message_size,
        send_batch_on_register: Boolean? = this.send_batch_on_register,
        dummy_fields: DummyFields? = this.dummy_fields,
        unknownFields: ByteString = this.unknownFields
    ): TestConfig = TestConfig(message_count, max_messages_per_second, seed, message_size,
            send_batch_on_register, dummy_fields, unknownFields)

    companion object {
        // LENGTH_DELIMITED is the wire encoding of an embedded message, which is how this type
        // appears when nested in another message. The type URL is the name written when the
        // message is packed into a google.protobuf.Any.
        @JvmField
        public val ADAPTER: ProtoAdapter<TestConfig> = object : ProtoAdapter<TestConfig>(
            FieldEncoding.LENGTH_DELIMITED,
            TestConfig::class,
            "type.googleapis.com/perfetto.protos.TestConfig",
            Syntax.PROTO_2,
            null
        ) {
            // Starts from the length of the preserved unknown bytes. encodedSizeWithTag returns 0
            // for a null value, so absent fields cost nothing. With only message_count = 1 set,
            // the key byte is (1 << 3) | 0 = 8 and the varint value takes one byte, giving 2. Any
            // field added to encode must be added here too, or the length prefix written for a
            // nesting message will be wrong.
            override fun encodedSize(value: TestConfig): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.message_count)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.max_messages_per_second)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.seed)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.message_size)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.send_batch_on_register)
                size += DummyFields.ADAPTER.encodedSizeWithTag(6, value.dummy_fields)
                return size
            }

            // Null fields are skipped. Known fields go out in ascending tag order and
            // unknownFields is written last, so a decoded and re-encoded message keeps its
            // unrecognised data, though that data may move after the known fields.
            override fun encode(writer: ProtoWriter, value: TestConfig) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.message_count)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.max_messages_per_second)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.seed)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.message_size)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.send_batch_on_register)
                DummyFields.ADAPTER.encodeWithTag(writer, 6, value.dummy_fields)
                writer.writeBytes(value.unknownFields)
            }

            // Locals start as null so that a tag missing from the input stays absent in the
            // result. Each case overwrites its variable, so when a tag appears more than once the
            // last occurrence wins. That includes tag 6, where a later sub-message replaces an
            // earlier one rather than merging with it.
            override fun decode(reader: ProtoReader): TestConfig {
                var message_count: Int? = null
                var max_messages_per_second: Int? = null
                var seed: Int? = null
                var message_size: Int? = null
                var send_batch_on_register: Boolean? = null
                var dummy_fields: DummyFields? = null
                // forEachTag reads until the end of the current message and returns the bytes that
                // readUnknownField buffered for unmatched tags. Every tag must be consumed inside
                // the lambda, either by a decode or by readUnknownField, or reading falls out of
                // step.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> message_count = ProtoAdapter.UINT32.decode(reader)
                        2 -> max_messages_per_second = ProtoAdapter.UINT32.decode(reader)
                        3 -> seed = ProtoAdapter.UINT32.decode(reader)
                        4 -> message_size = ProtoAdapter.UINT32.decode(reader)
                        5 -> send_batch_on_register = ProtoAdapter.BOOL.decode(reader)
                        // Reads a length-prefixed sub-message by recursing into
                        // DummyFields.ADAPTER.decode, which stops at that prefix's end rather than
                        // at the end of the outer input.
                        6 -> dummy_fields = DummyFields.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TestConfig(
                    message_count = message_count,
                    max_messages_per_second = max_messages_per_second,
                    seed = seed,
                    message_size = message_size,
                    send_batch_on_register = send_batch_on_register,
                    dummy_fields = dummy_fields,
                    unknownFields = unknownFields
                )
            }

            // Unknown bytes are dropped because their content cannot be inspected. The nested
            // message is redacted through its own adapter, and a null dummy_fields stays null. The
            // scalar fields carry no redaction marking, so they are kept unchanged.
            override fun redact(value: TestConfig): TestConfig = value.copy(
                dummy_fields = value.dummy_fields?.let(DummyFields.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Message is Serializable, and this pins the serialized form's version number.
        private const val serialVersionUID: Long = 0L
    }

    /**
     * Each of the fourteen fields uses a different protobuf scalar encoding, numbered 1 to 14.
     * Unsigned and fixed types share Kotlin's signed Int and Long: a UINT64 or FIXED64 above
     * Long.MAX_VALUE reads back negative, and FIXED32 does the same above Int.MAX_VALUE.
     */
    class DummyFields(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        val field_uint32: Int? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        val field_int32: Int? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        val field_uint64: Long? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        val field_int64: Long? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
        )
        val field_fixed64: Long? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#SFIXED64"
        )
        val field_sfixed64: Long? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
        )
        val field_fixed32: Int? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#SFIXED32"
        )
        val field_sfixed32: Int? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
        )
        val field_double: Double? = null,
        @field:WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        val field_float: Float? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
        )
        val field_sint64: Long? = null,
        @field:WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#SINT32"
        )
        val field_sint32: Int? = null,
        @field:WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val field_string: String? = null,
        @field:WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
        )
        val field_bytes: ByteString? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DummyFields, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        // As in the outer message, there is no builder; this always throws and is hidden from
        // Kotlin callers.
        public override fun newBuilder(): Nothing = throw AssertionError()

        // unknownFields is checked first, then the fields in tag order, each with Kotlin ==, so
        // null matches only null. field_bytes compares ByteString content, not identity.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DummyFields) return false
            if (unknownFields != other.unknownFields) return false
            if (field_uint32 != other.field_uint32) return false
            if (field_int32 != other.field_int32) return false
            if (field_uint64 != other.field_uint64) return false
            if (field_int64 != other.field_int64) return false
            if (field_fixed64 != other.field_fixed64) return false
            if (field_sfixed64 != other.field_sfixed64) return false
            if (field_fixed32 != other.field_fixed32) return false
            if (field_sfixed32 != other.field_sfixed32) return false
            if (field_double != other.field_double) return false
            if (field_float != other.field_float) return false
            if (field_sint64 != other.field_sint64) return false
            if (field_sint32 != other.field_sint32) return false
            if (field_string != other.field_string) return false
            if (field_bytes != other.field_bytes) return false
            return true
        }

        // Same cached 37-multiplier fold as the outer message, with 0 added for each null field.
        // field_bytes contributes ByteString's content-based hash, so equal byte contents hash
        // alike.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (field_uint32?.hashCode() ?: 0)
                result = result * 37 + (field_int32?.hashCode() ?: 0)
                result = result * 37 + (field_uint64?.hashCode() ?: 0)
                result = result * 37 + (field_int64?.hashCode() ?: 0)
                result = result * 37 + (field_fixed64?.hashCode() ?: 0)
                result = result * 37 + (field_sfixed64?.hashCode() ?: 0)
                result = result * 37 + (field_fixed32?.hashCode() ?: 0)
                result = result * 37 + (field_sfixed32?.hashCode() ?: 0)
                result = result * 37 + (field_double?.hashCode() ?: 0)
                result = result * 37 + (field_float?.hashCode() ?: 0)
                result = result * 37 + (field_sint64?.hashCode() ?: 0)
                result = result * 37 + (field_sint32?.hashCode() ?: 0)
                result = result * 37 + (field_string?.hashCode() ?: 0)
                result = result * 37 + (field_bytes?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Nulls are skipped and fields appear in tag order. A message with only field_int32 = -7
        // prints DummyFields{field_int32=-7}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (field_uint32 != null) result += """field_uint32=$field_uint32"""
            if (field_int32 != null) result += """field_int32=$field_int32"""
            if (field_uint64 != null) result += """field_uint64=$field_uint64"""
            if (field_int64 != null) result += """field_int64=$field_int64"""
            if (field_fixed64 != null) result += """field_fixed64=$field_fixed64"""
            if (field_sfixed64 != null) result += """field_sfixed64=$field_sfixed64"""
            if (field_fixed32 != null) result += """field_fixed32=$field_fixed32"""
            if (field_sfixed32 != null) result += """field_sfixed32=$field_sfixed32"""
            if (field_double != null) result += """field_double=$field_double"""
            if (field_float != null) result += """field_float=$field_float"""
            if (field_sint64 != null) result += """field_sint64=$field_sint64"""
            if (field_sint32 != null) result += """field_sint32=$field_sint32"""
            // The string passes through sanitize before it is printed, so the output can
            // stay parseable even when the value holds delimiter characters. The bytes field
            // relies on ByteString's own toString.
            if (field_string != null) result += """field_string=${sanitize(field_string)}"""
            if (field_bytes != null) result += """field_bytes=$field_bytes"""
            return result.joinToString(prefix = "DummyFields{", separator = ", ", postfix = "}")
        }

        // Every parameter defaults to the current value, so callers name only the fields to change
        // and pass an explicit null to clear one.
        fun copy(
            field_uint32: Int? = this.field_uint32,
            field_int32: Int? = this.field_int32,
            field_uint64: Long? = this.field_uint64,
            field_int64: Long? = this.field_int64,
            field_fixed64: Long? = this.field_fixed64,
            field_sfixed64: Long? = this.field_sfixed64,
            field_fixed32: Int? = this.field_fixed32,
            field_sfixed32: Int? = this.field_sfixed32,
            field_double: Double? = this.field_double,
            field_float: Float? = this.field_float,
            field_sint64: Long? = this.field_sint64,
            field_sint32: Int? = this.field_sint32,
            field_string: String? = this.field_string,
            field_bytes: ByteString? = this.field_bytes,
            unknownFields: ByteString = this.unknownFields
        ): DummyFields = DummyFields(field_uint32, field_int32, field_uint64, field_int64, field_fixed64,
                field_sfixed64, field_fixed32, field_sfixed32, field_double, field_float, field_sint64,
                field_sint32, field_string, field_bytes, unknownFields)

        companion object {
            // Uses the same encoding, syntax and layout as the outer adapter. The outer adapter
            // calls this one for tag 6 in size, encode, decode and redact.
            @JvmField
            public val ADAPTER: ProtoAdapter<DummyFields> = object : ProtoAdapter<DummyFields>(
                FieldEncoding.LENGTH_DELIMITED,
                DummyFields::class,
                "type.googleapis.com/perfetto.protos.TestConfig.DummyFields",
                Syntax.PROTO_2,
                null
            ) {
                // Sizes differ by wire type. FIXED32, SFIXED32 and FLOAT take a 1-byte key plus 4
                // bytes, and FIXED64, SFIXED64 and DOUBLE a 1-byte key plus 8. field_int32 = -1 is
                // sign-extended to a 10-byte varint, 11 bytes in all, while field_sint32 = -1
                // zigzags to 1 and takes 2. field_string = "abc" takes a key byte, a length byte
                // and 3 bytes, 5 in all. Every key here fits in one byte because 14 << 3 | 2 is
                // 114.
                override fun encodedSize(value: DummyFields): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.field_uint32)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.field_int32)
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.field_uint64)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.field_int64)
                    size += ProtoAdapter.FIXED64.encodedSizeWithTag(5, value.field_fixed64)
                    size += ProtoAdapter.SFIXED64.encodedSizeWithTag(6, value.field_sfixed64)
                    size += ProtoAdapter.FIXED32.encodedSizeWithTag(7, value.field_fixed32)
                    size += ProtoAdapter.SFIXED32.encodedSizeWithTag(8, value.field_sfixed32)
                    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.field_double)
                    size += ProtoAdapter.FLOAT.encodedSizeWithTag(10, value.field_float)
                    size += ProtoAdapter.SINT64.encodedSizeWithTag(11, value.field_sint64)
                    size += ProtoAdapter.SINT32.encodedSizeWithTag(12, value.field_sint32)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.field_string)
                    size += ProtoAdapter.BYTES.encodedSizeWithTag(14, value.field_bytes)
                    return size
                }

                // Present fields are written in ascending tag order, then the preserved unknown
                // bytes. The order of these lines must stay matched to encodedSize only in
                // content, not sequence, but changing it changes the exact output bytes.
                override fun encode(writer: ProtoWriter, value: DummyFields) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.field_uint32)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.field_int32)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.field_uint64)
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.field_int64)
                    ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.field_fixed64)
                    ProtoAdapter.SFIXED64.encodeWithTag(writer, 6, value.field_sfixed64)
                    ProtoAdapter.FIXED32.encodeWithTag(writer, 7, value.field_fixed32)
                    ProtoAdapter.SFIXED32.encodeWithTag(writer, 8, value.field_sfixed32)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.field_double)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.field_float)
                    ProtoAdapter.SINT64.encodeWithTag(writer, 11, value.field_sint64)
                    ProtoAdapter.SINT32.encodeWithTag(writer, 12, value.field_sint32)
                    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.field_string)
                    ProtoAdapter.BYTES.encodeWithTag(writer, 14, value.field_bytes)
                    writer.writeBytes(value.unknownFields)
                }

                // Every local starts null so absent tags stay absent, and a repeated tag keeps
                // only its last value. Each case must use the same adapter as encode for that tag,
                // because a mismatch such as INT32 for a SINT32 tag would silently produce a
                // different number.
                override fun decode(reader: ProtoReader): DummyFields {
                    var field_uint32: Int? = null
                    var field_int32: Int? = null
                    var field_uint64: Long? = null
                    var field_int64: Long? = null
                    var field_fixed64: Long? = null
                    var field_sfixed64: Long? = null
                    var field_fixed32: Int? = null
                    var field_sfixed32: Int? = null
                    var field_double: Double? = null
                    var field_float: Float? = null
                    var field_sint64: Long? = null
                    var field_sint32: Int? = null
                    var field_string: String? = null
                    var field_bytes: ByteString? = null
                    // Unmatched tags are buffered by readUnknownField and returned here as
                    // unknownFields, so a field this type does not declare is carried forward
                    // instead of lost.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> field_uint32 = ProtoAdapter.UINT32.decode(reader)
                            2 -> field_int32 = ProtoAdapter.INT32.decode(reader)
                            3 -> field_uint64 = ProtoAdapter.UINT64.decode(reader)
                            4 -> field_int64 = ProtoAdapter.INT64.decode(reader)
                            5 -> field_fixed64 = ProtoAdapter.FIXED64.decode(reader)
                            6 -> field_sfixed64 = ProtoAdapter.SFIXED64.decode(reader)
                            7 -> field_fixed32 = ProtoAdapter.FIXED32.decode(reader)
                            8 -> field_sfixed32 = ProtoAdapter.SFIXED32.decode(reader)
                            9 -> field_double = ProtoAdapter.DOUBLE.decode(reader)
                            10 -> field_float = ProtoAdapter.FLOAT.decode(reader)
                            11 -> field_sint64 = ProtoAdapter.SINT64.decode(reader)
                            12 -> field_sint32 = ProtoAdapter.SINT32.decode(reader)
                            13 -> field_string = ProtoAdapter.STRING.decode(reader)
                            // A length-prefixed byte run is read into a ByteString; a zero length
                            // gives an empty, non-null value, which is distinct from the tag being
                            // absent.
                            14 -> field_bytes = ProtoAdapter.BYTES.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return DummyFields(
                        field_uint32 = field_uint32,
                        field_int32 = field_int32,
                        field_uint64 = field_uint64,
                        field_int64 = field_int64,
                        field_fixed64 = field_fixed64,
                        field_sfixed64 = field_sfixed64,
                        field_fixed32 = field_fixed32,
                        field_sfixed32 = field_sfixed32,
                        field_double = field_double,
                        field_float = field_float,
                        field_sint64 = field_sint64,
                        field_sint32 = field_sint32,
                        field_string = field_string,
                        field_bytes = field_bytes,
                        unknownFields = unknownFields
                    )
                }

                // No field is marked for redaction, so only the unknown bytes are cleared. Every
                // known value, including field_string and field_bytes, passes through unchanged.
                override fun redact(value: DummyFields): DummyFields =
                        value.copy(unknownFields = ByteString.EMPTY)
            }

            // Fixes the serialized-form version for this nested Message, just as the outer
            // companion does.
            private const val serialVersionUID: Long = 0L
        }
    }
}
