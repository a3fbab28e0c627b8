/*
 * Maps the IoT ListPolicies HTTP response to a ListPoliciesResponse, or throws an exception. A
 * failed status is routed to throwListPoliciesError. That function reads the body, parses a
 * restJson1 error code and throws a matching exception with metadata attached. A success reads the
 * body once and lets deserializeListPoliciesOperationBody fill the builder's nextMarker and
 * policies from the JSON object, skipping any other keys.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListPoliciesResponse
import aws.sdk.kotlin.services.iot.model.Policy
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

class ListPoliciesOperationDeserializer : HttpDeserialize<ListPoliciesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPoliciesResponse {
        // throwListPoliciesError returns Nothing, so only success responses reach the parsing
        // below.
        if (!response.status.isSuccess()) throwListPoliciesError(context, response)

        val builder = ListPoliciesResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the response is built with both fields unset.
        if (payload != null) {
            deserializeListPoliciesOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwListPoliciesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumed the body, so later deserializers get a response that carries the bytes
    // already read.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that is not a parseable error still produces an IotException, with the parse
        // failure as its cause and no error details in the metadata.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Five codes map to dedicated exception deserializers; any other code falls back to an
    // IotException with the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata goes onto whichever exception was chosen, so every thrown error carries the
    // response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListPoliciesOperationBody(builder: ListPoliciesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextMarker"))
    val POLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("policies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTMARKER_DESCRIPTOR)
        field(POLICIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // null marks the end of the object and stops the loop; the value of an unrecognised
            // key is skipped.
            when (findNextFieldIndex()) {
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                POLICIES_DESCRIPTOR.index -> builder.policies = deserializer.deserializeList(POLICIES_DESCRIPTOR) {
                    val col0 = mutableListOf<Policy>()
                    while (hasNextElement()) {
                        // A null element is read and dropped, so [p1, null, p2] yields two
                        // policies.
                        if (nextHasValue()) col0.add(deserializePolicyDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
