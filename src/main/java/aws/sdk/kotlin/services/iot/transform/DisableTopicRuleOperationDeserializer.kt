/*
 * Turns the HTTP response of a DisableTopicRule call into either a result or a thrown exception. A
 * success status gives an empty response object, and its body is never read. Any other status goes
 * to throwDisableTopicRuleError. That function reads the whole body, parses the restJson1 error
 * code and message, and picks a deserializer for that error code.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DisableTopicRuleResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DisableTopicRuleOperationDeserializer : HttpDeserialize<DisableTopicRuleResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DisableTopicRuleResponse = if (!response.status.isSuccess()) {
        throwDisableTopicRuleError(context, response)
    } else {
        val builder = DisableTopicRuleResponse.Builder()
        builder.build()
    }
}

internal suspend fun throwDisableTopicRuleError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read into memory once and reattached with withPayload, so each error
    // deserializer can read it again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val baseException = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, wrappedResponse, null)
        throw baseException
    }

    // Any code not listed here falls back to a generic IotException that carries the parsed
    // message.
    val exception = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictingResourceUpdateException" -> ConflictingResourceUpdateExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
