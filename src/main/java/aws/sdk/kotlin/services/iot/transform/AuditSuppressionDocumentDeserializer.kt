/*
 * Reads an AuditSuppression from a structured document. It holds strings for the check name and
 * description, an epoch-seconds expiration date, a nested resource identifier and a
 * suppress-indefinitely flag. Fields are matched by index in any order and unknown ones are
 * skipped. The Builder is built after the struct closes.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AuditSuppression
import aws.sdk.kotlin.services.iot.model.ResourceIdentifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeAuditSuppressionDocument(deserializer: Deserializer): AuditSuppression {
    val builder = AuditSuppression.Builder()
    val CHECKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("checkName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EXPIRATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expirationDate"))
    val RESOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceIdentifier"))
    val SUPPRESSINDEFINITELY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("suppressIndefinitely"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHECKNAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXPIRATIONDATE_DESCRIPTOR)
        field(RESOURCEIDENTIFIER_DESCRIPTOR)
        field(SUPPRESSINDEFINITELY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CHECKNAME_DESCRIPTOR.index -> builder.checkName = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Parsed from text through Instant.fromEpochSeconds, the same way as the start
                // time in the mitigation-task metadata reader.
                EXPIRATIONDATE_DESCRIPTOR.index -> builder.expirationDate = Instant.fromEpochSeconds(deserializeString())
                // The nested identifier is read by its own deserializer from the same input. That
                // deserializer must consume the whole nested object before this loop asks for the
                // next field.
                RESOURCEIDENTIFIER_DESCRIPTOR.index -> builder.resourceIdentifier = deserializeResourceIdentifierDocument(deserializer)
                // Nothing here ties suppressIndefinitely to expirationDate: both can be set, or
                // neither.
                SUPPRESSINDEFINITELY_DESCRIPTOR.index -> builder.suppressIndefinitely = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
