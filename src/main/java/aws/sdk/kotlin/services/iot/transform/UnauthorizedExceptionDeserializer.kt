/*
 * Builds an UnauthorizedException from an HTTP error response. The deserializer class reads the
 * whole body and, if there is one, passes the bytes to deserializeUnauthorizedExceptionError,
 * which copies the JSON "message" value into the builder. Other keys are skipped, and the
 * descriptors are created anew on each call.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UnauthorizedException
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

class UnauthorizedExceptionDeserializer : HttpDeserialize<UnauthorizedException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UnauthorizedException {
        val builder = UnauthorizedException.Builder()
        // With no body there is no parsing, and the exception is still built with message unset.
        response.body.readAll()?.let { deserializeUnauthorizedExceptionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeUnauthorizedExceptionError(builder: UnauthorizedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Null marks the end of the JSON object. break@loop leaves the while loop without
                // returning a value, so the caller's builder keeps whatever was read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
