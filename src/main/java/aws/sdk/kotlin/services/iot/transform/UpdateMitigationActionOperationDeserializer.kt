package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateMitigationActionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateMitigationActionOperationDeserializer : HttpDeserialize<UpdateMitigationActionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateMitigationActionResponse {
        if (!response.status.isSuccess()) throwUpdateMitigationActionError(context, response)

        val builder = UpdateMitigationActionResponse.Builder()
        response.body.readAll()?.let { deserializeUpdateMitigationActionOperationBody(builder, it) }
        return builder.build()
    }
}
