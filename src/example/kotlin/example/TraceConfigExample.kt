// Library example, compiled with the tests and not shipped in the jar: writes a TraceConfig to the
// file named on the command line, reads the file back and prints the decoded config.
package example

import java.io.File
import perfetto.protos.DataSourceConfig
import perfetto.protos.FtraceConfig
import perfetto.protos.TraceConfig
import perfetto.protos.TrackEventConfig

fun main(args: Array<String>) {
  // args.single() throws unless exactly one path is given, so a missing or extra argument stops
  // the example before any file is touched.
  val file = File(args.single())
  val config = TraceConfig(
    buffers = listOf(TraceConfig.BufferConfig(size_kb = 8192)),
    data_sources = listOf(
      TraceConfig.DataSource(DataSourceConfig(name = "linux.ftrace",
          ftrace_config = FtraceConfig(ftrace_events = listOf("sched/sched_switch")))),
      TraceConfig.DataSource(DataSourceConfig(name = "track_event",
          track_event_config = TrackEventConfig(enabled_categories = listOf("compose")))),
    ),
    duration_ms = 10_000,
  )
  // writeBytes replaces whatever the file held before.
  file.writeBytes(TraceConfig.ADAPTER.encode(config))
  println("wrote ${file.length()} bytes to $file")
  println(TraceConfig.ADAPTER.decode(file.readBytes()))
}
