/*
 * Writes an AuditMitigationActionsTaskTarget through the serde Serializer as one object with up to
 * three keys. Local descriptors give each key its JSON name and kind, and OBJ_DESCRIPTOR groups
 * them for serializeStruct. Any property that is null is left out entirely rather than written as
 * null.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AuditMitigationActionsTaskTarget
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeAuditMitigationActionsTaskTargetDocument(input: AuditMitigationActionsTaskTarget) {
    val AUDITCHECKTOREASONCODEFILTER_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Map, JsonSerialName("auditCheckToReasonCodeFilter"))
    // describes the list stored under each key of the map
    val AUDITCHECKTOREASONCODEFILTER_C0_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List)
    val AUDITTASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("auditTaskId"))
    val FINDINGIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("findingIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDITCHECKTOREASONCODEFILTER_DESCRIPTOR)
        field(AUDITTASKID_DESCRIPTOR)
        field(FINDINGIDS_DESCRIPTOR)
    }
    // Fields are written in the order auditTaskId, findingIds, then the map, not in descriptor
    // order.
    serializeStruct(OBJ_DESCRIPTOR) {
        input.auditTaskId?.let { field(AUDITTASKID_DESCRIPTOR, it) }
        // An empty list is non-null, so it still writes the key with no elements.
        input.findingIds?.let {
            listField(FINDINGIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // Each map entry becomes a key holding an array of strings; for example, a map {"A" to
        // ["x", "y"]} writes "auditCheckToReasonCodeFilter": {"A": ["x", "y"]}.
        input.auditCheckToReasonCodeFilter?.let { map ->
            mapField(AUDITCHECKTOREASONCODEFILTER_DESCRIPTOR) {
                for ((key0, value0) in map) {
                    listEntry(key0, AUDITCHECKTOREASONCODEFILTER_C0_DESCRIPTOR) {
                        for (el1 in value0) {
                            serializeString(el1)
                        }
                    }
                }
            }
        }
    }
}
