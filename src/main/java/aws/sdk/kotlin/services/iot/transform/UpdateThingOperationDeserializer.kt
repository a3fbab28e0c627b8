/*
 * Handles the response to a thing update. A success status produces an empty UpdateThingResponse
 * without reading the body. Any other status is turned into a thrown exception.
 * throwUpdateThingError reads the payload once, parses the error code and message, and dispatches
 * the code to one of seven exception deserializers, each given a response copy that carries the
 * payload.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.UpdateThingResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateThingOperationDeserializer : HttpDeserialize<UpdateThingResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateThingResponse {
        if (!response.status.isSuccess()) throwUpdateThingError(context, response)

        val builder = UpdateThingResponse.Builder()
        // No members are filled here, so a success body is never read or checked.
        return builder.build()
    }
}

internal suspend fun throwUpdateThingError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed, it becomes an IotException wrapping the cause. Metadata
    // is still set, but with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // For instance, the code "VersionConflictException" yields the exception built by
    // VersionConflictExceptionDeserializer. An unlisted code yields a plain IotException with the
    // parsed message.
    val ex = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "VersionConflictException" -> VersionConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // The chosen exception gets the wrapped response and the error details attached before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
