/*
 * Reads one JSON object into HttpUrlDestinationProperties. Only "confirmationUrl" is recognised;
 * it is copied as a string onto a builder, and any other member is skipped.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.HttpUrlDestinationProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHttpUrlDestinationPropertiesDocument(deserializer: Deserializer): HttpUrlDestinationProperties {
    val builder = HttpUrlDestinationProperties.Builder()
    val CONFIRMATIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("confirmationUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIRMATIONURL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // With a single descriptor, every key other than confirmationUrl goes to skipValue. An
            // object without that key yields a value whose confirmationUrl is left unset.
            when (findNextFieldIndex()) {
                CONFIRMATIONURL_DESCRIPTOR.index -> builder.confirmationUrl = deserializeString()
                // The loop stops once findNextFieldIndex has no further member.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
