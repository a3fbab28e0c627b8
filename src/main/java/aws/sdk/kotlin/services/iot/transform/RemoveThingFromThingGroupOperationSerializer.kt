/*
 * Builds the HTTP request that removes a thing from a thing group. serialize sets PUT and a fixed
 * path, then calls serializeRemoveThingFromThingGroupOperationBody, which writes whichever of the
 * four optional string fields are set into a JSON object and returns its bytes. Those bytes become
 * the request body, and a JSON Content-Type is added on top. Each call creates its own builder,
 * serializer and descriptors, so no state is carried between requests.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.RemoveThingFromThingGroupRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class RemoveThingFromThingGroupOperationSerializer : HttpSerialize<RemoveThingFromThingGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RemoveThingFromThingGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PUT
        builder.url {
            path = "/thing-groups/removeThingFromThingGroup"
        }

        // Even with every field null, the body is still a serialized JSON object, not an absent
        // body.
        val payload = serializeRemoveThingFromThingGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves a Content-Type already on the builder in place and only fills it in
        // when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Descriptors are rebuilt on each call, and each field's JSON key comes from its JsonSerialName.
 */
internal fun serializeRemoveThingFromThingGroupOperationBody(context: ExecutionContext, input: RemoveThingFromThingGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val THINGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingArn"))
    val THINGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupArn"))
    val THINGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupName"))
    val THINGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(THINGARN_DESCRIPTOR)
        field(THINGGROUPARN_DESCRIPTOR)
        field(THINGGROUPNAME_DESCRIPTOR)
        field(THINGNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely rather than written as JSON null, and keys appear in
        // the order of these calls. For example, with only thingGroupName and thingName set, the
        // output is an object with just those two keys, in that order.
        input.thingArn?.let { field(THINGARN_DESCRIPTOR, it) }
        input.thingGroupArn?.let { field(THINGGROUPARN_DESCRIPTOR, it) }
        input.thingGroupName?.let { field(THINGGROUPNAME_DESCRIPTOR, it) }
        input.thingName?.let { field(THINGNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
