/*
 * Wire enum adapter for VmstatCounters that passes each integer lookup to VmstatCounters.fromValue
 * and returns its nullable result.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class VmstatCountersAdapter internal constructor(
  kClass: KClass<VmstatCounters>,
  syntax: Syntax,
  counter: VmstatCounters?
) : EnumAdapter<VmstatCounters>(kClass, syntax, counter) {
  public override fun fromValue(`value`: Int): VmstatCounters? = VmstatCounters.fromValue(value)
}
