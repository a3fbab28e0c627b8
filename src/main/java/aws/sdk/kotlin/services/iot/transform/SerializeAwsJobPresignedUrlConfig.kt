/*
 * Exposes presigned URL config serialization as a function value that hands the serializer and
 * config to the document serializer.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AwsJobPresignedUrlConfig
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SerializeAwsJobPresignedUrlConfig : (Serializer, AwsJobPresignedUrlConfig) -> Unit {
    override operator fun invoke(serializer: Serializer, config: AwsJobPresignedUrlConfig) = serializeAwsJobPresignedUrlConfigDocument(serializer, config)
}
