/*
 * Writes a JobExecutionsRetryConfig as a JSON object, emitting retryCriteriaList as an array whose
 * elements are each written by serializeRetryCriteriaDocument.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.JobExecutionsRetryConfig
import aws.sdk.kotlin.services.iot.model.RetryCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeJobExecutionsRetryConfigDocument(serializer: Serializer, input: JobExecutionsRetryConfig) {
    val RETRYCRITERIALIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("retryCriteriaList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RETRYCRITERIALIST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key entirely, while an empty list is still written as an empty
        // array.
        input.retryCriteriaList?.let { list ->
            listField(RETRYCRITERIALIST_DESCRIPTOR) {
                // asSdkSerializable pairs each element with its serializer function so the list
                // field can write it as a nested object, in list order.
                for (el0 in list) serializeSdkSerializable(asSdkSerializable(el0, ::serializeRetryCriteriaDocument))
            }
        }
    }
}
