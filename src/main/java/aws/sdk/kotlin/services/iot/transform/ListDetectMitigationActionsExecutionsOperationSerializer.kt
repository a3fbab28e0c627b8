/*
 * Builds the GET request for the operation from a fixed path and query parameters, and sets no
 * body. Each of the seven optional request fields becomes a query parameter only when it is
 * non-null.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListDetectMitigationActionsExecutionsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class ListDetectMitigationActionsExecutionsOperationSerializer : HttpSerialize<ListDetectMitigationActionsExecutionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListDetectMitigationActionsExecutionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path = "/detect/mitigationactions/executions"
            parameters {
                // Both endTime and startTime are written as ISO 8601 strings.
                input.endTime?.let { append("endTime", it.format(TimestampFormat.ISO_8601)) }
                // maxResults is sent as its decimal string, so 50 becomes "50".
                input.maxResults?.let { append("maxResults", it.toString()) }
                input.nextToken?.let { append("nextToken", it) }
                input.startTime?.let { append("startTime", it.format(TimestampFormat.ISO_8601)) }
                input.taskId?.let { append("taskId", it) }
                input.thingName?.let { append("thingName", it) }
                input.violationId?.let { append("violationId", it) }
            }
        }
        // Only the method, path and query are set on the returned builder.
        return builder
    }
}
