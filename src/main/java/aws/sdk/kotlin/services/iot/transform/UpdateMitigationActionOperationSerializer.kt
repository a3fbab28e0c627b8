package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateMitigationActionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class UpdateMitigationActionOperationSerializer : HttpSerialize<UpdateMitigationActionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateMitigationActionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.PATCH
            url {
                // encodeLabel keeps the name within one segment, e.g. "my-action" gives
                // "/mitigationactions/actions/my-action".
                val pathSegments = listOf(
                    "mitigationactions",
                    "actions",
                    input.actionName.toString().encodeLabel(),
                )
                path = pathSegments.joinToString(separator = "/", prefix = "/")
            }
        }
        builder.body = ByteArrayContent(serializeUpdateMitigationActionOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already set on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
