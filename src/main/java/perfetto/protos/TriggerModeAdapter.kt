package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

/**
 * Wire enum adapter for TraceConfig.TriggerConfig.TriggerMode: integers read from the wire become
 * constants through that enum's fromValue, and mode is handed to EnumAdapter unchanged.
 */
internal class TriggerModeAdapter(
  kClass: KClass<TraceConfig.TriggerConfig.TriggerMode>,
  syntax: Syntax,
  mode: TraceConfig.TriggerConfig.TriggerMode
) : EnumAdapter<TraceConfig.TriggerConfig.TriggerMode>(kClass, syntax, mode) {
  override fun fromValue(value: Int) = TraceConfig.TriggerConfig.TriggerMode.fromValue(value)
}
