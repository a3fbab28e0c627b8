package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreateDimensionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateDimensionOperationBody(context: ExecutionContext, input: CreateDimensionRequest): ByteArray {
    val serializer = JsonSerializer()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val STRINGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stringValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(STRINGVALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.stringValues?.let { list ->
            listField(STRINGVALUES_DESCRIPTOR) {
                for (el0 in list) serializeString(el0)
            }
        }
    }
    return serializer.toByteArray()
}
