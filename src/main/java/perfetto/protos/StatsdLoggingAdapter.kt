/*
 * Wire enum adapter for TraceConfig.StatsdLogging that resolves wire integers through the enum's
 * own fromValue and hands logging to EnumAdapter unchanged.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

internal class StatsdLoggingAdapter(
  kClass: KClass<TraceConfig.StatsdLogging>,
  syntax: Syntax,
  logging: TraceConfig.StatsdLogging
) : EnumAdapter<TraceConfig.StatsdLogging>(kClass, syntax, logging) {
  override fun fromValue(value: Int) = TraceConfig.StatsdLogging.fromValue(value)
}
