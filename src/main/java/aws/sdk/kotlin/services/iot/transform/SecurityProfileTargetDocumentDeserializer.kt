/*
 * Reads a JSON object into a SecurityProfileTarget, keeping only the "arn" string and skipping
 * every other key. An object without "arn" still builds, with arn left unset on the builder.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.SecurityProfileTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeSecurityProfileTargetDocument(deserializer: Deserializer): SecurityProfileTarget {
    val builder = SecurityProfileTarget.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Null marks the end of the object. Any other unmatched index is skipped, so the
                // reader moves past that value to the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
