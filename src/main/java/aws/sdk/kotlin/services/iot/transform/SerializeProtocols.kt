/*
 * Writes each request protocol into a list serializer as its string value, in list order. It needs
 * protocols to be non-null.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreateOtaUpdateRequest
import aws.smithy.kotlin.runtime.serde.ListSerializer

internal class SerializeProtocols(private val input: CreateOtaUpdateRequest) : (ListSerializer) -> Unit {
    override fun invoke(listField: ListSerializer) {
        input.protocols!!.forEach {
            listField.serializeString(it.value)
        }
    }
}
