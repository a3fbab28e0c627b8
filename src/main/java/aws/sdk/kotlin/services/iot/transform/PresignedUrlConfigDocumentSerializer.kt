/*
 * Writes a PresignedUrlConfig as a JSON object holding roleArn and expiresInSec, each only when
 * set.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.PresignedUrlConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePresignedUrlConfigDocument(serializer: Serializer, input: PresignedUrlConfig) {
    val EXPIRESINSEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("expiresInSec"))

    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPIRESINSEC_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    // Fields are emitted in the order these calls run, so roleArn comes before expiresInSec even
    // though the descriptor lists them the other way. A null property is left out rather than
    // written as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.expiresInSec?.let { field(EXPIRESINSEC_DESCRIPTOR, it) }
    }
}
