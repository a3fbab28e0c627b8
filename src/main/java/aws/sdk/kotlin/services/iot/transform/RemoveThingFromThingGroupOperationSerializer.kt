package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.RemoveThingFromThingGroupRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class RemoveThingFromThingGroupOperationSerializer : HttpSerialize<RemoveThingFromThingGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RemoveThingFromThingGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // A fixed path with PUT: every field travels in the JSON body, none in the path or query.
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/thing-groups/removeThingFromThingGroup"
        }

        val payload = serializeRemoveThingFromThingGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already set on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
