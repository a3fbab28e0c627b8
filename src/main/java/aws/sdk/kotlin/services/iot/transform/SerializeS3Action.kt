/*
 * Makes S3Action serialization a singleton function value whose invoke passes both arguments
 * straight to serializeS3ActionDocument.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.S3Action
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SerializeS3Action : (Serializer, S3Action) -> Unit {
    override fun invoke(serializer: Serializer, input: S3Action) = serializeS3ActionDocument(serializer, input)
}
