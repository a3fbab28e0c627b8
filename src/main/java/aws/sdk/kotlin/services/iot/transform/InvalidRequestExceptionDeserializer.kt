/*
 * Turns an HTTP error response into an InvalidRequestException. The class reads the full response
 * body and, when bytes come back, has deserializeInvalidRequestExceptionError parse them as JSON.
 * That function writes the "message" string onto the builder the class created, and the class
 * builds the exception afterwards.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.InvalidRequestException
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

internal class InvalidRequestExceptionDeserializer : HttpDeserialize<InvalidRequestException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidRequestException {
        val builder = InvalidRequestException.Builder()
        // A null body result means no parsing, and the exception is built without a message.
        response.body.readAll()?.let { deserializeInvalidRequestExceptionError(builder, it) }
        return builder.build()
    }
}

/**
 * Writes into the given builder and returns nothing, so the caller controls building. A new
 * JsonDeserializer wraps the payload bytes on every call.
 */
internal fun deserializeInvalidRequestExceptionError(builder: InvalidRequestException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Every member except message is passed to skipValue. The loop ends when
            // findNextFieldIndex returns null.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
