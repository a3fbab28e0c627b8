// Stand-in for the serialization runtime that the code imports: a JSON writer over jackson-core's
// streaming generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val output = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(output)

    override fun toByteArray(): ByteArray {
        generator.flush()
        return output.toByteArray()
    }

    override fun beginStruct(descriptor: SdkFieldDescriptor): StructSerializer = apply { generator.writeStartObject() }
    override fun beginList(descriptor: SdkFieldDescriptor): ListSerializer = apply { generator.writeStartArray() }
    override fun beginMap(descriptor: SdkFieldDescriptor): MapSerializer = apply { generator.writeStartObject() }
    override fun endStruct() = generator.writeEndObject()
    override fun endList() = generator.writeEndArray()
    override fun endMap() = generator.writeEndObject()

    override fun serializeString(value: String) = generator.writeString(value)
    override fun serializeInt(value: Int) = generator.writeNumber(value)
    override fun serializeLong(value: Long) = generator.writeNumber(value)
    override fun serializeDouble(value: Double) = generator.writeNumber(value)
    override fun serializeBoolean(value: Boolean) = generator.writeBoolean(value)
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    // Epoch seconds go out as a JSON number, ISO-8601 as a string.
    override fun serializeInstant(value: Instant, format: TimestampFormat) = when (format) {
        TimestampFormat.EPOCH_SECONDS -> generator.writeNumber(value.format(format))
        TimestampFormat.ISO_8601 -> generator.writeString(value.format(format))
    }

    private fun name(descriptor: SdkFieldDescriptor) = generator.writeFieldName(descriptor.serialName)

    override fun field(descriptor: SdkFieldDescriptor, value: String) = name(descriptor).also { serializeString(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int) = name(descriptor).also { serializeInt(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long) = name(descriptor).also { serializeLong(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Double) = name(descriptor).also { serializeDouble(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = name(descriptor).also { serializeBoolean(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) = name(descriptor).also { serializeInstant(value, format) }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) = name(descriptor).also { serializeSdkSerializable(value) }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        name(descriptor)
        beginList(descriptor).apply(block).endList()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        name(descriptor)
        beginMap(descriptor).apply(block).endMap()
    }

    override fun entry(key: String, value: String?) {
        generator.writeFieldName(key)
        if (value == null) generator.writeNull() else serializeString(value)
    }

    override fun entry(key: String, value: SdkSerializable?) {
        generator.writeFieldName(key)
        if (value == null) generator.writeNull() else serializeSdkSerializable(value)
    }

    override fun listEntry(key: String, listDescriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeFieldName(key)
        beginList(listDescriptor).apply(block).endList()
    }
}
