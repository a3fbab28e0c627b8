/*
 * Writes an AuditNotificationTarget as an object, using the same three JSON names and kinds that
 * the matching deserializer reads.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AuditNotificationTarget
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeAuditNotificationTargetDocument(input: AuditNotificationTarget) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TARGETARN_DESCRIPTOR)
    }
    // The two strings are written only when they are non-null. Because enabled is used directly in
    // an if, it is a non-null Boolean and is tested by its value instead.
    serializeStruct(OBJ_DESCRIPTOR) {
        input.targetArn?.let { field(TARGETARN_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // false is the default and is left out
        if (input.enabled) field(ENABLED_DESCRIPTOR, input.enabled)
    }
}
