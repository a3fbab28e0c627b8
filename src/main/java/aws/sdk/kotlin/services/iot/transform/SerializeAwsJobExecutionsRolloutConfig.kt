/*
 * Adapts a serializer and an AwsJobExecutionsRolloutConfig into a plain function object that
 * passes both to the document serializer.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AwsJobExecutionsRolloutConfig
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SerializeAwsJobExecutionsRolloutConfig : (Serializer, AwsJobExecutionsRolloutConfig) -> Unit {
    override operator fun invoke(serializer: Serializer, config: AwsJobExecutionsRolloutConfig) = serializeAwsJobExecutionsRolloutConfigDocument(serializer, config)
}
