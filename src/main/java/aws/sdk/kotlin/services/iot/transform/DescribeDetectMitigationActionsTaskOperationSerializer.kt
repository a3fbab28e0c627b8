/*
 * Builds the HTTP GET request for describing a detect-mitigation-actions task. The task id is the
 * only input it uses, placed into the URL path, and no body or query parameters are set.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeDetectMitigationActionsTaskRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DescribeDetectMitigationActionsTaskOperationSerializer : HttpSerialize<DescribeDetectMitigationActionsTaskRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeDetectMitigationActionsTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The id is label-encoded before interpolation so reserved characters in it do not
            // change the path structure.
            path = "/detect/mitigationactions/tasks/${input.taskId.toString().encodeLabel()}"
        }

        return builder
    }
}
