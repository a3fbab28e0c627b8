/*
 * Turns an UpdateThingRequest into an HTTP PATCH request whose JSON body carries the thing's
 * update fields. serialize sets the method and path, then calls serializeUpdateThingOperationBody
 * for the body bytes. The body function declares one descriptor per JSON field and writes only the
 * fields that are set. The two steps share no state.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateThingRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateThingOperationSerializer : HttpSerialize<UpdateThingRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateThingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PATCH
        builder.url {
            // The thing name is encoded as a path label, so reserved characters in it do not add
            // extra path segments.
            path = "/things/${"${input.thingName}".encodeLabel()}"
        }
        builder.body = ByteArrayContent(serializeUpdateThingOperationBody(context, input))
        if(builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type the caller already set and adds the JSON type
            // only when none exists.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateThingOperationBody(context: ExecutionContext, input: UpdateThingRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call and map each request property to its JSON key.
    val ATTRIBUTEPAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attributePayload"))
    val EXPECTEDVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("expectedVersion"))
    val REMOVETHINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("removeThingType"))
    val THINGTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingTypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTEPAYLOAD_DESCRIPTOR)
        field(EXPECTEDVERSION_DESCRIPTOR)
        field(REMOVETHINGTYPE_DESCRIPTOR)
        field(THINGTYPENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.attributePayload?.let {
            // A null property is skipped, so its key is left out of the JSON. The attribute
            // payload is written through its own nested serializer.
            field(ATTRIBUTEPAYLOAD_DESCRIPTOR, it, ::serializeAttributePayloadDocument)
        }
        input.expectedVersion?.let {
            field(EXPECTEDVERSION_DESCRIPTOR, it)
        }
        // False is treated like absent, so false writes no key and true writes "removeThingType":
        // true.
        if (input.removeThingType) {
            field(REMOVETHINGTYPE_DESCRIPTOR, input.removeThingType)
        }
        input.thingTypeName?.let {
            field(THINGTYPENAME_DESCRIPTOR, it)
        }
    }

    return serializer.toByteArray()
}
