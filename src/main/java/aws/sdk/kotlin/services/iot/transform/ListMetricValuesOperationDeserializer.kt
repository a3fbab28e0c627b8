/*
 * Turns the HTTP reply for listing metric values into a ListMetricValuesResponse or a thrown
 * exception. deserialize checks the status first, and a non-success status goes to
 * throwListMetricValuesError, which never returns. On success the body bytes go to
 * deserializeListMetricValuesOperationBody, which fills a builder field by field before build is
 * called.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListMetricValuesResponse
import aws.sdk.kotlin.services.iot.model.MetricDatum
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

internal class ListMetricValuesOperationDeserializer : HttpDeserialize<ListMetricValuesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListMetricValuesResponse {
        // The status check comes first so an error body is never parsed as a successful response.
        if (!response.status.isSuccess()) throwListMetricValuesError(context, response)

        val builder = ListMetricValuesResponse.Builder()
        // A null body skips parsing, and the response is built from an untouched builder.
        response.body.readAll()?.let { payload ->
            deserializeListMetricValuesOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwListMetricValuesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body bytes are read once and reattached, so the error-shape deserializers below receive
    // a response carrying that payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself can't be parsed, a generic IotException keeps the parse
        // failure as its cause and gets null error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(wrappedResponse, null) }
    }

    // The error code picks the matching typed exception, and any other code falls back to an
    // IotException with the envelope's message.
    val e = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so typed and fallback errors carry
    // the same response details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListMetricValuesOperationBody(builder: ListMetricValuesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val METRICDATUMLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metricDatumList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICDATUMLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may come in any order, unknown keys are skipped, and a null index marks the end
            // of the object and stops the loop.
            when (findNextFieldIndex()) {
                METRICDATUMLIST_DESCRIPTOR.index -> builder.metricDatumList = deserializer.deserializeList(METRICDATUMLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<MetricDatum>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped, so [d1, null, d2] yields a
                        // two-item list.
                        if (nextHasValue()) col0.add(deserializeMetricDatumDocument(deserializer)) else deserializeNull()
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
