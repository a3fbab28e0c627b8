/*
 * Turns the HTTP reply to a delete-policy call into an empty DeletePolicyResponse on success and
 * throws an IotException otherwise. throwDeletePolicyError buffers the body and parses the
 * restJson1 error code. It then picks a matching exception deserializer and attaches metadata from
 * the buffered response and the parsed details before throwing.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DeletePolicyResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeletePolicyOperationDeserializer : HttpDeserialize<DeletePolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeletePolicyResponse {
        // A non-success status never gets past this line, because the called function's Nothing
        // return type means it always throws.
        if (!response.status.isSuccess()) throwDeletePolicyError(context, response)

        val builder = DeletePolicyResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwDeletePolicyError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once into memory, and the exception deserializers receive wrappedResponse
    // built from that payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            // Only the response is attached, because no error details exist when parsing fails.
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // DeleteConflictException appears only in this mapping; the other six codes use the same
    // deserializers as throwDeleteOtaUpdateError, and unknown codes become a plain IotException.
    val ex = when (errorDetails.code) {
        "DeleteConflictException" -> DeleteConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
