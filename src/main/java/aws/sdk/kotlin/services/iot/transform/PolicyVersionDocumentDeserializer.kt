/*
 * Reads a JSON object into a PolicyVersion, setting createDate, isDefaultVersion and versionId on
 * a builder and skipping every other key. Field indices reported by the deserializer are matched
 * against the descriptors until the object ends, and only then is the builder built.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.PolicyVersion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializePolicyVersionDocument(deserializer: Deserializer): PolicyVersion {
    val builder = PolicyVersion.Builder()
    val CREATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createDate"))

    val ISDEFAULTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isDefaultVersion"))

    val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionId"))

    // Registering the fields here gives each descriptor the index that findNextFieldIndex returns
    // for its key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDATE_DESCRIPTOR)
        field(ISDEFAULTVERSION_DESCRIPTOR)
        field(VERSIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is read as text and handed to Instant.fromEpochSeconds, so it is taken
                // as seconds since the epoch.
                CREATEDATE_DESCRIPTOR.index -> builder.createDate = Instant.fromEpochSeconds(deserializeString())
                ISDEFAULTVERSION_DESCRIPTOR.index -> builder.defaultVersion = deserializeBoolean()
                VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
