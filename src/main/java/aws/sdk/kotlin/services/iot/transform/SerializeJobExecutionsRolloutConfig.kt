/*
 * Wraps serializeJobExecutionsRolloutConfigDocument as a singleton function value of type
 * (Serializer, JobExecutionsRolloutConfig) -> Unit, for callers that take a function.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.JobExecutionsRolloutConfig
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SerializeJobExecutionsRolloutConfig : (Serializer, JobExecutionsRolloutConfig) -> Unit {
    override fun invoke(serializer: Serializer, input: JobExecutionsRolloutConfig) = serializeJobExecutionsRolloutConfigDocument(serializer, input)
}
