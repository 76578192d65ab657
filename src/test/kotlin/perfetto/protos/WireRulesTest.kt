/*
 * Pins three wire rules: enum numbers that no constant has and fields that no class knows are kept
 * and written back, redact drops those unknown fields in nested messages, and decoding a packet
 * with two fields of one oneof throws IllegalArgumentException.
 */
package perfetto.protos

import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class WireRulesTest {
  @Test fun unknownEnumNumbersAreKeptAndWrittenAgain() {
    // vmstat_counters (4): 1 then 200, which no VmstatCounters constant has.
    val sysStats = "200120c801".decodeHex()
    val decodedStats = SysStatsConfig.ADAPTER.decode(sysStats)
    assertEquals(listOf(VmstatCounters.VMSTAT_NR_FREE_PAGES), decodedStats.vmstat_counters)
    // Byte-for-byte equality needs the unknown 200 to be written after the known 1, which matches
    // its place in the input.
    assertEquals(sysStats, SysStatsConfig.ADAPTER.encodeByteString(decodedStats))

    // output (1) = 9, which no ConsoleConfig.Output constant has.
    val console = "0809".decodeHex()
    val decodedConsole = ConsoleConfig.ADAPTER.decode(console)
    assertNull(decodedConsole.output)
    // output stays null while 9 sits in unknownFields and is written back.
    assertEquals(console, ConsoleConfig.ADAPTER.encodeByteString(decodedConsole))
  }

  @Test fun unknownFieldsAreKeptAndDroppedByRedact() {
    // enabled_categories (2) = "a", then field 9 = 5, which TrackEventConfig does not know.
    val trackEvent = "1201614805".decodeHex()
    val config = DataSourceConfig(
      track_event_config = TrackEventConfig.ADAPTER.decode(trackEvent),
      interceptor_config = InterceptorConfig(console_config = ConsoleConfig.ADAPTER.decode(
          "10014805".decodeHex())),
    )
    assertEquals(trackEvent, TrackEventConfig.ADAPTER.encodeByteString(config.track_event_config!!))

    // The assertions below expect redact to reach the nested TrackEventConfig and ConsoleConfig
    // and drop only their unknown fields.
    val redacted = DataSourceConfig.ADAPTER.redact(config)
    assertEquals(TrackEventConfig(enabled_categories = listOf("a")), redacted.track_event_config)
    assertEquals(ConsoleConfig(enable_colors = true), redacted.interceptor_config!!.console_config)
    // The same rule through a repeated field: redacting the descriptor redacts each category in
    // its list.
    val descriptor = TrackEventDescriptor(listOf(
        TrackEventCategory.ADAPTER.decode("0a01614805".decodeHex())))
    assertEquals(TrackEventDescriptor(listOf(TrackEventCategory(name = "a"))),
        TrackEventDescriptor.ADAPTER.redact(descriptor))
  }

  @Test fun wireInputWithTwoOneofFieldsIsRefused() {
    // A packet carrying both track_descriptor (60) and ui_state (78), each empty.
    val packet = "e20300f20400".decodeHex()
    assertThrows(IllegalArgumentException::class.java) { TracePacket.ADAPTER.decode(packet) }
  }
}
