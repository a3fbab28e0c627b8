package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreateDimensionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateDimensionOperationDeserializer : HttpDeserialize<CreateDimensionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateDimensionResponse {
        if (!response.status.isSuccess()) throwCreateDimensionError(context, response)
        val builder = CreateDimensionResponse.Builder()
        response.body.readAll()?.let { deserializeCreateDimensionOperationBody(builder, it) }
        return builder.build()
    }
}
