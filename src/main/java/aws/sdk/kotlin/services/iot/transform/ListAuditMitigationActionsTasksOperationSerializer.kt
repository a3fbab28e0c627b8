/*
 * Builds the GET request for listing audit mitigation action tasks. It sets a fixed path and adds
 * a query parameter only for each request field that is not null, so absent filters never reach
 * the URL.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListAuditMitigationActionsTasksRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class ListAuditMitigationActionsTasksOperationSerializer : HttpSerialize<ListAuditMitigationActionsTasksRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListAuditMitigationActionsTasksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path = "/audit/mitigationactions/tasks"
            parameters {
                input.auditTaskId?.let { append("auditTaskId", it) }
                // Both timestamps use ISO 8601, matching startTime below.
                input.endTime?.let { append("endTime", it.format(TimestampFormat.ISO_8601)) }
                input.findingId?.let { append("findingId", it) }
                // The number is sent as plain decimal text, for example 25 becomes "25".
                input.maxResults?.let { append("maxResults", it.toString()) }
                input.nextToken?.let { append("nextToken", it) }
                input.startTime?.let { append("startTime", it.format(TimestampFormat.ISO_8601)) }
                // The enum is sent as its value string, not as its Kotlin name.
                input.taskStatus?.let { append("taskStatus", it.value) }
            }
        }

        // Only the method, path and query are set here, and there is no body.
        return builder
    }
}
