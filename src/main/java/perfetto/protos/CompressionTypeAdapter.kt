/*
 * Lets Wire read and write TraceConfig.CompressionType values by mapping each wire integer through
 * that enum's own fromValue; the type argument goes to EnumAdapter unchanged.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

internal class CompressionTypeAdapter(
  kClass: KClass<TraceConfig.CompressionType>,
  syntax: Syntax,
  type: TraceConfig.CompressionType
) : EnumAdapter<TraceConfig.CompressionType>(kClass, syntax, type) {
  override fun fromValue(value: Int) = TraceConfig.CompressionType.fromValue(value)
}
