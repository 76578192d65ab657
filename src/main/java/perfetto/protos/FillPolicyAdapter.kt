/*
 * Wire enum adapter for TraceConfig.BufferConfig.FillPolicy: integers read from the wire become
 * constants through that enum's fromValue, and policy is forwarded to EnumAdapter as is.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

internal class FillPolicyAdapter(
  kClass: KClass<TraceConfig.BufferConfig.FillPolicy>,
  syntax: Syntax,
  policy: TraceConfig.BufferConfig.FillPolicy
) : EnumAdapter<TraceConfig.BufferConfig.FillPolicy>(kClass, syntax, policy) {
  override fun fromValue(value: Int) = TraceConfig.BufferConfig.FillPolicy.fromValue(value)
}
