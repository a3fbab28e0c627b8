/*
 * Turns the HTTP response of the list-detect-mitigation-actions-executions call into a response
 * object or a thrown exception. deserialize checks the status first, and a failed status goes to
 * throwListDetectMitigationActionsExecutionsError, which maps the restJson1 error code to an
 * exception. On success the body bytes go to
 * deserializeListDetectMitigationActionsExecutionsOperationBody, which fills the builder field by
 * field before deserialize builds the result.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DetectMitigationActionExecution
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListDetectMitigationActionsExecutionsResponse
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

internal class ListDetectMitigationActionsExecutionsOperationDeserializer : HttpDeserialize<ListDetectMitigationActionsExecutionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListDetectMitigationActionsExecutionsResponse {
        // The error function returns Nothing, so a failed status never reaches the builder below.
        if (!response.status.isSuccess()) throwListDetectMitigationActionsExecutionsError(context, response)

        val builder = ListDetectMitigationActionsExecutionsResponse.Builder()
        // If readAll yields null, no field is set and build() runs on an empty builder.
        response.body.readAll()?.let { deserializeListDetectMitigationActionsExecutionsOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListDetectMitigationActionsExecutionsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and withPayload wraps the response with those bytes so each
    // exception deserializer below can read the payload again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body can't be parsed, a generic IotException is thrown with the parse failure
    // as its cause, and its metadata comes from the raw response with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Only three codes map to typed exceptions; any other code, for example
    // "ResourceNotFoundException", becomes a plain IotException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // Every exception from the when above gets its metadata here before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListDetectMitigationActionsExecutionsOperationBody(
    builder: ListDetectMitigationActionsExecutionsResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val ACTIONSEXECUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actionsExecutions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONSEXECUTIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Field order in the JSON doesn't matter, because the loop keeps asking for the next known
    // field index until none remain.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONSEXECUTIONS_DESCRIPTOR.index -> builder.actionsExecutions =
                    deserializer.deserializeList(ACTIONSEXECUTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<DetectMitigationActionExecution>()
                        while (hasNextElement()) {
                            // Null array elements are consumed and dropped, so a JSON list [x,
                            // null, y] yields two elements.
                            if (nextHasValue()) {
                                val el0 = deserializeDetectMitigationActionExecutionDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }

                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                // A null index marks the end of the object; unknown fields fall to skipValue and
                // are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
