/*
 * Reads a JSON object into a Policy holding two strings, policyArn and policyName.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.Policy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePolicyDocument(deserializer: Deserializer): Policy {
    val builder = Policy.Builder()
    val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyArn"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYARN_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop asks for the next key's index until it gets null at the end of the object.
            // A key not registered above goes to skipValue and is not kept, and a repeated key
            // keeps its last value.
            when (findNextFieldIndex()) {
                POLICYARN_DESCRIPTOR.index -> builder.policyArn = deserializeString()
                POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
