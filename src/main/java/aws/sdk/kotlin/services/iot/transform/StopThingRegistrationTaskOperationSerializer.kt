/*
 * Builds a PUT request that stops a thing registration task, with the task id placed in the URL
 * path. No body, headers or query parameters are set.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.StopThingRegistrationTaskRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

public class StopThingRegistrationTaskOperationSerializer : HttpSerialize<StopThingRegistrationTaskRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StopThingRegistrationTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // The id goes through encodeLabel before it sits between the fixed segments, giving
            // /thing-registration-tasks/<encoded id>/cancel.
            path = "/thing-registration-tasks/${input.taskId.toString().encodeLabel()}/cancel"
        }
        return builder
    }
}
