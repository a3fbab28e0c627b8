/*
 * Reads a JSON object into a JobExecutionsRetryConfig, whose only field is a list of retry
 * criteria. Each element of that list is handed to deserializeRetryCriteriaDocument with the same
 * deserializer. The collected list is then assigned to the builder in one step.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.JobExecutionsRetryConfig
import aws.sdk.kotlin.services.iot.model.RetryCriteria
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobExecutionsRetryConfigDocument(deserializer: Deserializer): JobExecutionsRetryConfig {
    val builder = JobExecutionsRetryConfig.Builder()
    val RETRYCRITERIALIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("retryCriteriaList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RETRYCRITERIALIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is read from the outer deserializer while the struct is still open. The
                // whole list is assigned only after its last element has been read.
                RETRYCRITERIALIST_DESCRIPTOR.index -> builder.retryCriteriaList = deserializer.deserializeList(RETRYCRITERIALIST_DESCRIPTOR) {
                    val col0 = mutableListOf<RetryCriteria>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed with deserializeNull and dropped, so [a,
                        // null, b] yields a two-element list. An empty array yields an empty list,
                        // not an unset property.
                        if (nextHasValue()) col0.add(deserializeRetryCriteriaDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
