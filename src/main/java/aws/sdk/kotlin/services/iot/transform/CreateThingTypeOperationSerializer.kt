/*
 * Turns a CreateThingTypeRequest into an HTTP POST request. The serializer class sets the method,
 * URL path and Content-Type header, and gets the JSON body from
 * serializeCreateThingTypeOperationBody. The body holds only tags and thingTypeProperties, because
 * thingTypeName goes into the URL path instead. Each tag and the properties object are written by
 * serializeTagDocument and serializeThingTypePropertiesDocument.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreateThingTypeRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateThingTypeOperationBody(context: ExecutionContext, input: CreateThingTypeRequest): ByteArray {
    val serializer = JsonSerializer()
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val THINGTYPEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("thingTypeProperties"))

    // The object descriptor declares both fields that the body may hold, and each field is written
    // only when its input value is non-null.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
        field(THINGTYPEPROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null tags list leaves the key out of the JSON. An empty list still enters listField
        // and writes an array with no elements.
        input.tags?.let { list ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in list) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        input.thingTypeProperties?.let { properties ->
            field(THINGTYPEPROPERTIES_DESCRIPTOR, properties, ::serializeThingTypePropertiesDocument)
        }
    }

    // When both inputs are null, the struct is still written, so the body is an empty JSON object
    // rather than zero bytes.
    return serializer.toByteArray()
}

internal class CreateThingTypeOperationSerializer : HttpSerialize<CreateThingTypeRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateThingTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // encodeLabel escapes the name so that characters such as '/' cannot split it into
            // extra path segments.
            path = "/thing-types/${input.thingTypeName.toString().encodeLabel()}"
        }
        builder.body = ByteArrayContent(serializeCreateThingTypeOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type value that is already on the builder and adds
            // application/json only when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
