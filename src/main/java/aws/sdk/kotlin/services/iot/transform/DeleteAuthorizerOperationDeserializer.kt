package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteAuthorizerResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteAuthorizerOperationDeserializer : HttpDeserialize<DeleteAuthorizerResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteAuthorizerResponse {
        // throwDeleteAuthorizerError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwDeleteAuthorizerError(context, response)

        // A successful delete yields an empty response, so the body is never read.
        val builder = DeleteAuthorizerResponse.Builder()
        return builder.build()
    }
}
