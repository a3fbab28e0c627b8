/*
 * Turns the HTTP response of the CreateTopicRuleDestination operation into either a response
 * object or a thrown exception. deserialize checks the status first, and any non-success status
 * goes to throwCreateTopicRuleDestinationError. That function parses the restJson1 error code,
 * maps it to a matching exception deserializer, attaches error metadata and throws. On success,
 * the body bytes go to deserializeCreateTopicRuleDestinationOperationBody, which fills the builder
 * from the topicRuleDestination field.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.CreateTopicRuleDestinationResponse
import aws.sdk.kotlin.services.iot.model.IotException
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

internal class CreateTopicRuleDestinationOperationDeserializer : HttpDeserialize<CreateTopicRuleDestinationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateTopicRuleDestinationResponse {
        // The error function returns Nothing, so a failed status never reaches the builder code
        // below.
        if (!response.status.isSuccess()) throwCreateTopicRuleDestinationError(context, response)

        val builder = CreateTopicRuleDestinationResponse.Builder()
        val payload = response.body.readAll()
        // A null payload leaves the builder untouched, and build() runs with no fields set.
        if (payload != null) deserializeCreateTopicRuleDestinationOperationBody(builder, payload)

        return builder.build()
    }
}

internal suspend fun throwCreateTopicRuleDestinationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read here, so the wrapped response carries those bytes for the
    // exception deserializers that read it again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error payload cannot be parsed, an IotException is still thrown with response
        // metadata attached, but with no error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // The code is matched as an exact string. An unlisted code such as "ThrottlingException" falls
    // to the generic IotException, which carries the service's message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictingResourceUpdateException" -> ConflictingResourceUpdateExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // Metadata is attached to both the mapped exceptions and the fallback exception before the
    // throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateTopicRuleDestinationOperationBody(builder: CreateTopicRuleDestinationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TOPICRULEDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("topicRuleDestination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOPICRULEDESTINATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads fields until findNextFieldIndex returns null at the end of the object.
        // Unknown keys are skipped instead of failing the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read with the same deserializer, picking up at its current
                // position in the stream.
                TOPICRULEDESTINATION_DESCRIPTOR.index -> builder.topicRuleDestination = deserializeTopicRuleDestinationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
