package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.JobExecutionsRolloutConfig
import aws.smithy.kotlin.runtime.serde.Serializer

internal object CreateJobOperationSerializerSerializeCreateJobOperationBodyClosure1x7x1 : (Serializer, JobExecutionsRolloutConfig) -> Unit {
    override fun invoke(serializer: Serializer, input: JobExecutionsRolloutConfig) = serializeJobExecutionsRolloutConfigDocument(serializer, input)
}
