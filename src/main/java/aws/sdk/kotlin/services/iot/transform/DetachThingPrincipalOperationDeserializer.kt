/*
 * Turns the HTTP reply of the detach-thing-principal call into either a result or a thrown
 * exception. Success yields an empty DetachThingPrincipalResponse. Any other status goes to
 * throwDetachThingPrincipalError, which reads the body, parses the restJson1 error code, maps six
 * known codes to their exception deserializers and otherwise falls back to a plain IotException
 * carrying the service message.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DetachThingPrincipalResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DetachThingPrincipalOperationDeserializer : HttpDeserialize<DetachThingPrincipalResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DetachThingPrincipalResponse {
        // The error function returns Nothing, so the builder is reached only on a success status,
        // and no response field is filled from the reply.
        if (!response.status.isSuccess()) {
            throwDetachThingPrincipalError(context, response)
        }

        val builder = DetachThingPrincipalResponse.Builder()

        return builder.build()
    }
}

internal suspend fun throwDetachThingPrincipalError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // Wrapping the read bytes lets each code deserializer parse the same payload that produced
    // errorDetails.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A payload that cannot be parsed as a restJson1 error becomes a generic IotException with
        // the parse error as its cause and no error details in its metadata.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Any code not listed here falls to the generic IotException built from the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was chosen, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
