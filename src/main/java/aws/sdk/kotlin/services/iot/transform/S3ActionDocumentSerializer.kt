/*
 * Writes an S3Action as a JSON object with the string members bucketName, key and roleArn. Any
 * member that is null is left out.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.S3Action
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3ActionDocument(serializer: Serializer, input: S3Action) {
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    // Members are written in the order of these lines. Input with bucketName "b" and key "k" but
    // no roleArn gives {"bucketName":"b","key":"k"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }
}
