/*
 * Turns the HTTP response of the ListAttachedPolicies call into a ListAttachedPoliciesResponse, or
 * throws. A non-success status goes to throwListAttachedPoliciesError. That function reads the
 * body, parses restJson1 error details, picks an exception deserializer by error code, attaches
 * error metadata and throws. A success body is read in full and handed, with a fresh builder, to
 * deserializeListAttachedPoliciesOperationBody. That function only sets fields on the builder, and
 * the class calls build() after it returns.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListAttachedPoliciesResponse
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

internal class ListAttachedPoliciesOperationDeserializer : HttpDeserialize<ListAttachedPoliciesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAttachedPoliciesResponse {
        // The error function returns Nothing, so a failed status never reaches the builder below
        // and the body is parsed only on success.
        if (!response.status.isSuccess()) throwListAttachedPoliciesError(context, response)

        val builder = ListAttachedPoliciesResponse.Builder()
        // When readAll yields null the parse is skipped, and build() runs with nextMarker and
        // policies left unset.
        response.body.readAll()?.let { deserializeListAttachedPoliciesOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListAttachedPoliciesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // Every exception deserializer below receives wrappedResponse, which carries the bytes already
    // read here.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // Codes are matched as exact strings, and any code not listed here becomes a plain
    // IotException built from the parsed message.
    val e = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached on every branch, the fallback IotException included.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads a JSON object field by field. findNextFieldIndex yields the index of the next known key,
 * unknown keys are passed over with skipValue, and a null index ends the loop.
 */
internal fun deserializeListAttachedPoliciesOperationBody(builder: ListAttachedPoliciesResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextMarker"))
val POLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("policies"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NEXTMARKER_DESCRIPTOR)
field(POLICIES_DESCRIPTOR)
        }

                            deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                                loop@while (true) {
                                    when (findNextFieldIndex()) {
                                        NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
// Builds a new list rather than appending to an earlier one. A JSON null entry is consumed by
// deserializeNull and dropped, so [p1, null, p2] gives a list of two policies.
POLICIES_DESCRIPTOR.index -> builder.policies = buildList {
                                        deserializer.deserializeList(POLICIES_DESCRIPTOR) {
                                        while (hasNextElement()) {
                                        val el0 = if (nextHasValue()) {
                                        
        deserializePolicyDocument(deserializer)
    } else {
        deserializeNull()
        null
    }
if (el0 != null) { add(el0) }
                                        }
                                    }
                                        }
                                        null -> break@loop
                                        else -> skipValue()
                                    }
                                }
                            }
                        
    }
