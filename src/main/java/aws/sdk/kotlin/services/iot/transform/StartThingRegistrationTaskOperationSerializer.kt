package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.StartThingRegistrationTaskRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class StartThingRegistrationTaskOperationSerializer(): HttpSerialize<StartThingRegistrationTaskRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartThingRegistrationTaskRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST

        url {
            path = "/thing-registration-tasks"
        }

        // Every request property goes in the JSON body. The path has no placeholders or query
        // parameters.
        val payload = serializeStartThingRegistrationTaskOperationBody(context, input)
        body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already set on the request.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
    }
}
