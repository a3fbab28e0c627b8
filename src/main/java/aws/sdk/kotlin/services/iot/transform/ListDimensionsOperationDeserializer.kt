package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListDimensionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll

internal class ListDimensionsOperationDeserializer : HttpDeserialize<ListDimensionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListDimensionsResponse {
        // throwListDimensionsError returns Nothing, so only successful statuses reach the builder
        // below.
        if (!response.status.isSuccess()) throwListDimensionsError(context, response)

        val builder = ListDimensionsResponse.Builder()

        val payload = response.body.readAll()
        // With no body, the builder is left untouched and an empty response is built.
        if (payload != null) {
            deserializeListDimensionsOperationBody(builder, payload)
        }

        return builder.build()
    }
}
