package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListCustomMetricsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListCustomMetricsOperationDeserializer : HttpDeserialize<aws.sdk.kotlin.services.iot.model.ListCustomMetricsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListCustomMetricsResponse {
        // Any non-success status goes to the error path, which always throws, so the code below
        // only ever sees success bodies.
        if (!response.status.isSuccess()) throwListCustomMetricsError(context, response)
        val builder = ListCustomMetricsResponse.Builder()
        // A missing body leaves every field unset instead of failing.
        response.body.readAll()?.let { deserializeListCustomMetricsOperationBody(builder, it) }
        return builder.build()
    }
}
