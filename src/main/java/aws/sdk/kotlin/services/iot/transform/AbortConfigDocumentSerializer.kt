/*
 * Writes an AbortConfig as a struct whose only field is abortCriteriaList. Each element is written
 * by the AwsJobAbortCriteria document serializer.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AbortConfig
import aws.sdk.kotlin.services.iot.model.AwsJobAbortCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAbortConfigDocument(serializer: Serializer, input: AbortConfig) {
    val ABORTCRITERIALIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("abortCriteriaList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ABORTCRITERIALIST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes no field at all, while an empty list still opens the list field with
        // no elements.
        input.abortCriteriaList?.let { list ->
            listField(ABORTCRITERIALIST_DESCRIPTOR) {
                // asSdkSerializable pairs each element with its serializer function, so nested
                // criteria go through the same serializer in list order.
                for (el0 in list) serializeSdkSerializable(asSdkSerializable(el0, ::serializeAwsJobAbortCriteriaDocument))
            }
        }
    }
}
