/*
 * Builds a GET request for DescribeAuditTask with no body, carrying the task id only in the URL
 * path.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeAuditTaskRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

public class DescribeAuditTaskOperationSerializer : HttpSerialize<DescribeAuditTaskRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeAuditTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.GET
        builder.url {
            // The path is built with encodeLabel, so a taskId of "abc" yields "/audit/tasks/abc",
            // and reserved characters in the id are encoded rather than read as path syntax.
            path = listOf("audit", "tasks", input.taskId.toString().encodeLabel()).joinToString(separator = "/", prefix = "/")
            
        }
        return builder
    }
}
