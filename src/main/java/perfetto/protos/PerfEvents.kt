/*
 * Defines proto2 message types, built on the Wire runtime, that describe a perf event timebase: an
 * empty outer PerfEvents holder, a Timebase that pairs a rate with an event source, a Counter
 * enum, and the Tracepoint and RawEvent sources. Each message is immutable, compares and hashes by
 * value including any unknown bytes it kept, and is changed through copy rather than a builder.
 * Each companion ADAPTER holds the wire logic. encodedSize and encode must agree on the same
 * tagged fields, decode gathers fields tag by tag and then calls the constructor, and redact drops
 * unknown bytes and recurses into nested messages. Because decode ends in Timebase's constructor,
 * its exclusivity checks also apply to incoming bytes.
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
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * PerfEvents declares no fields of its own, so every field it reads lands in unknownFields, and
 * encoding it again writes those same bytes back.
 */
class PerfEvents(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PerfEvents, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are not offered; this hidden override throws AssertionError, so instances come from
   * the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerfEvents) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): PerfEvents =
      PerfEvents(unknownFields)

  /**
   * The printed form leaves out unknown fields, so two instances holding different bytes both
   * print "PerfEvents{}" while equals still tells them apart.
   */
  override fun toString(): String = "PerfEvents{}"

  /**
   * The declared order of the fields does not follow tag order: name carries tag 10 but is
   * declared, encoded and printed first.
   */
  class Timebase(
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    val frequency: Long? = null,
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    val period: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "perfetto.protos.PerfEvents${'$'}Counter#ADAPTER",
    )
    val counter: Counter? = null,
    @field:WireField(
      tag = 3,
      adapter = "perfetto.protos.PerfEvents${'$'}Tracepoint#ADAPTER",
    )
    val tracepoint: Tracepoint? = null,
    @field:WireField(
      tag = 5,
      adapter = "perfetto.protos.PerfEvents${'$'}RawEvent#ADAPTER",
    )
    val raw_event: RawEvent? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Timebase, Nothing>(ADAPTER, unknownFields) {
    /**
     * Keeps two exclusive groups, each allowed to be all null. A violation makes require throw
     * IllegalArgumentException, and decode and copy hit the same check.
     */
    init {
      require(countNonNull(frequency, period) <= 1) {
        "At most one of frequency, period may be non-null"
      }
      require(countNonNull(counter, tracepoint, raw_event) <= 1) {
        "At most one of counter, tracepoint, raw_event may be non-null"
      }
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Timebase) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (frequency != other.frequency) return false
      if (period != other.period) return false
      if (counter != other.counter) return false
      if (tracepoint != other.tracepoint) return false
      if (raw_event != other.raw_event) return false
      return true
    }

    /**
     * The result is cached in super.hashCode, with 0 meaning "not yet computed", so a hash that
     * really comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds the
     * next field's hash, and a null field adds 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + frequency.hashCode()
        result = result * 37 + period.hashCode()
        result = result * 37 + counter.hashCode()
        result = result * 37 + tracepoint.hashCode()
        result = result * 37 + raw_event.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are listed, and the string field goes through sanitize. For example,
     * period = 1000 with counter = SW_CPU_CLOCK prints "Timebase{period=1000,
     * counter=SW_CPU_CLOCK}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      if (frequency != null) result += """frequency=$frequency"""
      if (period != null) result += """period=$period"""
      if (counter != null) result += """counter=$counter"""
      if (tracepoint != null) result += """tracepoint=$tracepoint"""
      if (raw_event != null) result += """raw_event=$raw_event"""
      return result.joinToString(prefix = "Timebase{", separator = ", ", postfix = "}")
    }

    /**
     * copy runs init again. Passing frequency = 4000 to a copy of a Timebase that has period set
     * throws unless period = null is passed as well.
     */
    fun copy(
      name: String? = this.name,
      frequency: Long? = this.frequency,
      period: Long? = this.period,
      counter: Counter? = this.counter,
      tracepoint: Tracepoint? = this.tracepoint,
      raw_event: RawEvent? = this.raw_event,
      unknownFields: ByteString = this.unknownFields,
    ): Timebase = Timebase(name, frequency, period, counter, tracepoint, raw_event, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Timebase> = object : ProtoAdapter<Timebase>(
        FieldEncoding.LENGTH_DELIMITED, 
        Timebase::class, 
        "type.googleapis.com/perfetto.protos.PerfEvents.Timebase", 
        PROTO_2, 
        null
      ) {
        // The result must equal the byte count encode writes. A null field adds nothing, and the
        // unknown bytes are counted as they are stored.
        override fun encodedSize(`value`: Timebase): Int {
          var size = value.unknownFields.size
          size += STRING.encodedSizeWithTag(10, value.name)
          size += UINT64.encodedSizeWithTag(2, value.frequency)
          size += UINT64.encodedSizeWithTag(1, value.period)
          size += Counter.ADAPTER.encodedSizeWithTag(4, value.counter)
          size += Tracepoint.ADAPTER.encodedSizeWithTag(3, value.tracepoint)
          size += RawEvent.ADAPTER.encodedSizeWithTag(5, value.raw_event)
          return size
        }

        // Fields go out in the same sequence encodedSize counts them, and retained unknown bytes
        // are appended last. The output is therefore not sorted by tag number.
        override fun encode(writer: ProtoWriter, `value`: Timebase) {
          STRING.encodeWithTag(writer, 10, value.name)
          UINT64.encodeWithTag(writer, 2, value.frequency)
          UINT64.encodeWithTag(writer, 1, value.period)
          Counter.ADAPTER.encodeWithTag(writer, 4, value.counter)
          Tracepoint.ADAPTER.encodeWithTag(writer, 3, value.tracepoint)
          RawEvent.ADAPTER.encodeWithTag(writer, 5, value.raw_event)
          writer.writeBytes(value.unknownFields)
        }

        // A tag that appears twice overwrites its local, so the last value read wins.
        override fun decode(reader: ProtoReader): Timebase {
          var name: String? = null
          var frequency: Long? = null
          var period: Long? = null
          var counter: Counter? = null
          var tracepoint: Tracepoint? = null
          var raw_event: RawEvent? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              10 -> name = STRING.decode(reader)
              2 -> frequency = UINT64.decode(reader)
              1 -> period = UINT64.decode(reader)
              // A counter number with no matching constant, for example 5, is not lost. It is
              // stored as an unknown varint under tag 4, so re-encoding keeps it, and counter
              // stays null.
              4 -> try {
                counter = Counter.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> tracepoint = Tracepoint.ADAPTER.decode(reader)
              5 -> raw_event = RawEvent.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // If the payload carried both tag 2 and tag 1, or more than one of tags 4, 3 and 5, this
          // constructor call throws IllegalArgumentException and the decode fails.
          return Timebase(
            name = name,
            frequency = frequency,
            period = period,
            counter = counter,
            tracepoint = tracepoint,
            raw_event = raw_event,
            unknownFields = unknownFields
          )
        }

        // name, frequency, period and counter are kept as they are. The nested tracepoint and
        // raw_event are replaced by their own redacted copies, and unknown bytes are dropped.
        override fun redact(`value`: Timebase): Timebase = value.copy(
          tracepoint = value.tracepoint?.let(Tracepoint.ADAPTER::redact),
          raw_event = value.raw_event?.let(RawEvent.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed serialization version id for the message class.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Wire numbers are sparse: 0, 1, 2, 10 and 11 are defined, and any other number has no constant.
   */
  enum class Counter(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN_COUNTER(0),
    SW_CPU_CLOCK(1),
    SW_PAGE_FAULTS(2),
    HW_CPU_CYCLES(10),
    HW_INSTRUCTIONS(11),
    ;

    /**
     * The adapter looks numbers up through fromValue. A null result surfaces as
     * ProtoAdapter.EnumConstantNotFoundException, which Timebase's decode catches for tag 4.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Counter> = object : EnumAdapter<Counter>(
        Counter::class, 
        PROTO_2, 
        UNKNOWN_COUNTER
      ) {
        override fun fromValue(`value`: Int): Counter? = Counter.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Counter? = when (value) {
        0 -> UNKNOWN_COUNTER
        1 -> SW_CPU_CLOCK
        2 -> SW_PAGE_FAULTS
        10 -> HW_CPU_CYCLES
        11 -> HW_INSTRUCTIONS
        else -> null
      }
    }
  }

  /**
   * A tracepoint source with an optional name and an optional filter string. Both are tagged
   * STRING fields.
   */
  class Tracepoint(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val filter: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Tracepoint, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Tracepoint) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (filter != other.filter) return false
      return true
    }

    /**
     * Same cached scheme as Timebase: fold name and then filter into the unknown-bytes hash with
     * factor 37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + filter.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Both strings pass through sanitize before they are joined into the output.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      if (filter != null) result += """filter=${sanitize(filter)}"""
      return result.joinToString(prefix = "Tracepoint{", separator = ", ", postfix = "}")
    }

    /**
     * Tracepoint has no cross-field checks, so any combination of nulls is accepted.
     */
    fun copy(
      name: String? = this.name,
      filter: String? = this.filter,
      unknownFields: ByteString = this.unknownFields,
    ): Tracepoint = Tracepoint(name, filter, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Tracepoint> = object : ProtoAdapter<Tracepoint>(
        FieldEncoding.LENGTH_DELIMITED, 
        Tracepoint::class, 
        "type.googleapis.com/perfetto.protos.PerfEvents.Tracepoint", 
        PROTO_2, 
        null
      ) {
        // Counts tag 1 and tag 2 plus the kept unknown bytes, matching what encode writes.
        override fun encodedSize(`value`: Tracepoint): Int {
          var size = value.unknownFields.size
          size += STRING.encodedSizeWithTag(1, value.name)
          size += STRING.encodedSizeWithTag(2, value.filter)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Tracepoint) {
          STRING.encodeWithTag(writer, 1, value.name)
          STRING.encodeWithTag(writer, 2, value.filter)
          writer.writeBytes(value.unknownFields)
        }

        // Tags other than 1 and 2 are read into unknown fields rather than rejected.
        override fun decode(reader: ProtoReader): Tracepoint {
          var name: String? = null
          var filter: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = STRING.decode(reader)
              2 -> filter = STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Tracepoint(
            name = name,
            filter = filter,
            unknownFields = unknownFields
          )
        }

        // Only unknown bytes are dropped, and name and filter survive redaction.
        override fun redact(`value`: Tracepoint): Tracepoint = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * type is a UINT32 held in an Int, and the config fields are UINT64 held in Long. Wire values at
   * or above 2^31 or 2^63 therefore show up negative in Kotlin while encoding the same bits.
   */
  class RawEvent(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    val type: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    val config: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    val config1: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    val config2: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<RawEvent, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RawEvent) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (config != other.config) return false
      if (config1 != other.config1) return false
      if (config2 != other.config2) return false
      return true
    }

    /**
     * Folds type, config, config1 and config2 into the cached hash in declaration order.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + config.hashCode()
        result = result * 37 + config1.hashCode()
        result = result * 37 + config2.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Numbers print as Kotlin signed values, so a large unsigned config appears negative here.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=$type"""
      if (config != null) result += """config=$config"""
      if (config1 != null) result += """config1=$config1"""
      if (config2 != null) result += """config2=$config2"""
      return result.joinToString(prefix = "RawEvent{", separator = ", ", postfix = "}")
    }

    fun copy(
      type: Int? = this.type,
      config: Long? = this.config,
      config1: Long? = this.config1,
      config2: Long? = this.config2,
      unknownFields: ByteString = this.unknownFields,
    ): RawEvent = RawEvent(type, config, config1, config2, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RawEvent> = object : ProtoAdapter<RawEvent>(
        FieldEncoding.LENGTH_DELIMITED, 
        RawEvent::class, 
        "type.googleapis.com/perfetto.protos.PerfEvents.RawEvent", 
        PROTO_2, 
        null
      ) {
        // Four varint fields plus unknown bytes, and null fields count as zero.
        override fun encodedSize(`value`: RawEvent): Int {
          var size = value.unknownFields.size
          size += UINT32.encodedSizeWithTag(1, value.type)
          size += UINT64.encodedSizeWithTag(2, value.config)
          size += UINT64.encodedSizeWithTag(3, value.config1)
          size += UINT64.encodedSizeWithTag(4, value.config2)
          return size
        }

        // Writes tags 1 to 4 in order, then the retained unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: RawEvent) {
          UINT32.encodeWithTag(writer, 1, value.type)
          UINT64.encodeWithTag(writer, 2, value.config)
          UINT64.encodeWithTag(writer, 3, value.config1)
          UINT64.encodeWithTag(writer, 4, value.config2)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): RawEvent {
          var type: Int? = null
          var config: Long? = null
          var config1: Long? = null
          var config2: Long? = null
          // Repeated tags keep their last value, and unrecognised tags go into unknown fields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> type = UINT32.decode(reader)
              2 -> config = UINT64.decode(reader)
              3 -> config1 = UINT64.decode(reader)
              4 -> config2 = UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RawEvent(
            type = type,
            config = config,
            config1 = config1,
            config2 = config2,
            unknownFields = unknownFields
          )
        }

        // Only unknown bytes are removed, and the numeric fields stay unchanged.
        override fun redact(`value`: RawEvent): RawEvent = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The outer adapter sees no known tags, so its size, encoding and decoding all reduce to the
   * retained unknown bytes.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PerfEvents> = object : ProtoAdapter<PerfEvents>(
      FieldEncoding.LENGTH_DELIMITED, 
      PerfEvents::class, 
      "type.googleapis.com/perfetto.protos.PerfEvents", 
      PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: PerfEvents): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: PerfEvents) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PerfEvents {
        // Every tag is read through readUnknownField, so the whole payload is preserved as unknown
        // fields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return PerfEvents(
          unknownFields = unknownFields
        )
      }

      // Redaction drops every retained byte, which yields an empty PerfEvents.
      override fun redact(`value`: PerfEvents): PerfEvents = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
