/*
 * Writes an AwsJobPresignedUrlConfig through the supplied Serializer as a structured object whose
 * only member is expiresInSec, with descriptors built fresh on each call.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AwsJobPresignedUrlConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAwsJobPresignedUrlConfigDocument(serializer: Serializer, input: AwsJobPresignedUrlConfig) {
    run {
        val EXPIRESINSEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("expiresInSec"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(EXPIRESINSEC_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null expiresInSec writes nothing, leaving an empty object; a value such as 3600 is
            // written as a Long named expiresInSec.
            input.expiresInSec?.let { field(EXPIRESINSEC_DESCRIPTOR, it) }
        }
    }
}
