/*
 * Turns wire integers into AndroidLogPriority values by delegating to the enum's lookup; a null
 * result makes the base adapter reject the number.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class AndroidLogPriorityEnumAdapter internal constructor(
  kClass: KClass<AndroidLogPriority>,
  syntax: Syntax,
  priority: AndroidLogPriority?,
) : EnumAdapter<AndroidLogPriority>(kClass, syntax, priority) {
  override fun fromValue(`value`: Int): AndroidLogPriority? = AndroidLogPriority.fromValue(value)
}
