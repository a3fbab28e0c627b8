package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListMetricValuesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListMetricValuesOperationDeserializer : HttpDeserialize<ListMetricValuesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListMetricValuesResponse {
        // A non-success status goes to the error path before any body parsing.
        if (!response.status.isSuccess()) throwListMetricValuesError(context, response)

        val builder = ListMetricValuesResponse.Builder()
        // If there is no body, nothing is parsed and the response is built from an empty builder.
        response.body.readAll()?.let { payload ->
            deserializeListMetricValuesOperationBody(builder, payload)
        }
        return builder.build()
    }
}
