/*
 * Builds a DELETE request for one mitigation action, addressed by name under the
 * mitigationactions/actions path, with no body.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteMitigationActionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class DeleteMitigationActionOperationSerializer : HttpSerialize<DeleteMitigationActionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteMitigationActionRequest): HttpRequestBuilder = HttpRequestBuilder()
    .apply {
        method = HttpMethod.DELETE
        url {
            path = listOf("mitigationactions",
                "actions",
                input.actionName.toString().encodeLabel()
            ).joinToString(prefix = "/", separator = "/")
        }
    }

}
