/*
 * Maps wire integers to MeminfoCounters constants by passing each one to MeminfoCounters.fromValue
 * inside Wire's enum adapter.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class MeminfoCountersAdapter internal constructor(
  kClass: KClass<MeminfoCounters>,
  syntax: Syntax,
  enumConstant: MeminfoCounters?
) : EnumAdapter<MeminfoCounters>(kClass, syntax, enumConstant) {
  override fun fromValue(value: Int) = MeminfoCounters.fromValue(value)
}
