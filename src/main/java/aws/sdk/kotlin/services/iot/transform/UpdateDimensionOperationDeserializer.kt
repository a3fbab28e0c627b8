/*
 * Turns the HTTP response of the IoT UpdateDimension call into either an UpdateDimensionResponse
 * or a thrown exception. UpdateDimensionOperationDeserializer is the entry point: it sends
 * non-success statuses to throwUpdateDimensionError and success bodies to
 * deserializeUpdateDimensionOperationBody. The error path reads the body once and maps the parsed
 * error code to a specific exception type. The success path copies each known JSON key into the
 * response builder and skips any other key.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DimensionType
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.UpdateDimensionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal suspend fun throwUpdateDimensionError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    // The body is read into memory here, and wrappedResponse carries those bytes, so the
    // code-specific deserializers below get the same content that the error parser sees.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the body cannot be parsed as a restJson1 error, an IotException wrapping the cause is
    // thrown instead, with metadata attached but no parsed details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = IotException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Four error codes get their own exception types; any other code, including an unknown one,
    // becomes a plain IotException that carries only the parsed message.
    val err = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached after the when, so every branch's exception carries the response and
    // the parsed error details.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeUpdateDimensionOperationBody(builder: UpdateDimensionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call; the when below matches findNextFieldIndex()
    // against their indices within OBJ_DESCRIPTOR.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STRINGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stringValues"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STRINGVALUES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reading stops when findNextFieldIndex returns null at the end of the object. Keys not
        // listed in OBJ_DESCRIPTOR hit skipValue, so new fields in a response do not cause a
        // failure.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Both timestamps arrive as strings and are converted with
                // Instant.fromEpochSeconds.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = Instant.fromEpochSeconds(deserializeString())
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = Instant.fromEpochSeconds(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STRINGVALUES_DESCRIPTOR.index -> builder.stringValues =
                    deserializer.deserializeList(STRINGVALUES_DESCRIPTOR) {
                        // For example, ["a", null, "b"] becomes the list [a, b], so the list may
                        // be shorter than the JSON array.
                        val col0 = ArrayList<String>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                TYPE_DESCRIPTOR.index -> builder.type = DimensionType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class UpdateDimensionOperationDeserializer : HttpDeserialize<UpdateDimensionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateDimensionResponse {
        // throwUpdateDimensionError returns Nothing, so the builder code below runs only for
        // success statuses.
        if (!response.status.isSuccess()) throwUpdateDimensionError(context, response)
        val builder = UpdateDimensionResponse.Builder()
        // A null body leaves the builder empty, and any key missing from the JSON leaves its field
        // unset in the built response.
        response.body.readAll()?.let { deserializeUpdateDimensionOperationBody(builder, it) }
        return builder.build()
    }
}
