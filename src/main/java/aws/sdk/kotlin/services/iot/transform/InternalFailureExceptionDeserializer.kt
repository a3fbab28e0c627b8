package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.InternalFailureException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InternalFailureExceptionDeserializer : HttpDeserialize<InternalFailureException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InternalFailureException {
        val builder = InternalFailureException.Builder()
        response.body.readAll()?.let { deserializeInternalFailureExceptionError(builder, it) }
        return builder.build()
    }
}
