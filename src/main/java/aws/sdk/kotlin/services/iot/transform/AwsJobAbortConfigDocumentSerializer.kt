/*
 * Writes an AwsJobAbortConfig as a JSON object whose only member is "abortCriteriaList", an array
 * in which each element is written by serializeAwsJobAbortCriteriaDocument. The descriptors are
 * rebuilt on every call and then drive the runtime Serializer.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AwsJobAbortConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAwsJobAbortConfigDocument(serializer: Serializer, input: AwsJobAbortConfig) {
    val abortCriteriaListDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("abortCriteriaList"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(abortCriteriaListDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // When abortCriteriaList is null the key is omitted and an empty object is written, while
        // an empty list still yields an empty array.
        input.abortCriteriaList?.let { list ->
            listField(abortCriteriaListDescriptor) {
                for (el0 in list) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAwsJobAbortCriteriaDocument))
                }
            }
        }
    }
}
