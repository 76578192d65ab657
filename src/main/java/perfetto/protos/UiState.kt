/*
 * Defines the proto2 UiState message, which has two optional int64 timeline bounds and an optional
 * nested HighlightProcess; each message has a ProtoAdapter in its companion object.
 * HighlightProcess carries either a uint32 pid or a string cmdline, and its constructor rejects
 * having both. Decoding accepts fields in any order, keeps the last value seen when a tag repeats,
 * and collects unrecognised tags into unknownFields. Encoding writes those bytes after the known
 * fields. Redaction recurses into the nested message and strips unknown bytes at both levels. Hash
 * codes are cached after their first computation.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Snapshot of UI state: timeline bounds and a highlighted process.
 */
public class UiState(
  timeline_start_ts: Long? = null,
  timeline_end_ts: Long? = null,
  highlight_process: HighlightProcess? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UiState, Nothing>(ADAPTER, unknownFields) {
  /**
   * Timeline bounds.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  /**
   * Null means the field was absent and it is then skipped when encoding. A present value is
   * written as a plain varint, so any negative value takes ten bytes on the wire.
   */
  public val timeline_start_ts: Long? = timeline_start_ts

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val timeline_end_ts: Long? = timeline_end_ts

  @field:WireField(
    tag = 3,
    adapter = "perfetto.protos.UiState${'$'}HighlightProcess#ADAPTER"
  )
  /**
   * Tag 3 is encoded as a length-delimited sub-message when non-null, and contributes nothing when
   * null.
   */
  public val highlight_process: HighlightProcess? = highlight_process

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UiState) return false
    if (unknownFields != other.unknownFields) return false
    if (timeline_start_ts != other.timeline_start_ts) return false
    if (timeline_end_ts != other.timeline_end_ts) return false
    if (highlight_process != other.highlight_process) return false
    return true
  }

  /**
   * Uses the same caching as the nested class, with 0 meaning "not yet computed". Each absent
   * field contributes 0 before the next *37 step, so the fields' order in this chain matters.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timeline_start_ts?.hashCode() ?: 0)
      result = result * 37 + (timeline_end_ts?.hashCode() ?: 0)
      result = result * 37 + (highlight_process?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are printed, so an empty UiState renders as UiState{}.
    if (timeline_start_ts != null) result += """timeline_start_ts=$timeline_start_ts"""
    if (timeline_end_ts != null) result += """timeline_end_ts=$timeline_end_ts"""
    if (highlight_process != null) result += """highlight_process=$highlight_process"""
    return result.joinToString(prefix = "UiState{", separator = ", ", postfix = "}")
  }

  public fun copy(
    timeline_start_ts: Long? = this.timeline_start_ts,
    timeline_end_ts: Long? = this.timeline_end_ts,
    highlight_process: HighlightProcess? = this.highlight_process,
    unknownFields: ByteString = this.unknownFields
  ): UiState = UiState(timeline_start_ts, timeline_end_ts, highlight_process, unknownFields)

  /**
   * Identifies a process by pid or by cmdline; at most one of them is set.
   */
  public class HighlightProcess(
    pid: Int? = null,
    cmdline: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<HighlightProcess, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    // A Kotlin Int holds this uint32 value, so wire values above Int.MAX_VALUE appear negative
    // here; for example, 4294967295 decodes to -1.
    public val pid: Int? = pid

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val cmdline: String? = cmdline

    // This check runs on every construction path, including copy and the adapter's decode, and
    // throws IllegalArgumentException when both fields are set. For example, copy(cmdline = "x")
    // on an instance that has a pid fails, and so does decoding a payload that carries both tag 1
    // and tag 2.
    init {
      require(countNonNull(pid, cmdline) <= 1) {
        "At most one of pid, cmdline may be non-null"
      }
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    public override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HighlightProcess) return false
      if (unknownFields != other.unknownFields) return false
      if (pid != other.pid) return false
      if (cmdline != other.cmdline) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (pid?.hashCode() ?: 0)
        result = result * 37 + (cmdline?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (pid != null) result += """pid=$pid"""
      // cmdline goes through Wire's sanitize before being printed; pid is printed as is.
      if (cmdline != null) result += """cmdline=${sanitize(cmdline)}"""
      return result.joinToString(prefix = "HighlightProcess{", separator = ", ", postfix = "}")
    }

    public fun copy(
      pid: Int? = this.pid,
      cmdline: String? = this.cmdline,
      unknownFields: ByteString = this.unknownFields
    ): HighlightProcess = HighlightProcess(pid, cmdline, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<HighlightProcess> = object :
          ProtoAdapter<HighlightProcess>(
        FieldEncoding.LENGTH_DELIMITED, 
        HighlightProcess::class, 
        "type.googleapis.com/perfetto.protos.UiState.HighlightProcess", 
        Syntax.PROTO_2, 
        null
      ) {
        override fun encodedSize(value: HighlightProcess): Int {
          var size = value.unknownFields.size
          // Null fields add zero bytes. This total must equal exactly what encode below writes, so
          // the two methods have to change together.
          size += UINT32.encodedSizeWithTag(1, value.pid)
          size += STRING.encodedSizeWithTag(2, value.cmdline)
          return size
        }

        override fun encode(writer: ProtoWriter, value: HighlightProcess) {
          UINT32.encodeWithTag(writer, 1, value.pid)
          STRING.encodeWithTag(writer, 2, value.cmdline)
          writer.writeBytes(value.unknownFields)
        }

        // Both tags may appear on the wire, and a repeated tag overwrites the earlier value. The
        // constructor then throws if pid and cmdline both end up set.
        override fun decode(reader: ProtoReader): HighlightProcess {
          var pid: Int? = null
          var cmdline: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> pid = UINT32.decode(reader)
              2 -> cmdline = STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return HighlightProcess(
            pid = pid,
            cmdline = cmdline,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are removed; pid and cmdline are kept unchanged.
        override fun redact(value: HighlightProcess): HighlightProcess = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UiState> = object : ProtoAdapter<UiState>(
      FieldEncoding.LENGTH_DELIMITED, 
      UiState::class, 
      "type.googleapis.com/perfetto.protos.UiState", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: UiState): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timeline_start_ts)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timeline_end_ts)
        size += HighlightProcess.ADAPTER.encodedSizeWithTag(3, value.highlight_process)
        return size
      }

      // Fields are written in tag order 1, 2, 3 and unknown bytes come last; absent fields write
      // nothing.
      override fun encode(writer: ProtoWriter, value: UiState) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timeline_start_ts)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timeline_end_ts)
        HighlightProcess.ADAPTER.encodeWithTag(writer, 3, value.highlight_process)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UiState {
        var timeline_start_ts: Long? = null
        var timeline_end_ts: Long? = null
        var highlight_process: HighlightProcess? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timeline_start_ts = ProtoAdapter.INT64.decode(reader)
            2 -> timeline_end_ts = ProtoAdapter.INT64.decode(reader)
            // A second tag-3 record replaces the first one rather than merging into it.
            3 -> highlight_process = HighlightProcess.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UiState(
          timeline_start_ts = timeline_start_ts,
          timeline_end_ts = timeline_end_ts,
          highlight_process = highlight_process,
          unknownFields = unknownFields
        )
      }

      // Both timeline values pass through unchanged. The nested message is redacted only when
      // present, which also clears its own unknown bytes.
      override fun redact(value: UiState): UiState = value.copy(
        highlight_process = value.highlight_process?.let(HighlightProcess.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
