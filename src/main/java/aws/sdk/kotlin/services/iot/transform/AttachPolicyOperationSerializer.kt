package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AttachPolicyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class AttachPolicyOperationSerializer : HttpSerialize<AttachPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AttachPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Percent-encodes policyName as one path segment so a '/' or space in it cannot change
            // the route, e.g. "my policy" gives "/target-policies/my%20policy".
            path = listOf("target-policies", input.policyName.toString().encodeLabel()).joinToString(prefix = "/", separator = "/")
        }
        val payload = serializeAttachPolicyOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds the JSON type only
            // when absent.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
