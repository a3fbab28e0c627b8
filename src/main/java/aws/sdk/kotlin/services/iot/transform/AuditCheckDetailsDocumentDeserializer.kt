/*
 * Reads AuditCheckDetails, a compliance flag and two resource counts, from a structured document
 * into a Builder, ignoring fields it does not describe.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AuditCheckDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAuditCheckDetailsDocument(deserializer: Deserializer): AuditCheckDetails {
    val builder = AuditCheckDetails.Builder()
    val CHECKCOMPLIANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("checkCompliant"))
    // Both counts are declared Long and read with deserializeLong, so values beyond the Int range
    // are kept.
    val NONCOMPLIANTRESOURCESCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("nonCompliantResourcesCount"))
    val TOTALRESOURCESCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("totalResourcesCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHECKCOMPLIANT_DESCRIPTOR)
        field(NONCOMPLIANTRESOURCESCOUNT_DESCRIPTOR)
        field(TOTALRESOURCESCOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields may arrive in any order. Each match sets one builder property, and a repeated
            // field keeps its last value.
            when (findNextFieldIndex()) {
                CHECKCOMPLIANT_DESCRIPTOR.index -> builder.checkCompliant = deserializeBoolean()
                NONCOMPLIANTRESOURCESCOUNT_DESCRIPTOR.index -> builder.nonCompliantResourcesCount = deserializeLong()
                TOTALRESOURCESCOUNT_DESCRIPTOR.index -> builder.totalResourcesCount = deserializeLong()
                // An empty object leaves all three properties null, so a missing count stays
                // distinct from a count of zero.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
