/*
 * Turns the HTTP response of a delete-audit-suppression call into either an empty response object
 * or a thrown exception. Success statuses never touch the body. Any other status goes to the error
 * function, which reads the body, parses the restJson1 error code and message, maps known codes to
 * their own deserializers and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DeleteAuditSuppressionResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteAuditSuppressionOperationDeserializer : HttpDeserialize<DeleteAuditSuppressionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteAuditSuppressionResponse {
        if (!response.status.isSuccess()) {
            throwDeleteAuditSuppressionError(context, response)
        }
        val builder = DeleteAuditSuppressionResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwDeleteAuditSuppressionError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read into memory once and rewrapped, so each error deserializer below can read
    // the payload again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a restJson1 error still yields an IotException, with
        // null error details in its metadata.
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    val exception = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> {
            // Unknown codes fall back to a generic IotException that carries only the parsed
            // message.
            IotException(errorDetails.message)
        }
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
