package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.InvalidRequestException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidRequestExceptionDeserializer : HttpDeserialize<InvalidRequestException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidRequestException {
        val builder = InvalidRequestException.Builder()
        response.body.readAll()?.let { deserializeInvalidRequestExceptionError(builder, it) }
        return builder.build()
    }
}
