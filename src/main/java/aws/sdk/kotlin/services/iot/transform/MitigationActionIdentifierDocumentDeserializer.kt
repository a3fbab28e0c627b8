/*
 * Turns one JSON object into a MitigationActionIdentifier by matching actionArn, actionName and
 * creationDate against registered descriptors and setting each on a builder that is built once the
 * object closes. Keys it does not recognise are skipped, so extra fields do not stop parsing.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.MitigationActionIdentifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeMitigationActionIdentifierDocument(deserializer: Deserializer): MitigationActionIdentifier {
    val builder = MitigationActionIdentifier.Builder()
    val ACTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionArn"))
    val ACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionName"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONARN_DESCRIPTOR)
        field(ACTIONNAME_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONARN_DESCRIPTOR.index -> builder.actionArn = deserializeString()
                ACTIONNAME_DESCRIPTOR.index -> builder.actionName = deserializeString()
                // creationDate is read as a string token and handed to Instant.fromEpochSeconds,
                // rather than being read with a numeric or timestamp reader.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = Instant.fromEpochSeconds(deserializeString())
                // Null ends the loop once no keys remain; any of the three keys that never
                // appeared stays unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
