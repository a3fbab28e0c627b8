/*
 * Converts an HTTP error response into an InternalFailureException. The class reads the entire
 * response body into bytes and passes them, if present, to
 * deserializeInternalFailureExceptionError. That function sets the builder's message from the JSON
 * "message" member, after which the class builds the exception from the shared builder.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.InternalFailureException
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

internal class InternalFailureExceptionDeserializer : HttpDeserialize<InternalFailureException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InternalFailureException {
        val builder = InternalFailureException.Builder()
        // A null result from readAll bypasses parsing, so the built exception carries no message.
        response.body.readAll()?.let { deserializeInternalFailureExceptionError(builder, it) }
        return builder.build()
    }
}

/**
 * Fills the supplied builder rather than creating one, which lets the caller decide when to build.
 * The payload bytes are wrapped in a new JsonDeserializer.
 */
internal fun deserializeInternalFailureExceptionError(builder: InternalFailureException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Only the message member is taken; other keys go to skipValue until
            // findNextFieldIndex returns null.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
