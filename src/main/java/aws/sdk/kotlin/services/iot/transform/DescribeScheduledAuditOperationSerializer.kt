/*
 * Builds the HTTP GET request for DescribeScheduledAudit by putting the audit name into the URL
 * path; no body or headers are set in this code.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeScheduledAuditRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DescribeScheduledAuditOperationSerializer : HttpSerialize<DescribeScheduledAuditRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeScheduledAuditRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // encodeLabel encodes the name as a path label, so a name such as weekly gives
            // /audit/scheduledaudits/weekly.
            path = "/audit/scheduledaudits/${input.scheduledAuditName.toString().encodeLabel()}"
        }
        return builder
    }
}
