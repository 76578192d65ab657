/*
 * Defines an immutable protobuf message, built with the Wire library, that reports tracing service
 * state: a list of producers, a list of data sources, two optional session counts and an optional
 * version string. It also defines two nested messages, Producer and DataSource. Each message class
 * has a companion ADAPTER that handles sizing, encoding, decoding and redaction. Decoding reads
 * tags one at a time into local variables and then calls the constructor once. Unknown tags are
 * kept as raw bytes in unknownFields, so they survive a decode and re-encode round trip. The
 * top-level adapter hands list elements to the nested adapters, and the DataSource adapter hands
 * its descriptor to DataSourceDescriptor.ADAPTER.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is optional, so an instance with all defaults is valid and encodes only its
 * unknownFields, which are empty by default.
 */
public class TracingServiceState(
  producers: List<Producer> = listOf(),
  data_sources: List<DataSource> = listOf(),
  num_sessions: Int? = null,
  num_sessions_started: Int? = null,
  tracing_service_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TracingServiceState, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  /**
   * Null means the field is absent. The adapter writes nothing for a null value, which is
   * different from an explicit 0.
   */
  public val num_sessions: Int? = num_sessions

  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val num_sessions_started: Int? = num_sessions_started

  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val tracing_service_version: String? = tracing_service_version

  @WireField(
    tag = 1,
    adapter = "perfetto.protos.TracingServiceState${'$'}Producer#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * This is a repeated message field. Each element is written as its own tag-1 length-delimited
   * record, not as one packed block.
   */
  public val producers: List<Producer> = immutableCopyOf("producers", producers)

  @WireField(
    tag = 2,
    adapter = "perfetto.protos.TracingServiceState${'$'}DataSource#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val data_sources: List<DataSource> = immutableCopyOf("data_sources", data_sources)

  /**
   * The builder API is hidden from Kotlin and throws if it is reached anyway. To derive a changed
   * instance, use copy.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * unknownFields take part in equality. Two messages with the same known fields but different
   * preserved unknown bytes compare as unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TracingServiceState) return false
    if (unknownFields != other.unknownFields) return false
    if (producers != other.producers) return false
    if (data_sources != other.data_sources) return false
    if (num_sessions != other.num_sessions) return false
    if (num_sessions_started != other.num_sessions_started) return false
    if (tracing_service_version != other.tracing_service_version) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cached field on the Message base class, where 0 means not yet computed. If the
    // real hash happens to be 0, it is recomputed on each call. The result stays correct because
    // every field is immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so the result depends on field
      // order. A null scalar adds 0, and an empty list adds its list hash, which is 1.
      result = result * 37 + producers.hashCode()
      result = result * 37 + data_sources.hashCode()
      result = result * 37 + (num_sessions?.hashCode() ?: 0)
      result = result * 37 + (num_sessions_started?.hashCode() ?: 0)
      result = result * 37 + (tracing_service_version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists and null fields are left out. For example, an instance with only num_sessions = 2
   * prints as TracingServiceState{num_sessions=2}. The string field passes through sanitize before
   * printing.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (producers.isNotEmpty()) result += """producers=$producers"""
    if (data_sources.isNotEmpty()) result += """data_sources=$data_sources"""
    if (num_sessions != null) result += """num_sessions=$num_sessions"""
    if (num_sessions_started != null) result += """num_sessions_started=$num_sessions_started"""
    if (tracing_service_version != null)
        result += """tracing_service_version=${sanitize(tracing_service_version)}"""
    return result.joinToString(prefix = "TracingServiceState{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including unknownFields. To drop the preserved
   * bytes, pass ByteString.EMPTY explicitly.
   */
  public fun copy(
    producers: List<Producer> = this.producers,
    data_sources: List<DataSource> = this.data_sources,
    num_sessions: Int? = this.num_sessions,
    num_sessions_started: Int? = this.num_sessions_started,
    tracing_service_version: String? = this.tracing_service_version,
    unknownFields: ByteString = this.unknownFields,
  ): TracingServiceState = TracingServiceState(producers, data_sources, num_sessions,
      num_sessions_started, tracing_service_version, unknownFields)

  /**
   * Nested message that describes one producer with four optional scalar fields. It follows the
   * same equality, hashing and copy pattern as the outer message.
   */
  public class Producer(
    id: Int? = null,
    name: String? = null,
    uid: Int? = null,
    sdk_version: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Producer, Nothing>(ADAPTER, unknownFields) {
    @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    public val id: Int? = id

    @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val name: String? = name

    @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    public val uid: Int? = uid

    @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val sdk_version: String? = sdk_version

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): Nothing = throw AssertionError()

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Producer) return false
      // As in the outer class, preserved unknown bytes count toward equality.
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (name != other.name) return false
      if (uid != other.uid) return false
      if (sdk_version != other.sdk_version) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (uid?.hashCode() ?: 0)
        result = result * 37 + (sdk_version?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Both string fields go through sanitize. Numeric fields are printed as they are, and null
    // fields are left out.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (id != null) result += """id=$id"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (uid != null) result += """uid=$uid"""
      if (sdk_version != null) result += """sdk_version=${sanitize(sdk_version)}"""
      return result.joinToString(prefix = "Producer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      id: Int? = this.id,
      name: String? = this.name,
      uid: Int? = this.uid,
      sdk_version: String? = this.sdk_version,
      unknownFields: ByteString = this.unknownFields,
    ): Producer = Producer(id, name, uid, sdk_version, unknownFields)

    public companion object {
      // @JvmField exposes the adapter as a static field, so Java callers and the outer adapter's
      // asRepeated calls reach it directly.
      @JvmField
      public val ADAPTER: ProtoAdapter<Producer> = object : ProtoAdapter<Producer>(
        FieldEncoding.LENGTH_DELIMITED, 
        Producer::class, 
        "type.googleapis.com/perfetto.protos.TracingServiceState.Producer", 
        PROTO_2,
        null
      ) {
        // The size must match the bytes that encode produces exactly, because an enclosing message
        // uses it as this message's length prefix. A null field adds nothing, since
        // encodedSizeWithTag returns 0 for null.
        public override fun encodedSize(`value`: Producer): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.uid)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sdk_version)
          return size
        }

        // Known fields are written in tag order. The preserved unknown bytes are appended last, so
        // after a round trip unknown data may move after fields it once preceded.
        public override fun encode(writer: ProtoWriter, `value`: Producer) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.uid)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sdk_version)
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): Producer {
          var id: Int? = null
          var name: String? = null
          var uid: Int? = null
          var sdk_version: String? = null
          // forEachTag runs the block once per field on the wire and returns the bytes collected
          // by readUnknownField. If a scalar tag appears twice, the later assignment wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.INT32.decode(reader)
              2 -> name = ProtoAdapter.STRING.decode(reader)
              3 -> uid = ProtoAdapter.INT32.decode(reader)
              4 -> sdk_version = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Producer(
            id = id,
            name = name,
            uid = uid,
            sdk_version = sdk_version,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields are cleared. The name and sdk_version strings are kept, because the
        // code marks no field for removal.
        public override fun redact(`value`: Producer): Producer = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Nested message that pairs an optional data source descriptor with the numeric id of its
   * producer.
   */
  public class DataSource(
    ds_descriptor: DataSourceDescriptor? = null,
    producer_id: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DataSource, Nothing>(ADAPTER, unknownFields) {
    @WireField(
      tag = 1,
      adapter = "perfetto.protos.DataSourceDescriptor#ADAPTER",
    )
    public val ds_descriptor: DataSourceDescriptor? = ds_descriptor

    @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    public val producer_id: Int? = producer_id

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): Nothing = throw AssertionError()

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DataSource) return false
      if (unknownFields != other.unknownFields) return false
      if (ds_descriptor != other.ds_descriptor) return false
      if (producer_id != other.producer_id) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null descriptor adds 0. Otherwise the descriptor's own hashCode is folded in, so a
        // nested change alters this hash.
        result = result * 37 + (ds_descriptor?.hashCode() ?: 0)
        result = result * 37 + (producer_id?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The descriptor prints through its own toString, so the nested rules for omitting and
      // sanitizing fields apply there.
      if (ds_descriptor != null) result += """ds_descriptor=$ds_descriptor"""
      if (producer_id != null) result += """producer_id=$producer_id"""
      return result.joinToString(prefix = "DataSource{", separator = ", ", postfix = "}")
    }

    public fun copy(
      ds_descriptor: DataSourceDescriptor? = this.ds_descriptor,
      producer_id: Int? = this.producer_id,
      unknownFields: ByteString = this.unknownFields,
    ): DataSource = DataSource(ds_descriptor, producer_id, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DataSource> = object : ProtoAdapter<DataSource>(
        FieldEncoding.LENGTH_DELIMITED, 
        DataSource::class, 
        "type.googleapis.com/perfetto.protos.TracingServiceState.DataSource", 
        PROTO_2,
        null
      ) {
        // The descriptor's size comes from its own adapter, which includes the tag and length
        // prefix for the nested message.
        public override fun encodedSize(`value`: DataSource): Int {
          var size = value.unknownFields.size
          size += DataSourceDescriptor.ADAPTER.encodedSizeWithTag(1, value.ds_descriptor)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.producer_id)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: DataSource) {
          DataSourceDescriptor.ADAPTER.encodeWithTag(writer, 1, value.ds_descriptor)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.producer_id)
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): DataSource {
          var ds_descriptor: DataSourceDescriptor? = null
          var producer_id: Int? = null
          // Tag 1 is decoded as a whole nested message. If tag 1 occurs more than once, the later
          // descriptor replaces the earlier one instead of being merged into it.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> ds_descriptor = DataSourceDescriptor.ADAPTER.decode(reader)
              2 -> producer_id = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DataSource(
            ds_descriptor = ds_descriptor,
            producer_id = producer_id,
            unknownFields = unknownFields
          )
        }

        // Redaction goes down into the descriptor through its adapter before this level's unknown
        // bytes are dropped. A null descriptor stays null.
        public override fun redact(`value`: DataSource): DataSource = value.copy(
          ds_descriptor = value.ds_descriptor?.let(DataSourceDescriptor.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Top-level adapter. The type URL string identifies the message type when it is packed into an
   * Any.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TracingServiceState> = object : ProtoAdapter<TracingServiceState>(
      FieldEncoding.LENGTH_DELIMITED, 
      TracingServiceState::class, 
      "type.googleapis.com/perfetto.protos.TracingServiceState", 
      PROTO_2,
      null
    ) {
      public override fun encodedSize(`value`: TracingServiceState): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each element separately as tag plus length plus body. An empty list
        // contributes 0 bytes.
        size += Producer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.producers)
        size += DataSource.ADAPTER.asRepeated().encodedSizeWithTag(2, value.data_sources)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.num_sessions)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.num_sessions_started)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.tracing_service_version)
        return size
      }

      // encode writes fields in the same order that encodedSize counts them, followed by unknown
      // bytes. Changing either method alone would make the length prefix disagree with the written
      // bytes.
      public override fun encode(writer: ProtoWriter, `value`: TracingServiceState) {
        Producer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.producers)
        DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data_sources)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num_sessions)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.num_sessions_started)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tracing_service_version)
        writer.writeBytes(value.unknownFields)
      }

      // Repeated tags append to the lists in the order they appear on the wire. Producers and data
      // sources that are interleaved on the wire therefore keep their order within each list.
      // Scalars keep the last value seen.
      public override fun decode(reader: ProtoReader): TracingServiceState {
        val producers = mutableListOf<Producer>()
        val data_sources = mutableListOf<DataSource>()
        var num_sessions: Int? = null
        var num_sessions_started: Int? = null
        var tracing_service_version: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> producers.add(Producer.ADAPTER.decode(reader))
            2 -> data_sources.add(DataSource.ADAPTER.decode(reader))
            3 -> num_sessions = ProtoAdapter.INT32.decode(reader)
            4 -> num_sessions_started = ProtoAdapter.INT32.decode(reader)
            5 -> tracing_service_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TracingServiceState(
          producers = producers,
          data_sources = data_sources,
          num_sessions = num_sessions,
          num_sessions_started = num_sessions_started,
          tracing_service_version = tracing_service_version,
          unknownFields = unknownFields
        )
      }

      // Each list element is redacted by its own adapter, so data source descriptors are redacted
      // too. Producer strings remain, and only unknown bytes are cleared at every level.
      public override fun redact(`value`: TracingServiceState): TracingServiceState = value.copy(
        producers = value.producers.redactElements(Producer.ADAPTER),
        data_sources = value.data_sources.redactElements(DataSource.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the Java-serializable message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
