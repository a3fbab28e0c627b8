/*
 * Turns an HTTP error response into a TransferConflictException. The deserializer class reads the
 * whole body and, when there is one, hands the bytes to deserializeTransferConflictExceptionError,
 * which fills the shared builder from a JSON object; the class then builds the exception. Only the
 * "message" key is mapped, and every other key is skipped.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.TransferConflictException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class TransferConflictExceptionDeserializer : HttpDeserialize<TransferConflictException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): TransferConflictException {
        val builder = TransferConflictException.Builder()
        // A null body skips parsing, so the exception is still built but with message left unset.
        response.body.readAll()?.let { deserializeTransferConflictExceptionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeTransferConflictExceptionError(builder: TransferConflictException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Yields the index of the descriptor that matches the next JSON key, or null once the
            // object ends. Unknown keys fall to skipValue, which consumes their values so the loop
            // stays aligned on the next key.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
