/*
 * Turns a DescribeJob request into a bodiless HTTP GET. The job ID becomes the last path segment,
 * so a jobId of "job1" yields the path "/jobs/job1".
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeJobRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DescribeJobOperationSerializer : HttpSerialize<DescribeJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // encodeLabel escapes the ID so its characters cannot add path segments. Joining with
            // prefix "/" produces the leading slash.
            path = listOf("jobs", input.jobId.toString().encodeLabel()).joinToString(prefix = "/", separator = "/")
        }
        return builder
    }
}
