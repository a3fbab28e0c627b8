/*
 * Builds the HTTP GET request for ListAuditTasks against the fixed path /audit/tasks, with no
 * body. Each optional field of ListAuditTasksRequest becomes a query parameter only when it is
 * non-null.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListAuditTasksRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class ListAuditTasksOperationSerializer : HttpSerialize<ListAuditTasksRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListAuditTasksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path = "/audit/tasks"
            parameters {
                // Timestamps are written as ISO 8601 text. The enum fields taskStatus and taskType
                // are sent as their value string rather than the Kotlin name.
                input.endTime?.let{append("endTime", it.format(TimestampFormat.ISO_8601))}
                // maxResults is sent as plain decimal text, so 25 becomes maxResults=25.
                input.maxResults?.let{append("maxResults", it.toString())}
                input.nextToken?.let{append("nextToken", it)}
                input.startTime?.let{append("startTime", it.format(TimestampFormat.ISO_8601))}
                input.taskStatus?.let{append("taskStatus", it.value)}
                input.taskType?.let{append("taskType", it.value)}
            }
        }
        return builder
    }
}
