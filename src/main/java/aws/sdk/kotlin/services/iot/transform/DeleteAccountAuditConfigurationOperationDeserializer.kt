/*
 * Turns the HTTP response of the delete-account-audit-configuration operation into either an empty
 * result or a thrown exception. A success status skips the body and builds an empty response. Any
 * other status goes to throwDeleteAccountAuditConfigurationError. That function reads the body,
 * parses the restJson1 error code and message, and maps known codes to their exception
 * deserializers. It attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DeleteAccountAuditConfigurationResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteAccountAuditConfigurationOperationDeserializer : HttpDeserialize<DeleteAccountAuditConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteAccountAuditConfigurationResponse {
        // The error path returns Nothing, so for any non-success status the builder below is never
        // reached.
        if (!response.status.isSuccess()) throwDeleteAccountAuditConfigurationError(context, response)

        // The response type has no members set here, so the body is never read on success.
        val builder = DeleteAccountAuditConfigurationResponse.Builder()

        return builder.build()
    }
}

internal suspend fun throwDeleteAccountAuditConfigurationError(context: ExecutionContext, response: HttpResponse) : Nothing {
    // The whole body is read once into payload, and wrappedResponse carries those bytes so the
    // exception deserializers and the metadata step can use them.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the resulting IotException still receives response
        // metadata, but with null error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // An unknown or missing code falls back to a generic IotException that carries only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached on every branch, including the generic fallback, before the exception
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
