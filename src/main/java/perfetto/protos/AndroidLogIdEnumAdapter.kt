/*
 * Maps wire integers to AndroidLogId for Wire's enum decoding by delegating to the enum's own
 * lookup.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class AndroidLogIdEnumAdapter internal constructor(
  kClass: KClass<AndroidLogId>,
  syntax: Syntax,
  id: AndroidLogId?,
) : EnumAdapter<AndroidLogId>(kClass, syntax, id) {
  override fun fromValue(`value`: Int): AndroidLogId? = AndroidLogId.fromValue(value)
}
