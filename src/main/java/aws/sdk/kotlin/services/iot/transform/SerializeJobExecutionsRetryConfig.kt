/*
 * Wraps serializeJobExecutionsRetryConfigDocument as a function object, so it can be passed
 * wherever a (Serializer, JobExecutionsRetryConfig) -> Unit is expected.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.JobExecutionsRetryConfig
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SerializeJobExecutionsRetryConfig : (Serializer, JobExecutionsRetryConfig) -> Unit {
    override fun invoke(serializer: Serializer, input: JobExecutionsRetryConfig) = serializeJobExecutionsRetryConfigDocument(serializer, input)
}
