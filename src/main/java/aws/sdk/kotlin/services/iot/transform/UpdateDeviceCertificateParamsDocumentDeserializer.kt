/*
 * Reads the JSON object of UpdateDeviceCertificateParams. Its one action member is turned from a
 * string into a DeviceCertificateUpdateAction. Unknown keys are skipped, and an absent action
 * stays null.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeviceCertificateUpdateAction
import aws.sdk.kotlin.services.iot.model.UpdateDeviceCertificateParams
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUpdateDeviceCertificateParamsDocument(deserializer: Deserializer): UpdateDeviceCertificateParams {
    val builder = UpdateDeviceCertificateParams.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // DeviceCertificateUpdateAction.fromValue maps the raw text, so the builder stores
                // the enum and not the string. This mirrors the value string written by
                // serializeUpdateDeviceCertificateParamsDocument.
                ACTION_DESCRIPTOR.index -> builder.action = DeviceCertificateUpdateAction.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
