/*
 * Turns the HTTP response of the ListDimensions call into a ListDimensionsResponse, or throws when
 * the status is not a success. deserialize checks the status first and passes failures to
 * throwListDimensionsError, which maps the error code to an exception type and never returns. Only
 * success responses reach deserializeListDimensionsOperationBody, which walks the JSON object
 * field by field. It fills the builder's dimensionNames and nextToken and skips any other key.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListDimensionsResponse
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

internal class ListDimensionsOperationDeserializer : HttpDeserialize<ListDimensionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListDimensionsResponse {
        // throwListDimensionsError returns Nothing, so a non-success status always ends here and
        // no builder is made for it.
        if (!response.status.isSuccess()) throwListDimensionsError(context, response)

        val builder = ListDimensionsResponse.Builder()

        // A null body is allowed; the response is then built with both fields left unset.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeListDimensionsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwListDimensionsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and wrappedResponse carries those bytes into the per-code
    // deserializers and the metadata call.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    // If the error body cannot be parsed, the parse failure becomes the cause of a generic
    // IotException, which still gets the raw response attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // wrap parsing failures and attach the raw response to the exception
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse)
        throw e
    }

    // The error code picks the exception type; for example "ThrottlingException" goes to its own
    // deserializer, while any unlisted code becomes a plain IotException with only the parsed
    // message.
    val exception = when(errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListDimensionsOperationBody(builder: ListDimensionsResponse.Builder, payload: ByteArray) {
    val payloadDeserializer = JsonDeserializer(payload)
    val DIMENSIONNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dimensionNames"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONNAMES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Loops until findNextFieldIndex yields null at the end of the object; keys with no matching
    // descriptor go to skipValue instead of failing.
    payloadDeserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DIMENSIONNAMES_DESCRIPTOR.index -> builder.dimensionNames = payloadDeserializer.deserializeList(DIMENSIONNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is consumed but not added, so ["a", null, "b"] yields two
                        // names.
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                            continue
                        }
                        deserializeNull()
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
