package perfetto.protos

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

/**
 * Log buffers of an Android device, by the number that perfetto gives each on the wire. A number
 * with no constant here decodes to null and is kept by the enclosing message as an unknown field.
 */
enum class AndroidLogId(
  override val `value`: Int,
) : WireEnum {
  LID_DEFAULT(0),
  LID_RADIO(1),
  LID_EVENTS(2),
  LID_SYSTEM(3),
  LID_CRASH(4),
  LID_STATS(5),
  LID_SECURITY(6),
  LID_KERNEL(7),
  ;

  /**
   * Each constant's number must equal its position; TraceConfigTest checks this for all eight.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AndroidLogId> = AndroidLogIdEnumAdapter(
      AndroidLogId::class,
      Syntax.PROTO_2,
      LID_DEFAULT,
    )

    @JvmStatic
    fun fromValue(`value`: Int): AndroidLogId? = when (`value`) {
      0 -> LID_DEFAULT
      1 -> LID_RADIO
      2 -> LID_EVENTS
      3 -> LID_SYSTEM
      4 -> LID_CRASH
      5 -> LID_STATS
      6 -> LID_SECURITY
      7 -> LID_KERNEL
      else -> null
    }
  }
}
