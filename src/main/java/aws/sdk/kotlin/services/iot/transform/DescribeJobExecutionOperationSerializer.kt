/*
 * Builds the GET request for DescribeJobExecution. thingName and jobId go into the URL path as
 * label-encoded segments, and executionNumber, when set, becomes a query parameter.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeJobExecutionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

public class DescribeJobExecutionOperationSerializer : HttpSerialize<DescribeJobExecutionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeJobExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            val segments = mutableListOf<String>()
            segments.add("things")
            // encodeLabel percent-encodes each value so it stays within one path segment.
            segments.add(input.thingName.toString().encodeLabel())
            segments.add("jobs")
            segments.add(input.jobId.toString().encodeLabel())
            // For example, thingName lamp and jobId j1 give the path /things/lamp/jobs/j1.
            path = segments.joinToString(prefix = "/", separator = "/")
            parameters {
                // A null executionNumber adds no parameter at all, which leaves the query empty.
                input.executionNumber?.let { append("executionNumber", it.toString()) }
            }
        }
        return builder
    }
}
