// Stand-in for the serialization runtime that the code imports: writing a document field by field.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public interface PrimitiveSerializer {
    public fun serializeString(value: String)
    public fun serializeInt(value: Int)
    public fun serializeLong(value: Long)
    public fun serializeDouble(value: Double)
    public fun serializeBoolean(value: Boolean)
    public fun serializeInstant(value: Instant, format: TimestampFormat)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public interface Serializer : PrimitiveSerializer {
    public fun beginStruct(descriptor: SdkFieldDescriptor): StructSerializer
    public fun beginList(descriptor: SdkFieldDescriptor): ListSerializer
    public fun beginMap(descriptor: SdkFieldDescriptor): MapSerializer
    public fun toByteArray(): ByteArray
}

public interface StructSerializer : PrimitiveSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: Double)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()
}

public interface ListSerializer : PrimitiveSerializer {
    public fun endList()
}

public interface MapSerializer : PrimitiveSerializer {
    public fun entry(key: String, value: String?)
    public fun entry(key: String, value: SdkSerializable?)
    public fun listEntry(key: String, listDescriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun endMap()
}

public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = object : SdkSerializable {
    override fun serialize(serializer: Serializer) = serializeFn(serializer, this@asSdkSerializable)
}

@JvmName("sdkSerializableOf")
public fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = input.asSdkSerializable(serializeFn)

public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, value.asSdkSerializable(serializeFn))
}

public inline fun Serializer.serializeStruct(descriptor: SdkFieldDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

public inline fun Serializer.serializeList(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
    beginList(descriptor).apply(block).endList()
}
