/*
 * Builds the GET request for a task's reports from the request model. The path is
 * /thing-registration-tasks/{taskId}/reports, with the id encoded as a label, and the paging and
 * filter values go into the query string.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListThingRegistrationTaskReportsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class ListThingRegistrationTaskReportsOperationSerializer : HttpSerialize<ListThingRegistrationTaskReportsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListThingRegistrationTaskReportsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            val segments = mutableListOf<String>()
            // For taskId "abc" the segments join to "/thing-registration-tasks/abc/reports".
            segments.addAll(listOf("thing-registration-tasks", input.taskId.toString().encodeLabel(), "reports"))
            path = segments.joinToString(prefix = "/", separator = "/")
            parameters {
                // Each query parameter is added only when its value is non-null, so unset fields
                // are left out of the URL entirely. reportType is sent as its value string.
                input.maxResults?.let{v -> append("maxResults", v.toString())}
                input.nextToken?.let{v -> append("nextToken", v)}
                input.reportType?.let{v -> append("reportType", v.value)}
            }
        }
        return builder
    }
}
