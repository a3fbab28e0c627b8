package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteDynamicThingGroupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteDynamicThingGroupOperationDeserializer : HttpDeserialize<DeleteDynamicThingGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDynamicThingGroupResponse {
        // Any non-success status throws here, so the builder below runs only for success
        // responses.
        if (!response.status.isSuccess()) {
            throwDeleteDynamicThingGroupError(context, response)
        }

        // No fields are read from a successful response.
        val builder = DeleteDynamicThingGroupResponse.Builder()
        return builder.build()
    }
}
