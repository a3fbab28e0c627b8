package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteCustomMetricResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteCustomMetricOperationDeserializer : HttpDeserialize<DeleteCustomMetricResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteCustomMetricResponse {
        // A non-success status never reaches the builder, because the error helper returns Nothing
        // and always throws.
        if (!response.status.isSuccess()) throwDeleteCustomMetricError(context, response)

        // This response carries no fields, so the body is never read on success and an empty
        // response is built.
        val builder = DeleteCustomMetricResponse.Builder()
        return builder.build()
    }
}
