/*
 * Turns the HTTP response for listing custom metrics into a ListCustomMetricsResponse, or throws
 * an IotException. The deserializer class checks the status first. Failures go to
 * throwListCustomMetricsError, which reads the body once, reattaches it, and maps the restJson1
 * error code to a typed exception. Successful bodies are parsed by
 * deserializeListCustomMetricsOperationBody, which fills a builder field by field before build()
 * is called.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListCustomMetricsResponse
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

class ListCustomMetricsOperationDeserializer : HttpDeserialize<aws.sdk.kotlin.services.iot.model.ListCustomMetricsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListCustomMetricsResponse {
        // throwListCustomMetricsError returns Nothing, so the success path below runs only when
        // isSuccess holds.
        if (!response.status.isSuccess()) throwListCustomMetricsError(context, response)
        val builder = ListCustomMetricsResponse.Builder()
        // A null body leaves the builder untouched, so build() yields a response with no metric
        // names and no next token.
        response.body.readAll()?.let { deserializeListCustomMetricsOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListCustomMetricsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()

    // readAll has consumed the body stream, so the bytes are reattached with withPayload for the
    // specific exception deserializers below, which read the body again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Any unrecognised code falls back to a generic IotException carrying only the parsed message.
    val e = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    setAseErrorMetadata(e, wrappedResponse, errorDetails)

    throw e
}

internal fun deserializeListCustomMetricsOperationBody(builder: ListCustomMetricsResponse.Builder, payload: ByteArray) {

    val deserializer = JsonDeserializer(payload)
    val METRICNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metricNames"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICNAMES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Fields may arrive in any order. Each matched index sets one builder property, unknown fields
    // are skipped, and a null index ends the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                METRICNAMES_DESCRIPTOR.index -> builder.metricNames =
                    deserializer.deserializeList(METRICNAMES_DESCRIPTOR) {
                        // For example, ["a", null, "b"] yields a list of two names.
                        val col0 = ArrayList<String>()
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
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
