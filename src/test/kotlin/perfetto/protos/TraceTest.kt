/*
 * Checks that a Trace of four packets (a track descriptor, a slice begin and end on track 7, and a
 * UI state) decodes back equal after encoding, and expects a TracePacket given both
 * track_descriptor and ui_state to throw IllegalArgumentException at construction.
 */
package perfetto.protos

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TraceTest {
  @Test fun traceRoundTrips() {
    val track = TrackDescriptor(uuid = 7, name = "main")
    val trace = Trace(listOf(
      TracePacket(trusted_packet_sequence_id = 1, track_descriptor = track),
      TracePacket(timestamp = 100, track_event = TrackEvent(listOf("compose"),
          TrackEvent.Type.TYPE_SLICE_BEGIN, track_uuid = 7, name = "frame")),
      TracePacket(timestamp = 250, track_event = TrackEvent(type = TrackEvent.Type.TYPE_SLICE_END,
          track_uuid = 7)),
      TracePacket(ui_state = UiState(0, 1_000, UiState.HighlightProcess(cmdline = "sample"))),
    ))

    assertEquals(trace, Trace.ADAPTER.decode(Trace.ADAPTER.encode(trace)))
  }

  @Test fun packetWithTwoOneofFieldsIsRefused() {
    assertThrows(IllegalArgumentException::class.java) {
      TracePacket(track_descriptor = TrackDescriptor(uuid = 7), ui_state = UiState())
    }
  }
}
