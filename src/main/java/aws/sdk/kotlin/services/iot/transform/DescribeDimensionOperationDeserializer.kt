/*
 * Turns the HTTP response of a describe-dimension call into either a DescribeDimensionResponse or
 * a thrown exception. The deserializer class rejects non-success statuses by calling the throw
 * function. That function parses the restJson1 error code, picks a matching exception deserializer
 * or a generic IotException, attaches metadata and throws. On success, the body bytes go to the
 * body function, which reads six JSON fields into the builder: arn, name, the two timestamps,
 * stringValues and type.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DescribeDimensionResponse
import aws.sdk.kotlin.services.iot.model.DimensionType
import aws.sdk.kotlin.services.iot.model.IotException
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

internal class DescribeDimensionOperationDeserializer : HttpDeserialize<DescribeDimensionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDimensionResponse {
        // The throw function never returns, so the code after this block runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwDescribeDimensionError(context, response)
        }

        val builder = DescribeDimensionResponse.Builder()
        val payload = response.body.readAll()
        // A null payload leaves every builder field at its default, and build() still returns a
        // response.
        if (payload != null) {
            deserializeDescribeDimensionOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDescribeDimensionError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the payload is not a readable restJson1 error, the parse exception is wrapped as the
    // cause of an IotException with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(wrappedResponse, null) }
    }

    // The codes are distinct strings, so branch order does not matter. An unrecognised code yields
    // a plain IotException carrying the parsed message.
    val e = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached to every chosen
    // exception before it is thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDescribeDimensionOperationBody(builder: DescribeDimensionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STRINGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stringValues"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    // findNextFieldIndex matches JSON keys only against the descriptors registered here. Any other
    // key reaches the skipValue branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STRINGVALUES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps arrive as strings holding epoch seconds. For example, "1600000000"
                // becomes an Instant 1,600,000,000 seconds after the Unix epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = Instant.fromEpochSeconds(deserializeString())
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = Instant.fromEpochSeconds(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Each element is read in turn. JSON nulls are consumed with deserializeNull and
                // dropped, so ["a", null, "b"] yields ["a", "b"], and an empty array yields an
                // empty list.
                STRINGVALUES_DESCRIPTOR.index -> builder.stringValues = deserializer.deserializeList(STRINGVALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                // The raw string is converted through DimensionType.fromValue rather than stored
                // as text.
                TYPE_DESCRIPTOR.index -> builder.type = DimensionType.fromValue(deserializeString())
                // A null index marks the end of the object and leaves the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
