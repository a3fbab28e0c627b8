/*
 * Writes a DetectMitigationActionsTaskTarget as a structured object through a caller-supplied
 * Serializer. Three file-level field descriptors tie each property to its JSON member name, and
 * the function uses the same descriptors both to declare the object's shape and to write its
 * members.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DetectMitigationActionsTaskTarget
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDetectMitigationActionsTaskTargetDocument(serializer: Serializer, input: DetectMitigationActionsTaskTarget) {
    // The object descriptor is rebuilt on each call and lists the same three field descriptors
    // that the struct body below writes with.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEHAVIORNAME_DESCRIPTOR)
        field(SECURITYPROFILENAME_DESCRIPTOR)
        field(VIOLATIONIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so it produces no member at all. An empty but non-null list
        // still opens a list field, just with no elements.
        input.violationIds?.let {
            listField(VIOLATIONIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.securityProfileName?.let { field(SECURITYPROFILENAME_DESCRIPTOR, it) }
        input.behaviorName?.let { field(BEHAVIORNAME_DESCRIPTOR, it) }
    }
}

private val BEHAVIORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("behaviorName"))

private val SECURITYPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileName"))

private val VIOLATIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("violationIds"))
