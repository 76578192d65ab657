/*
 * Represents a whole trace as an ordered sequence of packets under protobuf tag 1, with the
 * companion ADAPTER converting between Trace instances and proto2 wire bytes. Decoding appends
 * each tag 1 occurrence to the packet list in stream order and keeps any other tag as raw unknown
 * bytes. Encode writes those bytes back after the packets. redact produces a copy in which every
 * packet has gone through the packet adapter's redaction and the unknown bytes are dropped.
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
import okio.ByteString

class Trace(
  packet: List<TracePacket> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Trace, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.TracePacket#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * Packets keep the order they had in the stream. An empty list encodes to nothing beyond any
   * unknown bytes.
   */
  public val packet: List<TracePacket> = immutableCopyOf("packet", packet)

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Trace) return false
    // Unknown bytes count toward equality, so traces with the same packets but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (packet != other.packet) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field, where 0 means not yet computed. The list hash covers
    // every packet, so the first call on a large trace walks all of them.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + packet.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty trace prints Trace{}; otherwise the whole packet list is rendered, which can be
    // very long for a real trace.
    if (packet.isNotEmpty()) result += """packet=$packet"""
    return result.joinToString(prefix = "Trace{", separator = ", ", postfix = "}")
  }

  fun copy(packet: List<TracePacket> = this.packet, unknownFields: ByteString = this.unknownFields):
      Trace = Trace(packet, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Trace> = object : ProtoAdapter<Trace>(
        FieldEncoding.LENGTH_DELIMITED, 
        Trace::class, 
        "type.googleapis.com/perfetto.protos.Trace", 
        Syntax.PROTO_2, 
        null
    ) {
      override fun encodedSize(value: Trace): Int {
        var size = value.unknownFields.size
        // Each packet is sized separately with its own tag and length header, so n packets add n
        // headers on top of their contents.
        size += TracePacket.ADAPTER.asRepeated().encodedSizeWithTag(1, value.packet)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Trace) {
        TracePacket.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.packet)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Trace {
        val packet = mutableListOf<TracePacket>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 decodes exactly one packet and appends it, so the list
            // keeps stream order however many packets arrive.
            1 -> packet.add(TracePacket.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Trace(
          packet = packet,
          unknownFields = unknownFields
        )
      }

      // Packets are not removed: each one is replaced by TracePacket.ADAPTER's redacted form, so
      // the number and order of packets stay the same.
      override fun redact(value: Trace): Trace = value.copy(
        packet = value.packet.redactElements(TracePacket.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
