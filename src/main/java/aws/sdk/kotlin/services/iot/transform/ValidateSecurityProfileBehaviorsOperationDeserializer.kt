/*
 * Turns the HTTP reply to a validate-security-profile-behaviors call into a response holding the
 * valid flag, or throws a service exception. deserialize first sends any non-success status to
 * throwValidateSecurityProfileBehaviorsError, which returns Nothing. On success the whole body is
 * read and, when present, passed to deserializeValidateSecurityProfileBehaviorsOperationBody. That
 * function fills the shared builder in place, and deserialize then builds the result from it. The
 * error path buffers the body, parses the restJson1 error code, and chooses one of three specific
 * exceptions or a generic IotException.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ValidateSecurityProfileBehaviorsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ValidateSecurityProfileBehaviorsOperationDeserializer : HttpDeserialize<ValidateSecurityProfileBehaviorsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ValidateSecurityProfileBehaviorsResponse {
        if (!response.status.isSuccess()) throwValidateSecurityProfileBehaviorsError(context, response)

        val builder = ValidateSecurityProfileBehaviorsResponse.Builder()
        val payload = response.body.readAll()
        // readAll can give null when there is no body, and the builder is then built without this
        // code setting valid.
        if (payload != null) {
            deserializeValidateSecurityProfileBehaviorsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwValidateSecurityProfileBehaviorsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been consumed by readAll, so the buffered payload is wrapped for the
    // per-code deserializers to read again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(wrappedResponse, null) }
    }

    // A code outside the three listed becomes a plain IotException that carries only the parsed
    // message.
    val e = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached to the chosen exception, the generic fallback included, before it is
    // thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeValidateSecurityProfileBehaviorsOperationBody(builder: ValidateSecurityProfileBehaviorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("valid"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VALID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the matching descriptor's index for each key and null when the
        // object ends, which breaks the labelled loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Only valid is mapped and every other key is skipped, so
                // {"valid":false,"extra":1} sets valid to false and ignores extra.
                VALID_DESCRIPTOR.index -> builder.valid = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
