package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.InternalServerException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InternalServerExceptionDeserializer : HttpDeserialize<InternalServerException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InternalServerException {
        val builder = InternalServerException.Builder()
        response.body.readAll()?.let { deserializeInternalServerExceptionError(builder, it) }
        return builder.build()
    }
}
