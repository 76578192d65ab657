/*
 * Checks that a TraceConfig built from nested data source configs survives an encode and decode
 * unchanged, and pins each tested enum's constant count, its numbering and the exact bytes that
 * several small configs encode to.
 */
package perfetto.protos

import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TraceConfigTest {
  @Test fun configRoundTrips() {
    val config = TraceConfig(
      buffers = listOf(TraceConfig.BufferConfig(size_kb = 4096)),
      data_sources = listOf(
        TraceConfig.DataSource(
          config = DataSourceConfig(
            name = "linux.ftrace",
            ftrace_config = FtraceConfig(ftrace_events = listOf("sched/sched_switch")),
          ),
        ),
        TraceConfig.DataSource(
          config = DataSourceConfig(
            name = "linux.sys_stats",
            sys_stats_config = SysStatsConfig(
              meminfo_counters = listOf(MeminfoCounters.MEMINFO_MEM_FREE),
              vmstat_counters = listOf(VmstatCounters.VMSTAT_PGFAULT),
            ),
            android_log_config = AndroidLogConfig(
              log_ids = listOf(AndroidLogId.LID_DEFAULT, AndroidLogId.LID_CRASH),
              min_prio = AndroidLogPriority.PRIO_WARN,
              filter_tags = listOf("ActivityManager"),
            ),
            track_event_config = TrackEventConfig(
              disabled_categories = listOf("*"),
              enabled_categories = listOf("compose"),
            ),
            interceptor_config = InterceptorConfig(
              name = "console",
              console_config = ConsoleConfig(ConsoleConfig.Output.OUTPUT_STDERR, true),
            ),
          ),
        ),
      ),
    )

    // Relies on every nested message's equals, so any field that encode drops or decode misreads
    // fails here.
    assertEquals(config, TraceConfig.ADAPTER.decode(TraceConfig.ADAPTER.encode(config)))
  }

  /**
   * Each constant's number must equal its declaration position, so a constant inserted mid-list or
   * a gap in the numbering fails.
   */
  @Test fun enumValuesGoOutUnderTheirNumbers() {
    for ((values, count) in listOf(AndroidLogId.values() to 8, AndroidLogPriority.values() to 8,
        MeminfoCounters.values() to 34, VmstatCounters.values() to 129)) {
      assertEquals(count, values.size)
      values.forEachIndexed { number, value -> assertEquals(number, value.value) }
    }
    assertSame(VmstatCounters.VMSTAT_WORKINGSET_RESTORE, VmstatCounters.fromValue(128))
    assertSame(MeminfoCounters.MEMINFO_CMA_FREE, MeminfoCounters.fromValue(33))

    // An AndroidLogConfig with LID_KERNEL (7) and PRIO_FATAL (7) must encode to four bytes, each
    // enum as a one-byte tag and a one-byte varint.
    assertEquals("08071807".decodeHex(), AndroidLogConfig.ADAPTER.encodeByteString(
        AndroidLogConfig(listOf(AndroidLogId.LID_KERNEL), AndroidLogPriority.PRIO_FATAL)))
    // Number 33 fits in one varint byte while 128 needs two, so this also checks multi-byte enum
    // numbers.
    assertEquals("1021208001".decodeHex(), SysStatsConfig.ADAPTER.encodeByteString(SysStatsConfig(
        meminfo_counters = listOf(MeminfoCounters.MEMINFO_CMA_FREE),
        vmstat_counters = listOf(VmstatCounters.VMSTAT_WORKINGSET_RESTORE))))
    // The same four bytes that ConsoleConfig's encodedSize counts.
    assertEquals("08021001".decodeHex(), ConsoleConfig.ADAPTER.encodeByteString(
        ConsoleConfig(ConsoleConfig.Output.OUTPUT_STDERR, true)))
  }
}
