/*
 * Writes each OTA update file from the request into a list serializer, in list order, as a nested
 * document. The request's files must be non-null when this is invoked.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreateOtaUpdateRequest
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class SerializeOtaUpdateFiles(private val input: CreateOtaUpdateRequest) : (ListSerializer) -> Unit {
    override fun invoke(listField: ListSerializer) {
        input.files!!.forEach {
            listField.serializeSdkSerializable(it.asSdkSerializable(::serializeOtaUpdateFileDocument))
        }
    }
}
