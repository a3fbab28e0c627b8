/*
 * Builds the HTTP request for the ListViolationEvents call: a GET to /violation-events with no
 * body. Each request field that is set becomes a query parameter, and each null field is left out.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListViolationEventsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.time.TimestampFormat

class ListViolationEventsOperationSerializer : HttpSerialize<ListViolationEventsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListViolationEventsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path = "/violation-events"
            parameters {
                // Enum fields send their value string, as verificationState does below.
                input.behaviorCriteriaType?.let { append("behaviorCriteriaType", it.value) }
                // Timestamps are sent as ISO 8601 text; startTime below uses the same format.
                input.endTime?.let { append("endTime", it.format(TimestampFormat.ISO_8601)) }
                // Boolean and integer fields go through toString, giving for example true or 50.
                input.listSuppressedAlerts?.let { append("listSuppressedAlerts", it.toString()) }
                input.maxResults?.let { append("maxResults", it.toString()) }
                input.nextToken?.let { append("nextToken", it) }
                input.securityProfileName?.let { append("securityProfileName", it) }
                input.startTime?.let { append("startTime", it.format(TimestampFormat.ISO_8601)) }
                input.thingName?.let { append("thingName", it) }
                input.verificationState?.let { append("verificationState", it.value) }
            }
        }

        return builder
    }
}
