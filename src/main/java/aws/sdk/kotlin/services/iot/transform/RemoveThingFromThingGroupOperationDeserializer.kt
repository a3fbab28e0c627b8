package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.RemoveThingFromThingGroupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class RemoveThingFromThingGroupOperationDeserializer : HttpDeserialize<RemoveThingFromThingGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RemoveThingFromThingGroupResponse {
        if (!response.status.isSuccess()) throwRemoveThingFromThingGroupError(context, response)

        val builder = RemoveThingFromThingGroupResponse.Builder()
        return builder.build()
    }
}
