package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateTopicRuleDestinationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class UpdateTopicRuleDestinationOperationSerializer : HttpSerialize<UpdateTopicRuleDestinationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateTopicRuleDestinationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            path = "/destinations"
        }

        // The body is always a JSON object, even when both fields are null, which gives an empty
        // object.
        val payload = serializeUpdateTopicRuleDestinationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder and only fills in JSON
            // when none exists.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
