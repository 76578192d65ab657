package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class VmstatCountersAdapter internal constructor(
  kc: KClass<VmstatCounters>,
  syntax: Syntax,
  counters: VmstatCounters?
) : EnumAdapter<VmstatCounters>(kc, syntax, counters) {
  /**
   * Unrecognised numbers give null rather than throwing, which lets the base adapter treat them as
   * unknown values.
   */
  public override fun fromValue(`value`: Int): VmstatCounters? = VmstatCounters.fromValue(value)
}
