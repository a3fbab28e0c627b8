package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListViolationEventsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListViolationEventsOperationDeserializer : HttpDeserialize<ListViolationEventsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListViolationEventsResponse {
        // Any non-2xx status throws here, so the body is only parsed as a success payload for
        // successful responses.
        if (!response.status.isSuccess()) throwListViolationEventsError(context, response)

        val builder = ListViolationEventsResponse.Builder()

        // A null body skips parsing and builds a response with every field unset.
        response.body.readAll()?.let { deserializeListViolationEventsOperationBody(builder, it) }

        return builder.build()
    }
}
