/*
 * Models one trace packet as an immutable protobuf message and holds the Wire adapter that sizes,
 * writes, reads and redacts it. The constructor and copy both run the init check that allows at
 * most one of the four payload fields, so a decoded packet that breaks the rule fails the same way
 * a hand-built one does. The companion ADAPTER backs Message serialization; its encodedSize and
 * encode must cover the same fields, and decode rebuilds the packet through the constructor while
 * keeping unrecognized tags as unknownFields for re-encoding.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull

import kotlin.DeprecationLevel

import okio.ByteString

class TracePacket(
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val timestamp: Long? = null,
  @WireField(
    tag = 58,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val timestamp_clock_id: Int? = null,
  @WireField(
    tag = 41,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val incremental_state_cleared: Boolean? = null,
  @WireField(
    tag = 11,
    adapter = "perfetto.protos.TrackEvent#ADAPTER"
  )
  val track_event: TrackEvent? = null,
  @WireField(
    tag = 60,
    adapter = "perfetto.protos.TrackDescriptor#ADAPTER"
  )
  val track_descriptor: TrackDescriptor? = null,
  @WireField(
    tag = 78,
    adapter = "perfetto.protos.UiState#ADAPTER"
  )
  val ui_state: UiState? = null,
  @WireField(
    tag = 50,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val compressed_packets: ByteString? = null,
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val trusted_packet_sequence_id: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TracePacket, Nothing>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the arguments that are not null; for example, setting both track_event
    // and ui_state gives 2, so require throws IllegalArgumentException with the message below.
    require(countNonNull(track_event, track_descriptor, ui_state, compressed_packets) <= 1) {
      "At most one of track_event, track_descriptor, ui_state, compressed_packets may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * The builder type is Nothing, so this always throws; use copy to derive a changed packet.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError()

  /**
   * Each parameter defaults to the current value, so copy(ui_state = x) on a packet that holds
   * track_event creates a second payload and fails the init check unless track_event = null is
   * passed as well.
   */
  fun copy(
    timestamp: Long? = this.timestamp,
    timestamp_clock_id: Int? = this.timestamp_clock_id,
    incremental_state_cleared: Boolean? = this.incremental_state_cleared,
    track_event: TrackEvent? = this.track_event,
    track_descriptor: TrackDescriptor? = this.track_descriptor,
    ui_state: UiState? = this.ui_state,
    compressed_packets: ByteString? = this.compressed_packets,
    trusted_packet_sequence_id: Int? = this.trusted_packet_sequence_id,
    unknownFields: ByteString = this.unknownFields
  ): TracePacket = TracePacket(
    timestamp = timestamp,
    timestamp_clock_id = timestamp_clock_id,
    incremental_state_cleared = incremental_state_cleared,
    track_event = track_event,
    track_descriptor = track_descriptor,
    ui_state = ui_state,
    compressed_packets = compressed_packets,
    trusted_packet_sequence_id = trusted_packet_sequence_id,
    unknownFields = unknownFields
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TracePacket) return false
    // unknownFields count toward equality, so two packets with the same known fields but different
    // preserved unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (timestamp_clock_id != other.timestamp_clock_id) return false
    if (incremental_state_cleared != other.incremental_state_cleared) return false
    if (track_event != other.track_event) return false
    if (track_descriptor != other.track_descriptor) return false
    if (ui_state != other.ui_state) return false
    if (compressed_packets != other.compressed_packets) return false
    if (trusted_packet_sequence_id != other.trusted_packet_sequence_id) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is the cache kept by Message; 0 means not yet computed, so a hash that really
    // comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step computes result * 37 + the field's hash, using 0 for null; for example, a
      // running value of 5 with timestamp 2 gives 5 * 37 + 2 = 187 before the next field is added.
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (timestamp_clock_id?.hashCode() ?: 0)
      result = result * 37 + (incremental_state_cleared?.hashCode() ?: 0)
      result = result * 37 + (track_event?.hashCode() ?: 0)
      result = result * 37 + (track_descriptor?.hashCode() ?: 0)
      result = result * 37 + (ui_state?.hashCode() ?: 0)
      result = result * 37 + (compressed_packets?.hashCode() ?: 0)
      result = result * 37 + (trusted_packet_sequence_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only fields that are not null are listed, so a packet with nothing set prints TracePacket{}.
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (timestamp_clock_id != null) result += """timestamp_clock_id=$timestamp_clock_id"""
    if (incremental_state_cleared != null) result +=
        """incremental_state_cleared=$incremental_state_cleared"""
    if (track_event != null) result += """track_event=$track_event"""
    if (track_descriptor != null) result += """track_descriptor=$track_descriptor"""
    if (ui_state != null) result += """ui_state=$ui_state"""
    if (compressed_packets != null) result += """compressed_packets=$compressed_packets"""
    if (trusted_packet_sequence_id != null) result +=
        """trusted_packet_sequence_id=$trusted_packet_sequence_id"""
    return result.joinToString(prefix = "TracePacket{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * JvmField makes ADAPTER a plain static field, which is the form named by the "Class#ADAPTER"
     * strings in the WireField annotations.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TracePacket> = object : ProtoAdapter<TracePacket>(
      FieldEncoding.LENGTH_DELIMITED, 
      TracePacket::class, 
      "type.googleapis.com/perfetto.protos.TracePacket", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds up the tagged size of every field plus the raw unknownFields bytes;
      // encodedSizeWithTag counts a null field as 0, which matches encode writing nothing for it.
      override fun encodedSize(value: TracePacket): Int {
        var size = value.unknownFields.size
        // uint64 and uint32 values are carried in the signed Long and Int types, so for example a
        // uint32 of 4294967295 appears as -1.
        size += UINT64.encodedSizeWithTag(8, value.timestamp)
        size += UINT32.encodedSizeWithTag(58, value.timestamp_clock_id)
        size += BOOL.encodedSizeWithTag(41, value.incremental_state_cleared)
        size += TrackEvent.ADAPTER.encodedSizeWithTag(11, value.track_event)
        size += TrackDescriptor.ADAPTER.encodedSizeWithTag(60, value.track_descriptor)
        size += UiState.ADAPTER.encodedSizeWithTag(78, value.ui_state)
        size += BYTES.encodedSizeWithTag(50, value.compressed_packets)
        size += UINT32.encodedSizeWithTag(10, value.trusted_packet_sequence_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TracePacket) {
        // Fields are written in declaration order, not tag order; this set of fields must match
        // encodedSize, or any length prefix computed from that size would be wrong.
        UINT64.encodeWithTag(writer, 8, value.timestamp)
        UINT32.encodeWithTag(writer, 58, value.timestamp_clock_id)
        BOOL.encodeWithTag(writer, 41, value.incremental_state_cleared)
        TrackEvent.ADAPTER.encodeWithTag(writer, 11, value.track_event)
        TrackDescriptor.ADAPTER.encodeWithTag(writer, 60, value.track_descriptor)
        UiState.ADAPTER.encodeWithTag(writer, 78, value.ui_state)
        BYTES.encodeWithTag(writer, 50, value.compressed_packets)
        UINT32.encodeWithTag(writer, 10, value.trusted_packet_sequence_id)
        // Preserved unknown tags are written last, after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TracePacket {
        // Each field starts as null and is set only if its tag appears; a repeated tag replaces
        // the earlier value instead of merging with it.
        var timestamp: Long? = null
        var timestamp_clock_id: Int? = null
        var incremental_state_cleared: Boolean? = null
        var track_event: TrackEvent? = null
        var track_descriptor: TrackDescriptor? = null
        var ui_state: UiState? = null
        var compressed_packets: ByteString? = null
        var trusted_packet_sequence_id: Int? = null
        // forEachTag walks the message's tags and returns the bytes collected by readUnknownField,
        // which is how tags outside this list survive a round trip.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            8 -> timestamp = UINT64.decode(reader)
            58 -> timestamp_clock_id = UINT32.decode(reader)
            41 -> incremental_state_cleared = BOOL.decode(reader)
            11 -> track_event = TrackEvent.ADAPTER.decode(reader)
            60 -> track_descriptor = TrackDescriptor.ADAPTER.decode(reader)
            78 -> ui_state = UiState.ADAPTER.decode(reader)
            50 -> compressed_packets = BYTES.decode(reader)
            10 -> trusted_packet_sequence_id = UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Building through the constructor reruns the init check, so input that carries, for
        // example, both tag 11 and tag 60 makes decode throw IllegalArgumentException.
        return TracePacket(
          timestamp = timestamp,
          timestamp_clock_id = timestamp_clock_id,
          incremental_state_cleared = incremental_state_cleared,
          track_event = track_event,
          track_descriptor = track_descriptor,
          ui_state = ui_state,
          compressed_packets = compressed_packets,
          trusted_packet_sequence_id = trusted_packet_sequence_id,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters and unknownFields are dropped, while
      // scalars and compressed_packets are copied unchanged.
      override fun redact(value: TracePacket): TracePacket = value.copy(
        track_event = value.track_event?.let(TrackEvent.ADAPTER::redact),
        track_descriptor = value.track_descriptor?.let(TrackDescriptor.ADAPTER::redact),
        ui_state = value.ui_state?.let(UiState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
