/*
 * Decodes a MitigationActionParams object, whose six keys each hold a nested parameter object for
 * one kind of mitigation action. Each matched key passes the shared deserializer to that kind's
 * document deserializer, which consumes the whole nested object so the loop resumes at the next
 * outer key. Nothing here checks how many of the six are present: zero, one or several keys all
 * yield a built object, with the absent ones left unset.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.MitigationActionParams
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMitigationActionParamsDocument(deserializer: Deserializer): MitigationActionParams {
    val builder = MitigationActionParams.Builder()
    val ADDTHINGSTOTHINGGROUPPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("addThingsToThingGroupParams"))
    val ENABLEIOTLOGGINGPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("enableIoTLoggingParams"))
    val PUBLISHFINDINGTOSNSPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("publishFindingToSnsParams"))
    val REPLACEDEFAULTPOLICYVERSIONPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("replaceDefaultPolicyVersionParams"))
    // The serial name must match the wire key exactly, including the upper-case CA, even though
    // the builder property is spelled updateCaCertificateParams; with different casing the key
    // would go unmatched and its value would be skipped without an error.
    val UPDATECACERTIFICATEPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("updateCACertificateParams"))
    val UPDATEDEVICECERTIFICATEPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("updateDeviceCertificateParams"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDTHINGSTOTHINGGROUPPARAMS_DESCRIPTOR)
        field(ENABLEIOTLOGGINGPARAMS_DESCRIPTOR)
        field(PUBLISHFINDINGTOSNSPARAMS_DESCRIPTOR)
        field(REPLACEDEFAULTPOLICYVERSIONPARAMS_DESCRIPTOR)
        field(UPDATECACERTIFICATEPARAMS_DESCRIPTOR)
        field(UPDATEDEVICECERTIFICATEPARAMS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass consumes one key and its whole value, whether nested or unknown, since
            // skipValue drops nested objects as a unit; a null index ends the loop.
            when (findNextFieldIndex()) {
                ADDTHINGSTOTHINGGROUPPARAMS_DESCRIPTOR.index -> builder.addThingsToThingGroupParams = deserializeAddThingsToThingGroupParamsDocument(deserializer)
                ENABLEIOTLOGGINGPARAMS_DESCRIPTOR.index -> builder.enableIoTLoggingParams = deserializeEnableIoTLoggingParamsDocument(deserializer)
                PUBLISHFINDINGTOSNSPARAMS_DESCRIPTOR.index -> builder.publishFindingToSnsParams = deserializePublishFindingToSnsParamsDocument(deserializer)
                REPLACEDEFAULTPOLICYVERSIONPARAMS_DESCRIPTOR.index -> builder.replaceDefaultPolicyVersionParams = deserializeReplaceDefaultPolicyVersionParamsDocument(deserializer)
                UPDATECACERTIFICATEPARAMS_DESCRIPTOR.index -> builder.updateCaCertificateParams = deserializeUpdateCaCertificateParamsDocument(deserializer)
                UPDATEDEVICECERTIFICATEPARAMS_DESCRIPTOR.index -> builder.updateDeviceCertificateParams = deserializeUpdateDeviceCertificateParamsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
