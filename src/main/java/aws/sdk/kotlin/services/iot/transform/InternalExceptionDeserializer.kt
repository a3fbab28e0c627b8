package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.InternalException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InternalExceptionDeserializer : HttpDeserialize<InternalException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InternalException {
        val builder = InternalException.Builder()
        response.body.readAll()?.let { deserializeInternalExceptionError(builder, it) }
        return builder.build()
    }
}
