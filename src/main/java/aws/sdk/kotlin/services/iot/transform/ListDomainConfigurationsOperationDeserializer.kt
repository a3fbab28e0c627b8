/*
 * Turns the HTTP response of the ListDomainConfigurations call into a
 * ListDomainConfigurationsResponse, or throws when the status is not a success. deserialize checks
 * the status first and passes failures to throwListDomainConfigurationsError, which maps the error
 * code to an exception type and never returns. Success bodies go to
 * deserializeListDomainConfigurationsOperationBody. It reads domainConfigurations as a list of
 * summaries, each built by deserializeDomainConfigurationSummaryDocument, and reads nextMarker as
 * a string, skipping unknown keys.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DomainConfigurationSummary
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListDomainConfigurationsResponse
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

internal class ListDomainConfigurationsOperationDeserializer : HttpDeserialize<ListDomainConfigurationsResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse
    ): ListDomainConfigurationsResponse {
        // The error function returns Nothing, so only success responses reach the builder.
        if (!response.status.isSuccess()) throwListDomainConfigurationsError(context, response)

        val builder = ListDomainConfigurationsResponse.Builder()

        val payload = response.body.readAll()
        // With no body, the response is built with both fields left unset.
        if (payload != null) {
            deserializeListDomainConfigurationsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwListDomainConfigurationsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is consumed here, and wrappedResponse carries the bytes into the per-code
    // deserializers and both metadata calls.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes the cause of a generic IotException; null is passed
        // because there are no parsed details to attach.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Five codes have their own exception deserializers; for example "UnauthorizedException" gets
    // its own type, and any other code becomes a plain IotException with the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached after the type is chosen, so every branch, including the fallback,
    // carries the response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListDomainConfigurationsOperationBody(builder: ListDomainConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOMAINCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("domainConfigurations"))
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextMarker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINCONFIGURATIONS_DESCRIPTOR)
        field(NEXTMARKER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each non-null element is read as one summary object from the same deserializer;
                // null elements are consumed and dropped, so the list can be shorter than the JSON
                // array.
                DOMAINCONFIGURATIONS_DESCRIPTOR.index -> builder.domainConfigurations = deserializer.deserializeList(DOMAINCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<DomainConfigurationSummary>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeDomainConfigurationSummaryDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                // findNextFieldIndex yields null at the end of the object, which ends the loop;
                // unmatched keys fall to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
