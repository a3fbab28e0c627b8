/*
 * Reads a JSON object that pairs a security profile identifier with a target, handing each nested
 * object to its own deserializer and building a SecurityProfileTargetMapping from the results. The
 * nested readers take the same deserializer, so each one consumes its object in place before this
 * loop asks for the next key.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.SecurityProfileTargetMapping
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeSecurityProfileTargetMappingDocument(deserializer: Deserializer): SecurityProfileTargetMapping {
    val builder = SecurityProfileTargetMapping.Builder()
    // Both fields are marked as structs because their values are nested JSON objects rather than
    // strings.
    val SECURITYPROFILEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("securityProfileIdentifier"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("target"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYPROFILEIDENTIFIER_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                SECURITYPROFILEIDENTIFIER_DESCRIPTOR.index -> builder.securityProfileIdentifier = deserializeSecurityProfileIdentifierDocument(deserializer)
                TARGET_DESCRIPTOR.index -> builder.target = deserializeSecurityProfileTargetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
