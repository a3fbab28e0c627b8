/*
 * Reads a JSON object with policyName and policyVersionId strings into a PolicyVersionIdentifier
 * through its builder.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.PolicyVersionIdentifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePolicyVersionIdentifierDocument(deserializer: Deserializer): PolicyVersionIdentifier {
    val builder = PolicyVersionIdentifier.Builder()
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))

    val POLICYVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyVersionId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYNAME_DESCRIPTOR)
        field(POLICYVERSIONID_DESCRIPTOR)
    }

    // The loop asks for the next known field index. A key absent from the input leaves that
    // builder property unset, and an unknown key is skipped with skipValue so the remaining fields
    // still parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()
                POLICYVERSIONID_DESCRIPTOR.index -> builder.policyVersionId = deserializeString()
                // A null index means the object has ended, which is what breaks the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
