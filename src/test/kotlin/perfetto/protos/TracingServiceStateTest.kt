/*
 * Round-trips a TracingServiceState whose producer offers a track_event category and a GPU
 * counter, and checks both equality and the printed form of the decoded category.
 */
package perfetto.protos

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TracingServiceStateTest {
  @Test fun stateRoundTripsAndPrintsCategories() {
    val category = TrackEventCategory("compose", "Recomposition slices", listOf("ui", "slow"))
    val gpu = GpuCounterDescriptor(specs = listOf(GpuCounterDescriptor.GpuCounterSpec(
        counter_id = 1, name = "gpu_busy", int_peak_value = 100)))
    val state = TracingServiceState(
      producers = listOf(TracingServiceState.Producer(id = 1, name = "sample")),
      data_sources = listOf(
        TracingServiceState.DataSource(DataSourceDescriptor(name = "track_event",
            track_event_descriptor = TrackEventDescriptor(listOf(category))), producer_id = 1),
        TracingServiceState.DataSource(DataSourceDescriptor(name = "gpu.counters",
            gpu_counter_descriptor = gpu), producer_id = 1),
      ),
    )

    // encode gives a byte array and decode reads it back, so nested messages and repeated lists go
    // through the full wire path.
    val decoded = TracingServiceState.ADAPTER.decode(TracingServiceState.ADAPTER.encode(state))

    assertEquals(state, decoded)
    // The decoded state's text is also the failure message; the substring pins
    // TrackEventCategory.toString's field order, separators and list format.
    assertTrue(decoded.toString(), decoded.toString().contains(
        "TrackEventCategory{name=compose, description=Recomposition slices, tags=[ui, slow]}"))
  }
}
