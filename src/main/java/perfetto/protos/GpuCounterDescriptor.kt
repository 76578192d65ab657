/*
 * Models a GPU counter catalogue as immutable proto2 messages for the Wire runtime. A descriptor
 * holds lists of counter specs and counter blocks, plus optional sampling-period bounds, and
 * nested enums cover units and groups. Each message class pairs read-only fields with a companion
 * ADAPTER whose encodedSize, encode and decode walk the same tags. Decode collects values into
 * locals and then calls the constructor, so constructor checks also apply to parsed bytes.
 * Unrecognised tags, and enum numbers with no constant, are kept as unknownFields bytes and
 * written back after the known fields. Instances change only through copy, which builds a new
 * object.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Top-level message with optional fields only, so a default instance encodes to nothing beyond its
 * unknownFields bytes, which are empty by default. Equality, hashing and copy cover every field
 * plus unknownFields.
 */
public class GpuCounterDescriptor(
  specs: List<GpuCounterSpec> = emptyList(),
  blocks: List<GpuCounterBlock> = emptyList(),
  min_sampling_period_ns: Long? = null,
  max_sampling_period_ns: Long? = null,
  supports_instrumented_sampling: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GpuCounterDescriptor, Nothing>(ADAPTER, unknownFields) {
  /**
   * The annotation records tag, adapter and label for reflection-based use, while the companion
   * ADAPTER hard-codes the same tags in encodedSize, encode and decode, so a tag change must be
   * made in both places.
   */
  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.GpuCounterDescriptor${'$'}GpuCounterSpec#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Tag 1 is repeated, so each spec is a separate length-delimited entry and list order is the
   * order the entries appear on the wire.
   */
  public val specs: List<GpuCounterSpec> = immutableCopyOf("specs", specs)

  @field:WireField(
    tag = 2,
    adapter = "perfetto.protos.GpuCounterDescriptor${'$'}GpuCounterBlock#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val blocks: List<GpuCounterBlock> = immutableCopyOf("blocks", blocks)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  /**
   * Declared uint64 but held in a signed Long, so values of 2^63 and above appear negative; for
   * example, 2^64 - 1 reads as -1.
   */
  public val min_sampling_period_ns: Long? = min_sampling_period_ns

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  public val max_sampling_period_ns: Long? = max_sampling_period_ns

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  /**
   * Nullable so that absent stays distinct from false; encode and toString skip it only when it is
   * null.
   */
  public val supports_instrumented_sampling: Boolean? = supports_instrumented_sampling

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * No builder exists for this message: the method is hidden from Kotlin and throws AssertionError
   * if reached, so derive changed instances with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Compares unknownFields before the typed fields, so two messages with the same known values but
   * different preserved unknown bytes are unequal; lists compare element by element in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GpuCounterDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    if (specs != other.specs) return false
    if (blocks != other.blocks) return false
    if (min_sampling_period_ns != other.min_sampling_period_ns) return false
    if (max_sampling_period_ns != other.max_sampling_period_ns) return false
    if (supports_instrumented_sampling != other.supports_instrumented_sampling) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not computed yet; all fields are vals,
   * so a cached value stays valid. Each step multiplies by 37 and adds the next field's hash, with
   * null counting as 0: a running 2 followed by a field hash of 5 gives 2*37+5 = 79. A message
   * whose hash really is 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + specs.hashCode()
      result = result * 37 + blocks.hashCode()
      result = result * 37 + (min_sampling_period_ns?.hashCode() ?: 0)
      result = result * 37 + (max_sampling_period_ns?.hashCode() ?: 0)
      result = result * 37 + (supports_instrumented_sampling?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Prints only fields that are set (non-null or non-empty), so an empty descriptor prints as
   * GpuCounterDescriptor{}; unknownFields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (specs.isNotEmpty()) result += """specs=$specs"""
    if (blocks.isNotEmpty()) result += """blocks=$blocks"""
    if (min_sampling_period_ns != null) result +=
        """min_sampling_period_ns=$min_sampling_period_ns"""
    if (max_sampling_period_ns != null) result +=
        """max_sampling_period_ns=$max_sampling_period_ns"""
    if (supports_instrumented_sampling != null) result +=
        """supports_instrumented_sampling=$supports_instrumented_sampling"""
    return result.joinToString(prefix = "GpuCounterDescriptor{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so a changed copy is built exactly like a new instance, and any
   * list passed in is stored through immutableCopyOf again.
   */
  public fun copy(
    specs: List<GpuCounterSpec> = this.specs,
    blocks: List<GpuCounterBlock> = this.blocks,
    min_sampling_period_ns: Long? = this.min_sampling_period_ns,
    max_sampling_period_ns: Long? = this.max_sampling_period_ns,
    supports_instrumented_sampling: Boolean? = this.supports_instrumented_sampling,
    unknownFields: ByteString = this.unknownFields,
  ): GpuCounterDescriptor = GpuCounterDescriptor(specs, blocks, min_sampling_period_ns,
      max_sampling_period_ns, supports_instrumented_sampling, unknownFields)

  /**
   * Describes one counter: id, name, description, numerator and denominator unit lists, default
   * selection, groups, and a peak value that may be integral or floating but not both.
   */
  public class GpuCounterSpec(
    counter_id: Int? = null,
    name: String? = null,
    description: String? = null,
    numerator_units: List<MeasureUnit> = emptyList(),
    denominator_units: List<MeasureUnit> = emptyList(),
    select_by_default: Boolean? = null,
    groups: List<GpuCounterGroup> = emptyList(),
    int_peak_value: Long? = null,
    double_peak_value: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<GpuCounterSpec, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    // uint32 held in Int, so ids from 2^31 up read as negative values.
    public val counter_id: Int? = counter_id

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val name: String? = name

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val description: String? = description

    @field:WireField(
      tag = 7,
      adapter = "perfetto.protos.GpuCounterDescriptor${'$'}MeasureUnit#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    // Tags in this class do not follow declaration order: 7 and 8 come after 3, and the peaks use
    // 5 and 6. The adapter writes fields in declaration order, which protobuf readers accept
    // because field order on the wire is free.
    public val numerator_units: List<MeasureUnit> = immutableCopyOf("numerator_units",
        numerator_units)

    @field:WireField(
      tag = 8,
      adapter = "perfetto.protos.GpuCounterDescriptor${'$'}MeasureUnit#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    public val denominator_units: List<MeasureUnit> =
        immutableCopyOf("denominator_units", denominator_units)

    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    public val select_by_default: Boolean? = select_by_default

    @field:WireField(
      tag = 10,
      adapter = "perfetto.protos.GpuCounterDescriptor${'$'}GpuCounterGroup#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    public val groups: List<GpuCounterGroup> = immutableCopyOf("groups", groups)

    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    // Tags 5 and 6 form an either-or pair with double_peak_value; init enforces this, not the
    // types.
    public val int_peak_value: Long? = int_peak_value

    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val double_peak_value: Double? = double_peak_value

    init {
      // Throws IllegalArgumentException when both peaks are set. Decode feeds this constructor, so
      // bytes carrying both tag 5 and tag 6 make decode throw too; either one alone, or neither,
      // passes.
      require(countNonNull(int_peak_value, double_peak_value) <= 1) {
        "At most one of int_peak_value, double_peak_value may be non-null"
      }
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GpuCounterSpec) return false
      if (unknownFields != other.unknownFields) return false
      if (counter_id != other.counter_id) return false
      if (name != other.name) return false
      if (description != other.description) return false
      if (numerator_units != other.numerator_units) return false
      if (denominator_units != other.denominator_units) return false
      if (select_by_default != other.select_by_default) return false
      if (groups != other.groups) return false
      if (int_peak_value != other.int_peak_value) return false
      if (double_peak_value != other.double_peak_value) return false
      return true
    }

    // Same 37-multiplier caching as the descriptor; fields are folded in declaration order, not
    // tag order.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (counter_id?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (description?.hashCode() ?: 0)
        result = result * 37 + numerator_units.hashCode()
        result = result * 37 + denominator_units.hashCode()
        result = result * 37 + (select_by_default?.hashCode() ?: 0)
        result = result * 37 + groups.hashCode()
        result = result * 37 + (int_peak_value?.hashCode() ?: 0)
        result = result * 37 + (double_peak_value?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Strings pass through sanitize before printing, while ids, flags, lists and peaks print as
    // they are.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (counter_id != null) result += """counter_id=$counter_id"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (description != null) result += """description=${sanitize(description)}"""
      if (numerator_units.isNotEmpty()) result += """numerator_units=$numerator_units"""
      if (denominator_units.isNotEmpty()) result += """denominator_units=$denominator_units"""
      if (select_by_default != null) result += """select_by_default=$select_by_default"""
      if (groups.isNotEmpty()) result += """groups=$groups"""
      if (int_peak_value != null) result += """int_peak_value=$int_peak_value"""
      if (double_peak_value != null) result += """double_peak_value=$double_peak_value"""
      return result.joinToString(prefix = "GpuCounterSpec{", separator = ", ", postfix = "}")
    }

    // Setting one peak while the other is already set fails the init check, so clear the other in
    // the same call, e.g. copy(int_peak_value = null, double_peak_value = 1.5).
    public fun copy(
      counter_id: Int? = this.counter_id,
      name: String? = this.name,
      description: String? = this.description,
      numerator_units: List<MeasureUnit> = this.numerator_units,
      denominator_units: List<MeasureUnit> = this.denominator_units,
      select_by_default: Boolean? = this.select_by_default,
      groups: List<GpuCounterGroup> = this.groups,
      int_peak_value: Long? = this.int_peak_value,
      double_peak_value: Double? = this.double_peak_value,
      unknownFields: ByteString = this.unknownFields,
    ): GpuCounterSpec = GpuCounterSpec(counter_id, name, description, numerator_units,
        denominator_units, select_by_default, groups, int_peak_value, double_peak_value,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterSpec> = object :
          ProtoAdapter<GpuCounterSpec>(
        FieldEncoding.LENGTH_DELIMITED, 
        GpuCounterSpec::class, 
        "type.googleapis.com/perfetto.protos.GpuCounterDescriptor.GpuCounterSpec", 
        PROTO_2, 
        null
      ) {
        // Must count exactly the bytes that encode writes, unknownFields included, because Wire
        // uses this total as the length prefix when a spec is nested in a descriptor. Null fields
        // and empty lists add 0.
        public override fun encodedSize(`value`: GpuCounterSpec): Int {
          var size = value.unknownFields.size
          size += UINT32.encodedSizeWithTag(1, value.counter_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          // Repeated enums are sized as one tag-7 (or tag-8) varint entry per unit.
          size += MeasureUnit.ADAPTER.asRepeated().encodedSizeWithTag(7, value.numerator_units)
          size += MeasureUnit.ADAPTER.asRepeated().encodedSizeWithTag(8, value.denominator_units)
          size += BOOL.encodedSizeWithTag(9, value.select_by_default)
          size += GpuCounterGroup.ADAPTER.asRepeated().encodedSizeWithTag(10, value.groups)
          size += INT64.encodedSizeWithTag(5, value.int_peak_value)
          size += DOUBLE.encodedSizeWithTag(6, value.double_peak_value)
          return size
        }

        // Writes known fields in declaration order and the raw unknownFields bytes last, so
        // unknown data read earlier ends up after all known fields on re-encode.
        public override fun encode(writer: ProtoWriter, `value`: GpuCounterSpec): Unit {
          UINT32.encodeWithTag(writer, 1, value.counter_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.numerator_units)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.denominator_units)
          BOOL.encodeWithTag(writer, 9, value.select_by_default)
          GpuCounterGroup.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.groups)
          INT64.encodeWithTag(writer, 5, value.int_peak_value)
          DOUBLE.encodeWithTag(writer, 6, value.double_peak_value)
          writer.writeBytes(value.unknownFields)
        }

        // Scalars are overwritten by each later occurrence of their tag, so the last one wins, and
        // repeated fields append. Anything unmatched is recorded by readUnknownField and returned
        // by forEachTag as the unknownFields bytes.
        public override fun decode(reader: ProtoReader): GpuCounterSpec {
          var counter_id: Int? = null
          var name: String? = null
          var description: String? = null
          val numerator_units = mutableListOf<MeasureUnit>()
          val denominator_units = mutableListOf<MeasureUnit>()
          var select_by_default: Boolean? = null
          val groups = mutableListOf<GpuCounterGroup>()
          var int_peak_value: Long? = null
          var double_peak_value: Double? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> counter_id = UINT32.decode(reader)
              2 -> name = ProtoAdapter.STRING.decode(reader)
              3 -> description = ProtoAdapter.STRING.decode(reader)
              // A unit number with no MeasureUnit constant makes the enum adapter throw; catching
              // it and re-adding the raw number as a varint unknown field under the same tag keeps
              // the data instead of failing the whole spec. Example: 41 has no branch in
              // fromValue, so it lands in unknownFields and the list gets no entry.
              7 -> try {
                numerator_units.add(MeasureUnit.ADAPTER.decode(reader))
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              8 -> try {
                denominator_units.add(MeasureUnit.ADAPTER.decode(reader))
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              9 -> select_by_default = BOOL.decode(reader)
              // Same recovery for groups: 7 has no GpuCounterGroup constant, so it is kept as a
              // tag-10 unknown field.
              10 -> try {
                groups.add(GpuCounterGroup.ADAPTER.decode(reader))
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // If both 5 and 6 occur, both locals are set and the constructor below throws.
              5 -> int_peak_value = INT64.decode(reader)
              6 -> double_peak_value = DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return GpuCounterSpec(
            counter_id = counter_id,
            name = name,
            description = description,
            numerator_units = numerator_units,
            denominator_units = denominator_units,
            select_by_default = select_by_default,
            groups = groups,
            int_peak_value = int_peak_value,
            double_peak_value = double_peak_value,
            unknownFields = unknownFields
          )
        }

        // No spec field is marked redacted, so redaction drops only unknownFields; names,
        // descriptions and all other known values are kept.
        public override fun redact(`value`: GpuCounterSpec): GpuCounterSpec = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Units with their wire numbers. Declaration order differs from number order because PRIMITIVE
   * (38) and FRAGMENT (39) sit after TRIANGLE, so ordinal and value diverge: MILLIWATT has ordinal
   * 30 but value 28. Persist and compare value, never ordinal.
   */
  public enum class MeasureUnit(
    override val `value`: Int,
  ) : WireEnum {
    NONE(0),
    BIT(1),
    KILOBIT(2),
    MEGABIT(3),
    GIGABIT(4),
    TERABIT(5),
    PETABIT(6),
    BYTE(7),
    KILOBYTE(8),
    MEGABYTE(9),
    GIGABYTE(10),
    TERABYTE(11),
    PETABYTE(12),
    HERTZ(13),
    KILOHERTZ(14),
    MEGAHERTZ(15),
    GIGAHERTZ(16),
    TERAHERTZ(17),
    PETAHERTZ(18),
    NANOSECOND(19),
    MICROSECOND(20),
    MILLISECOND(21),
    SECOND(22),
    MINUTE(23),
    HOUR(24),
    VERTEX(25),
    PIXEL(26),
    TRIANGLE(27),
    PRIMITIVE(38),
    FRAGMENT(39),
    MILLIWATT(28),
    WATT(29),
    KILOWATT(30),
    JOULE(31),
    VOLT(32),
    AMPERE(33),
    CELSIUS(34),
    FAHRENHEIT(35),
    KELVIN(36),
    PERCENT(37),
    INSTRUCTION(40),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<MeasureUnit> = object : EnumAdapter<MeasureUnit>(
        MeasureUnit::class, 
        PROTO_2, 
        MeasureUnit.NONE
      ) {
        protected override fun fromValue(`value`: Int): MeasureUnit? = MeasureUnit.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): MeasureUnit? = when (value) {
        0 -> NONE
        1 -> BIT
        2 -> KILOBIT
        3 -> MEGABIT
        4 -> GIGABIT
        5 -> TERABIT
        6 -> PETABIT
        7 -> BYTE
        8 -> KILOBYTE
        9 -> MEGABYTE
        10 -> GIGABYTE
        11 -> TERABYTE
        12 -> PETABYTE
        13 -> HERTZ
        14 -> KILOHERTZ
        15 -> MEGAHERTZ
        16 -> GIGAHERTZ
        17 -> TERAHERTZ
        18 -> PETAHERTZ
        19 -> NANOSECOND
        20 -> MICROSECOND
        21 -> MILLISECOND
        22 -> SECOND
        23 -> MINUTE
        24 -> HOUR
        25 -> VERTEX
        26 -> PIXEL
        27 -> TRIANGLE
        28 -> MILLIWATT
        29 -> WATT
        30 -> KILOWATT
        31 -> JOULE
        32 -> VOLT
        33 -> AMPERE
        34 -> CELSIUS
        35 -> FAHRENHEIT
        36 -> KELVIN
        37 -> PERCENT
        38 -> PRIMITIVE
        39 -> FRAGMENT
        40 -> INSTRUCTION
        else -> null
      }
    }
  }

  /**
   * Categories a counter can belong to; here declaration order and wire number match, running 0
   * through 6.
   */
  public enum class GpuCounterGroup(
    override val `value`: Int,
  ) : WireEnum {
    UNCLASSIFIED(0),
    SYSTEM(1),
    VERTICES(2),
    FRAGMENTS(3),
    PRIMITIVES(4),
    MEMORY(5),
    COMPUTE(6),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterGroup> = object : EnumAdapter<GpuCounterGroup>(
        GpuCounterGroup::class, 
        PROTO_2, 
        GpuCounterGroup.UNCLASSIFIED
      ) {
        protected override fun fromValue(`value`: Int): GpuCounterGroup? =
            GpuCounterGroup.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): GpuCounterGroup? = when (value) {
        0 -> UNCLASSIFIED
        1 -> SYSTEM
        2 -> VERTICES
        3 -> FRAGMENTS
        4 -> PRIMITIVES
        5 -> MEMORY
        6 -> COMPUTE
        else -> null
      }
    }
  }

  /**
   * Holds a block's id, capacity, name, description and a list of uint32 ids. Nothing here checks
   * the list length against block_capacity or against any spec.
   */
  public class GpuCounterBlock(
    block_id: Int? = null,
    block_capacity: Int? = null,
    name: String? = null,
    description: String? = null,
    counter_ids: List<Int> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<GpuCounterBlock, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val block_id: Int? = block_id

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val block_capacity: Int? = block_capacity

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val name: String? = name

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val description: String? = description

    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
    )
    /**
     * uint32 values held in Int: 3000000000 reads as -1294967296, since values from 2^31 up wrap
     * into the negative range.
     */
    public val counter_ids: List<Int> = immutableCopyOf("counter_ids", counter_ids)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GpuCounterBlock) return false
      if (unknownFields != other.unknownFields) return false
      if (block_id != other.block_id) return false
      if (block_capacity != other.block_capacity) return false
      if (name != other.name) return false
      if (description != other.description) return false
      if (counter_ids != other.counter_ids) return false
      return true
    }

    /**
     * Same caching scheme; counter_ids contributes its list hash, so element order affects the
     * result.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (block_id?.hashCode() ?: 0)
        result = result * 37 + (block_capacity?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (description?.hashCode() ?: 0)
        result = result * 37 + counter_ids.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (block_id != null) result += """block_id=$block_id"""
      if (block_capacity != null) result += """block_capacity=$block_capacity"""
      // Strings pass through sanitize before printing; ids and the counter_ids list print as they
      // are.
      if (name != null) result += """name=${sanitize(name)}"""
      if (description != null) result += """description=${sanitize(description)}"""
      if (counter_ids.isNotEmpty()) result += """counter_ids=$counter_ids"""
      return result.joinToString(prefix = "GpuCounterBlock{", separator = ", ", postfix = "}")
    }

    public fun copy(
      block_id: Int? = this.block_id,
      block_capacity: Int? = this.block_capacity,
      name: String? = this.name,
      description: String? = this.description,
      counter_ids: List<Int> = this.counter_ids,
      unknownFields: ByteString = this.unknownFields,
    ): GpuCounterBlock = GpuCounterBlock(block_id, block_capacity, name, description, counter_ids,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterBlock> = object :
          ProtoAdapter<GpuCounterBlock>(
        FieldEncoding.LENGTH_DELIMITED, 
        GpuCounterBlock::class, 
        "type.googleapis.com/perfetto.protos.GpuCounterDescriptor.GpuCounterBlock", 
        PROTO_2, 
        null
      ) {
        // asRepeated sizes counter_ids as one tag-5 entry per id, not as a packed block; keep this
        // and encode in step so the length prefix matches.
        public override fun encodedSize(`value`: GpuCounterBlock): Int {
          var size = value.unknownFields.size
          size += UINT32.encodedSizeWithTag(1, value.block_id)
          size += UINT32.encodedSizeWithTag(2, value.block_capacity)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
          size += UINT32.asRepeated().encodedSizeWithTag(5, value.counter_ids)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: GpuCounterBlock): Unit {
          UINT32.encodeWithTag(writer, 1, value.block_id)
          UINT32.encodeWithTag(writer, 2, value.block_capacity)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
          UINT32.asRepeated().encodeWithTag(writer, 5, value.counter_ids)
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): GpuCounterBlock {
          var block_id: Int? = null
          var block_capacity: Int? = null
          var name: String? = null
          var description: String? = null
          val counter_ids = mutableListOf<Int>()
          // Ids append in wire order with duplicates kept, while the other four fields keep their
          // last occurrence.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> block_id = UINT32.decode(reader)
              2 -> block_capacity = UINT32.decode(reader)
              3 -> name = ProtoAdapter.STRING.decode(reader)
              4 -> description = ProtoAdapter.STRING.decode(reader)
              5 -> counter_ids.add(UINT32.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return GpuCounterBlock(
            block_id = block_id,
            block_capacity = block_capacity,
            name = name,
            description = description,
            counter_ids = counter_ids,
            unknownFields = unknownFields
          )
        }

        // Drops only unknownFields; ids, capacity, text and counter_ids are kept.
        public override fun redact(`value`: GpuCounterBlock): GpuCounterBlock = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GpuCounterDescriptor> = object :
        ProtoAdapter<GpuCounterDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      GpuCounterDescriptor::class, 
      "type.googleapis.com/perfetto.protos.GpuCounterDescriptor", 
      PROTO_2, 
      null
    ) {
      // Each nested spec or block adds its own encodedSize plus its tag and length prefix, so a
      // nested size error shifts every byte after it.
      public override fun encodedSize(`value`: GpuCounterDescriptor): Int {
        var size = value.unknownFields.size
        size += GpuCounterSpec.ADAPTER.asRepeated().encodedSizeWithTag(1, value.specs)
        size += GpuCounterBlock.ADAPTER.asRepeated().encodedSizeWithTag(2, value.blocks)
        size += UINT64.encodedSizeWithTag(3, value.min_sampling_period_ns)
        size += UINT64.encodedSizeWithTag(4, value.max_sampling_period_ns)
        size += BOOL.encodedSizeWithTag(5, value.supports_instrumented_sampling)
        return size
      }

      // Writes tags 1 to 5 in ascending order, then the raw unknownFields.
      public override fun encode(writer: ProtoWriter, `value`: GpuCounterDescriptor): Unit {
        GpuCounterSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.specs)
        GpuCounterBlock.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.blocks)
        UINT64.encodeWithTag(writer, 3, value.min_sampling_period_ns)
        UINT64.encodeWithTag(writer, 4, value.max_sampling_period_ns)
        BOOL.encodeWithTag(writer, 5, value.supports_instrumented_sampling)
        writer.writeBytes(value.unknownFields)
      }

      // Each tag-1 or tag-2 entry is decoded as a full nested message and appended. An exception
      // inside a nested decode, such as a spec carrying both peaks, aborts the whole descriptor.
      public override fun decode(reader: ProtoReader): GpuCounterDescriptor {
        val specs = mutableListOf<GpuCounterSpec>()
        val blocks = mutableListOf<GpuCounterBlock>()
        var min_sampling_period_ns: Long? = null
        var max_sampling_period_ns: Long? = null
        var supports_instrumented_sampling: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> specs.add(GpuCounterSpec.ADAPTER.decode(reader))
            2 -> blocks.add(GpuCounterBlock.ADAPTER.decode(reader))
            3 -> min_sampling_period_ns = UINT64.decode(reader)
            4 -> max_sampling_period_ns = UINT64.decode(reader)
            5 -> supports_instrumented_sampling = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GpuCounterDescriptor(
          specs = specs,
          blocks = blocks,
          min_sampling_period_ns = min_sampling_period_ns,
          max_sampling_period_ns = max_sampling_period_ns,
          supports_instrumented_sampling = supports_instrumented_sampling,
          unknownFields = unknownFields
        )
      }

      // Unlike the nested adapters, this one recurses: each spec and block is redacted through its
      // own adapter before the descriptor's own unknownFields are cleared. The sampling fields are
      // kept.
      public override fun redact(`value`: GpuCounterDescriptor): GpuCounterDescriptor =
          value.copy(
        specs = value.specs.redactElements(GpuCounterSpec.ADAPTER),
        blocks = value.blocks.redactElements(GpuCounterBlock.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
