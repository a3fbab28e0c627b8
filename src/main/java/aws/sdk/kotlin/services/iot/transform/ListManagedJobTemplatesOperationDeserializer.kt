package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListManagedJobTemplatesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListManagedJobTemplatesOperationDeserializer : HttpDeserialize<ListManagedJobTemplatesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListManagedJobTemplatesResponse {
        if (!response.status.isSuccess()) throwListManagedJobTemplatesError(context, response)
        val builder = ListManagedJobTemplatesResponse.Builder()
        response.body.readAll()?.let { deserializeListManagedJobTemplatesOperationBody(builder, it) }
        return builder.build()
    }
}
