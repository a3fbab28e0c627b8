/*
 * Writes a PublishFindingToSnsParams as a JSON object whose only possible field is "topicArn". It
 * uses the same serial name and kind as the matching document deserializer.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.PublishFindingToSnsParams
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePublishFindingToSnsParamsDocument(serializer: Serializer, input: PublishFindingToSnsParams) {
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOPICARN_DESCRIPTOR)
        
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null topicArn is left out entirely rather than written as a JSON null.
        input.topicArn?.let { field(TOPICARN_DESCRIPTOR, it) }
        
    }
}
