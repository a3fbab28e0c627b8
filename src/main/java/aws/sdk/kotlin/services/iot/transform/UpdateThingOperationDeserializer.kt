package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateThingResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateThingOperationDeserializer : HttpDeserialize<UpdateThingResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateThingResponse {
        if (!response.status.isSuccess()) throwUpdateThingError(context, response)

        val builder = UpdateThingResponse.Builder()
        return builder.build()
    }
}
