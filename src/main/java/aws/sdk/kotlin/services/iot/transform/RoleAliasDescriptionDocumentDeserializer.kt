/*
 * Builds a RoleAliasDescription from a JSON object read through a Deserializer. Seven field
 * descriptors pair JSON keys with serial kinds, and the object descriptor registers them. A loop
 * inside deserializeStruct reads fields in arrival order and dispatches on the matched
 * descriptor's index. Strings and integers go straight to the builder, while the two timestamps
 * are converted first. The builder is finished once the object ends.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.RoleAliasDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeRoleAliasDescriptionDocument(deserializer: Deserializer): RoleAliasDescription {
    val builder = RoleAliasDescription.Builder()
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val CREDENTIALDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("credentialDurationSeconds"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedDate"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owner"))
    val ROLEALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleAlias"))
    val ROLEALIASARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleAliasArn"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    // Each field() call registers a descriptor here. The when below compares findNextFieldIndex()
    // with each descriptor's index, so a descriptor not registered here would never match and its
    // key would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATE_DESCRIPTOR)
        field(CREDENTIALDURATIONSECONDS_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(ROLEALIAS_DESCRIPTOR)
        field(ROLEALIASARN_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as a string and handed to Instant.fromEpochSeconds, so the
                // JSON value is taken as epoch seconds. lastModifiedDate below is converted the
                // same way.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = Instant.fromEpochSeconds(deserializeString())
                CREDENTIALDURATIONSECONDS_DESCRIPTOR.index -> builder.credentialDurationSeconds = deserializeInt()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = Instant.fromEpochSeconds(deserializeString())
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                ROLEALIAS_DESCRIPTOR.index -> builder.roleAlias = deserializeString()
                ROLEALIASARN_DESCRIPTOR.index -> builder.roleAliasArn = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // The loop ends when the object has no further fields. Any key not registered in
                // OBJ_DESCRIPTOR goes to skipValue, and no builder property is set for it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Properties whose keys never appeared in the payload were never assigned on the builder
    // before build() runs.
    return builder.build()
}
