/*
 * Reads a JSON object into a PublishFindingToSnsParams by walking its fields in a loop. The
 * "topicArn" value is copied into a builder, every other field is skipped, and the result is built
 * once the object ends.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.PublishFindingToSnsParams
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePublishFindingToSnsParamsDocument(deserializer: Deserializer): PublishFindingToSnsParams {
    val builder = PublishFindingToSnsParams.Builder()
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOPICARN_DESCRIPTOR)
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A key that matches no registered descriptor lands in the else branch, where its
            // value is skipped; null means the object has ended.
            when(findNextFieldIndex()) {
                TOPICARN_DESCRIPTOR.index -> builder.topicArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
// If "topicArn" never appeared, the builder is built with that field left unset.
return builder.build()
}
