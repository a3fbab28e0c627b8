/*
 * Wraps timeout config serialization as a callable object that forwards the serializer and config
 * to the document serializer.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AwsJobTimeoutConfig
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SerializeAwsJobTimeoutConfig : (Serializer, AwsJobTimeoutConfig) -> Unit {
    override operator fun invoke(serializer: Serializer, config: AwsJobTimeoutConfig) = serializeAwsJobTimeoutConfigDocument(serializer, config)
}
