/*
 * Writes an EnableIoTLoggingParams value as a JSON object with the keys logLevel and
 * roleArnForLogging, first describing both fields and then emitting them through the given
 * serializer.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.EnableIoTLoggingParams
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEnableIoTLoggingParamsDocument(serializer: Serializer, input: EnableIoTLoggingParams) {
    val LOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logLevel"))
    val ROLEARNFORLOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArnForLogging"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGLEVEL_DESCRIPTOR)
        field(ROLEARNFORLOGGING_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so an input with neither set yields an empty object;
        // logLevel is written as its value string rather than as the enum object.
        input.roleArnForLogging?.let { field(ROLEARNFORLOGGING_DESCRIPTOR, it) }
        input.logLevel?.let { field(LOGLEVEL_DESCRIPTOR, it.value) }
    }
}
