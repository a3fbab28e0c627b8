package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeManagedJobTemplateResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DescribeManagedJobTemplateOperationDeserializer : HttpDeserialize<DescribeManagedJobTemplateResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeManagedJobTemplateResponse {
        // isSuccess is false for any non-2xx status; the error helper returns Nothing, so a failed
        // response never reaches the builder.
        if (!response.status.isSuccess()) throwDescribeManagedJobTemplateError(context, response)
            
        val builder = DescribeManagedJobTemplateResponse.Builder()
        // A null body skips parsing, so the response is built with every field unset.
        response.body.readAll()?.let { deserializeDescribeManagedJobTemplateOperationBody(builder, it) }
        return builder.build()
    }
}
