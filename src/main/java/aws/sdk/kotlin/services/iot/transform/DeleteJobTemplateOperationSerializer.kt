/*
 * Builds a DELETE request for one job template, with no body, addressed by its id under the
 * job-templates path.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteJobTemplateRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class DeleteJobTemplateOperationSerializer : HttpSerialize<DeleteJobTemplateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteJobTemplateRequest): HttpRequestBuilder = HttpRequestBuilder()
    .apply {
        method = HttpMethod.DELETE
        url {
            path = listOf(
                "job-templates",
                input.jobTemplateId.toString().encodeLabel()
            ).joinToString(prefix = "/", separator = "/")
        }
    }

}
