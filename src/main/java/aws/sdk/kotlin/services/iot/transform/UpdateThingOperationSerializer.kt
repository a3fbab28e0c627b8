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

class UpdateThingOperationSerializer : HttpSerialize<UpdateThingRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateThingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PATCH
        builder.url {
            // The thing name is label-encoded so reserved characters stay inside a single path
            // segment.
            path = "/things/${"${input.thingName}".encodeLabel()}"
        }
        builder.body = ByteArrayContent(serializeUpdateThingOperationBody(context, input))
        // setMissing keeps any Content-Type the caller already set rather than overwriting it.
        if(builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
