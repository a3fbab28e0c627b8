package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListCertificatesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListCertificatesOperationDeserializer : HttpDeserialize<ListCertificatesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListCertificatesResponse {
        // Non-success statuses never reach the builder; the error path always throws, so only
        // successful bodies are parsed.
        if (!response.status.isSuccess()) throwListCertificatesError(context, response)

        val builder = ListCertificatesResponse.Builder()
        // An absent body leaves both fields unset rather than failing.
        response.body.readAll()?.let { deserializeListCertificatesOperationBody(builder, it) }
        return builder.build()
    }
}
