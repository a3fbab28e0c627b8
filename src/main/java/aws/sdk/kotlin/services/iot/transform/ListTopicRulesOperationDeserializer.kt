/*
 * Turns the HTTP response of the IoT ListTopicRules call into a ListTopicRulesResponse or a thrown
 * exception. On a success status the class reads the whole body and hands it to the body parser,
 * which fills a response builder field by field. On any other status the error function reads the
 * body, picks an exception by its error code and throws it.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListTopicRulesResponse
import aws.sdk.kotlin.services.iot.model.TopicRuleListItem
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

internal class ListTopicRulesOperationDeserializer : HttpDeserialize<ListTopicRulesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListTopicRulesResponse {
        // throwListTopicRulesError returns Nothing, so this branch always ends in an exception and
        // never yields a value.
        if (!response.status.isSuccess()) return throwListTopicRulesError(context, response)

        val builder = ListTopicRulesResponse.Builder()

        // A null body skips parsing, so the built response then has nextToken and rules left
        // unset.
        response.body.readAll()?.let { payload ->
            deserializeListTopicRulesOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwListTopicRulesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val responseBytes = response.body.readAll()
    // The body stream is consumed by readAll, so the response is rebuilt around the bytes for the
    // exception deserializers that read it again.
    val wrappedResponse = response.withPayload(responseBytes)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(
            response.headers,
            responseBytes
        )
    } catch (ex: Exception) {
        // When the body cannot be parsed as an error document, the exception keeps the parse
        // failure as its cause and gets metadata with no error details.
        val err = IotException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Codes other than the three listed fall back to a generic IotException built from the parsed
    // message.
    val exception = when(errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so the three mapped codes and the
    // fallback all carry the response and error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

@Suppress("UNCHECKED_CAST", "UNUSED_CHANGED_VALUE", "UNUSED_VARIABLE", "UNUSED_VALUE")
internal fun deserializeListTopicRulesOperationBody(builder: ListTopicRulesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors map the JSON keys to field indexes that findNextFieldIndex reports back
    // while walking the object.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RULES_DESCRIPTOR.index -> builder.rules =
                    deserializer.deserializeList(RULES_DESCRIPTOR) {
                        // Each present rules entry is parsed by
                        // deserializeTopicRuleListItemDocument and kept in order, so [a, null, b]
                        // yields a list of two items.
                        val col0 = mutableListOf<TopicRuleListItem>()
                        while(hasNextElement()) {
                            // null elements are consumed but not added
                            if (nextHasValue()) {
                                val el0 = deserializeTopicRuleListItemDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                        col0
                    }
                // A null index means the object has no more fields, which ends the loop, while
                // keys not described above fall to skipValue and are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
