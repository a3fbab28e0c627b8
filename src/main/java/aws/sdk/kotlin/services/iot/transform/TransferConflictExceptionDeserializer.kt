package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.TransferConflictException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class TransferConflictExceptionDeserializer : HttpDeserialize<TransferConflictException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): TransferConflictException {
        val builder = TransferConflictException.Builder()
        // A null body skips parsing, and the exception is built with every field unset instead of
        // failing.
        response.body.readAll()?.let { deserializeTransferConflictExceptionError(builder, it) }
        return builder.build()
    }
}
