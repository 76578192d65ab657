/*
 * Models a data source's description as an immutable proto2 message and converts it to and from
 * wire format through the Wire library. Data comes in through the constructor or through
 * ADAPTER.decode, which fills fields by tag and keeps any other tag as raw bytes in unknownFields.
 * ADAPTER.encode and encodedSize write the same fields back in tag order, followed by those bytes.
 * equals, hashCode and toString read the six fields plus unknownFields, and copy returns a new
 * instance instead of changing this one.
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
 * Each field is nullable, and null means the field is absent on the wire. Each WireField tag ties
 * a property to its number and adapter, so changing a tag changes the encoded format.
 */
class DataSourceDescriptor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val will_notify_on_stop: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val will_notify_on_start: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val handles_incremental_state_clear: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "perfetto.protos.GpuCounterDescriptor#ADAPTER"
  )
  val gpu_counter_descriptor: GpuCounterDescriptor? = null,
  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.TrackEventDescriptor#ADAPTER"
  )
  val track_event_descriptor: TrackEventDescriptor? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DataSourceDescriptor, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Builders are unsupported, and the HIDDEN deprecation hides this method from Kotlin callers, so
   * use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * unknownFields takes part in equality, so two messages with the same known fields but different
   * preserved unknown bytes are not equal. The nested descriptors are compared with their own
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataSourceDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (will_notify_on_stop != other.will_notify_on_stop) return false
    if (will_notify_on_start != other.will_notify_on_start) return false
    if (handles_incremental_state_clear != other.handles_incremental_state_clear) return false
    if (gpu_counter_descriptor != other.gpu_counter_descriptor) return false
    if (track_event_descriptor != other.track_event_descriptor) return false
    return true
  }

  /**
   * The result is cached in the base class field, and 0 means not yet computed, so a message whose
   * hash works out to 0 recomputes it on every call. Each field folds in as result * 37 + its
   * hash, with null counting as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (will_notify_on_stop?.hashCode() ?: 0)
      result = result * 37 + (will_notify_on_start?.hashCode() ?: 0)
      result = result * 37 + (handles_incremental_state_clear?.hashCode() ?: 0)
      result = result * 37 + (gpu_counter_descriptor?.hashCode() ?: 0)
      result = result * 37 + (track_event_descriptor?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, name is passed through sanitize, and unknownFields is never
   * shown, so an empty message prints DataSourceDescriptor{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (will_notify_on_stop != null) result += """will_notify_on_stop=$will_notify_on_stop"""
    if (will_notify_on_start != null) result += """will_notify_on_start=$will_notify_on_start"""
    if (handles_incremental_state_clear != null) result +=
        """handles_incremental_state_clear=$handles_incremental_state_clear"""
    if (gpu_counter_descriptor != null) result += """gpu_counter_descriptor=$gpu_counter_descriptor"""
    if (track_event_descriptor != null) result += """track_event_descriptor=$track_event_descriptor"""
    return result.joinToString(prefix = "DataSourceDescriptor{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(name = "x") changes only name and keeps
   * the existing unknownFields.
   */
  fun copy(
    name: String? = this.name,
    will_notify_on_stop: Boolean? = this.will_notify_on_stop,
    will_notify_on_start: Boolean? = this.will_notify_on_start,
    handles_incremental_state_clear: Boolean? = this.handles_incremental_state_clear,
    gpu_counter_descriptor: GpuCounterDescriptor? = this.gpu_counter_descriptor,
    track_event_descriptor: TrackEventDescriptor? = this.track_event_descriptor,
    unknownFields: ByteString = this.unknownFields
  ): DataSourceDescriptor = DataSourceDescriptor(name, will_notify_on_stop, will_notify_on_start,
      handles_incremental_state_clear, gpu_counter_descriptor, track_event_descriptor,
      unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<DataSourceDescriptor> = object : ProtoAdapter<DataSourceDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataSourceDescriptor::class, 
      "type.googleapis.com/perfetto.protos.DataSourceDescriptor", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size must match what encode writes. It adds each tagged field's size, where a null
      // field adds 0, plus the raw length of unknownFields.
      override fun encodedSize(value: DataSourceDescriptor): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.name)
        size += BOOL.encodedSizeWithTag(2, value.will_notify_on_stop)
        size += BOOL.encodedSizeWithTag(3, value.will_notify_on_start)
        size += BOOL.encodedSizeWithTag(4, value.handles_incremental_state_clear)
        size += GpuCounterDescriptor.ADAPTER.encodedSizeWithTag(5, value.gpu_counter_descriptor)
        size += TrackEventDescriptor.ADAPTER.encodedSizeWithTag(6, value.track_event_descriptor)
        return size
      }

      // Null fields are skipped, and the known tags are written in ascending order. The unknown
      // bytes are appended last, so tags preserved by decode survive a round trip.
      override fun encode(writer: ProtoWriter, value: DataSourceDescriptor) {
        STRING.encodeWithTag(writer, 1, value.name)
        BOOL.encodeWithTag(writer, 2, value.will_notify_on_stop)
        BOOL.encodeWithTag(writer, 3, value.will_notify_on_start)
        BOOL.encodeWithTag(writer, 4, value.handles_incremental_state_clear)
        GpuCounterDescriptor.ADAPTER.encodeWithTag(writer, 5, value.gpu_counter_descriptor)
        TrackEventDescriptor.ADAPTER.encodeWithTag(writer, 6, value.track_event_descriptor)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DataSourceDescriptor {
        var name: String? = null
        var will_notify_on_stop: Boolean? = null
        var will_notify_on_start: Boolean? = null
        var handles_incremental_state_clear: Boolean? = null
        var gpu_counter_descriptor: GpuCounterDescriptor? = null
        var track_event_descriptor: TrackEventDescriptor? = null
        // forEachTag reads every tag until the message ends and returns the bytes gathered by
        // readUnknownField. If a tag repeats, the assignment keeps the last value read, for the
        // nested messages as well.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = STRING.decode(reader)
            2 -> will_notify_on_stop = BOOL.decode(reader)
            3 -> will_notify_on_start = BOOL.decode(reader)
            4 -> handles_incremental_state_clear = BOOL.decode(reader)
            5 -> gpu_counter_descriptor = GpuCounterDescriptor.ADAPTER.decode(reader)
            6 -> track_event_descriptor = TrackEventDescriptor.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields that never appeared stay null, so decoding zero bytes gives a message with every
        // field null and empty unknownFields.
        return DataSourceDescriptor(
          name = name,
          will_notify_on_stop = will_notify_on_stop,
          will_notify_on_start = will_notify_on_start,
          handles_incremental_state_clear = handles_incremental_state_clear,
          gpu_counter_descriptor = gpu_counter_descriptor,
          track_event_descriptor = track_event_descriptor,
          unknownFields = unknownFields
        )
      }

      // redact runs the nested adapters' redact on both descriptors and drops unknownFields. The
      // string and boolean fields are kept unchanged.
      override fun redact(value: DataSourceDescriptor): DataSourceDescriptor = value.copy(
        gpu_counter_descriptor = value.gpu_counter_descriptor?.let(GpuCounterDescriptor.ADAPTER::redact),
        track_event_descriptor = value.track_event_descriptor?.let(TrackEventDescriptor.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
