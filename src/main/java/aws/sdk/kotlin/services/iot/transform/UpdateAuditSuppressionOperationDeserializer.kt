/*
 * Turns the HTTP response of the update-audit-suppression call into either an empty response
 * object or a thrown exception. A success status yields a response with no fields. Any other
 * status reads the body once, parses the restJson1 error code from it and maps that code to a
 * typed exception carrying error metadata.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.UpdateAuditSuppressionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwUpdateAuditSuppressionError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    // The body is read in full once, and wrapping those bytes into a new response lets the error
    // parser and each typed deserializer read the same payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val error = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch(ex: Exception) {
        // If parsing fails, the error still carries response metadata, but without a parsed error,
        // because none exists.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Codes not listed here fall back to a generic IotException that keeps the parsed message.
    val ex = when(error.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(error.message)
    }

    // Metadata is attached in every branch before throwing, so callers can inspect the request and
    // status details.
    ex.setAseErrorMetadata(wrappedResponse, error)
    throw ex
}

internal class UpdateAuditSuppressionOperationDeserializer : HttpDeserialize<UpdateAuditSuppressionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateAuditSuppressionResponse {
        // The error function returns Nothing, so execution past this line happens only for success
        // statuses.
        if (!response.status.isSuccess()) throwUpdateAuditSuppressionError(context, response)

        // The success response has no fields to read, so the builder is built with nothing set.
        val builder = UpdateAuditSuppressionResponse.Builder()
        return builder.build()
    }
}
