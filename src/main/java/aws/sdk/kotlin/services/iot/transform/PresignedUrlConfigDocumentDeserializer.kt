/*
 * Reads a JSON object into a PresignedUrlConfig, taking expiresInSec as a Long and roleArn as a
 * string and skipping any other key.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.PresignedUrlConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePresignedUrlConfigDocument(deserializer: Deserializer): PresignedUrlConfig {
    val builder = PresignedUrlConfig.Builder()
    val EXPIRESINSEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("expiresInSec"))

    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))

    // The object descriptor ties each field descriptor to the index that findNextFieldIndex
    // reports for its JSON key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPIRESINSEC_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The number is read as a Long, so a value like 3600 lands in expiresInSec
                // unchanged; no range is checked here.
                EXPIRESINSEC_DESCRIPTOR.index -> builder.expiresInSec = deserializeLong()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
