/*
 * Turns the HTTP response of a mitigation action update into either an
 * UpdateMitigationActionResponse or a thrown exception. deserialize checks the status first. A
 * failure goes to throwUpdateMitigationActionError, which never returns. A success lets
 * deserializeUpdateMitigationActionOperationBody fill the builder from the actionArn and actionId
 * members of the body. The error path reads the body once, parses the error code and hands the
 * matching exception deserializer a response copy that carries that payload.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.UpdateMitigationActionResponse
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

internal class UpdateMitigationActionOperationDeserializer : HttpDeserialize<UpdateMitigationActionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateMitigationActionResponse {
        // Because the error function returns Nothing, a failure status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwUpdateMitigationActionError(context, response)

        val builder = UpdateMitigationActionResponse.Builder()
        // When readAll yields null, the builder stays empty and the response is built with both
        // fields null.
        response.body.readAll()?.let { deserializeUpdateMitigationActionOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwUpdateMitigationActionError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    // The body stream is read only here. wrappedResponse carries these bytes so that each
    // exception deserializer below can read the body again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // errorDetails supplies the code used for dispatch and the message used by the fallback
    // exception, taken from the headers and the payload.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed still ends as an IotException. The parse failure is kept as
        // its cause, and no error details are attached.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }
    // Codes with a dedicated deserializer get their typed exception. Any other code, for example
    // "ConflictException", falls back to an IotException carrying the parsed message.
    val e = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata from the wrapped response and the error details is attached to whichever exception
    // was chosen, before it is thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateMitigationActionOperationBody(builder: UpdateMitigationActionResponse.Builder, payload: ByteArray) {
    // The deserializer reads only the bytes passed in. Keys other than actionArn and actionId are
    // skipped.
    val deserializer = JsonDeserializer(payload)

    val ACTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionArn"))
    val ACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONARN_DESCRIPTOR)
        field(ACTIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTIONARN_DESCRIPTOR.index -> builder.actionArn = deserializeString()
                ACTIONID_DESCRIPTOR.index -> builder.actionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
