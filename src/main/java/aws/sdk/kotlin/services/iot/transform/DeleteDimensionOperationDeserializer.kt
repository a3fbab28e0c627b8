package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteDimensionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteDimensionOperationDeserializer : HttpDeserialize<DeleteDimensionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDimensionResponse {
        // A failed status always throws here, since the error helper's return type is Nothing.
        if (!response.status.isSuccess()) throwDeleteDimensionError(context, response)

        // This operation returns no fields, so a successful body is ignored and an empty response
        // is built.
        val builder = DeleteDimensionResponse.Builder()
        return builder.build()
    }
}
