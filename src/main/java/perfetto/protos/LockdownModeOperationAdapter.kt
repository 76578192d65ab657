/*
 * Adapts TraceConfig.LockdownModeOperation for Wire, so that each integer read from the wire is
 * turned into a constant by that enum's fromValue, with operation passed straight to EnumAdapter.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

internal class LockdownModeOperationAdapter(
  kClass: KClass<TraceConfig.LockdownModeOperation>,
  syntax: Syntax,
  operation: TraceConfig.LockdownModeOperation
) : EnumAdapter<TraceConfig.LockdownModeOperation>(kClass, syntax, operation) {
  override fun fromValue(value: Int) = TraceConfig.LockdownModeOperation.fromValue(value)
}
