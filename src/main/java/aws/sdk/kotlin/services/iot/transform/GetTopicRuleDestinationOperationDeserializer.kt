/*
 * Turns the HTTP response of a GetTopicRuleDestination call into either a response object or a
 * thrown exception. The class checks the status first: failures go to
 * throwGetTopicRuleDestinationError, which reads the body as a restJson1 error and maps its code
 * to a typed exception. Successful bodies are parsed by
 * deserializeGetTopicRuleDestinationOperationBody, which fills a response builder field by field
 * before the class builds it.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.GetTopicRuleDestinationResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetTopicRuleDestinationOperationDeserializer : HttpDeserialize<GetTopicRuleDestinationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetTopicRuleDestinationResponse {
        // The error function returns Nothing, so every non-success status ends here with a throw
        // and never reaches the builder.
        if (!response.status.isSuccess()) throwGetTopicRuleDestinationError(context, response)

        val builder = GetTopicRuleDestinationResponse.Builder()
        // If readAll yields null, no parsing happens and the built response has no topic rule
        // destination set.
        response.body.readAll()?.let { deserializeGetTopicRuleDestinationOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwGetTopicRuleDestinationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read into payload, so the typed error deserializers below are
    // given a response that carries these bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Each of the four listed codes gets its own exception type; any other code, including none,
    // falls back to a plain IotException carrying the parsed message.
    val e = when(errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetTopicRuleDestinationOperationBody(builder: GetTopicRuleDestinationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TOPICRULEDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("topicRuleDestination"))
    SdkObjectDescriptor.build {
        field(TOPICRULEDESTINATION_DESCRIPTOR)
    }.also { objectDescriptor ->
        deserializer.deserializeStruct(objectDescriptor) {
            while (true) {
                // Fields are matched by descriptor index in any order, unknown keys are skipped,
                // and a null index means the object has ended.
                when (findNextFieldIndex()) {
                    TOPICRULEDESTINATION_DESCRIPTOR.index -> builder.topicRuleDestination = deserializeTopicRuleDestinationDocument(deserializer)
                    null -> break
                    else -> skipValue()
                }
            }
        }
    }
}
