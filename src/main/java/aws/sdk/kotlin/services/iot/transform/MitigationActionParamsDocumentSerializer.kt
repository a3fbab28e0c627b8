/*
 * Writes a MitigationActionParams as a JSON object with up to six nested objects, one per kind of
 * mitigation parameters. Each non-null property is written under its key by passing the matching
 * serialize...Document function to field. Null properties write nothing. The descriptors are
 * rebuilt on each call and only describe the keys and their kinds.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AddThingsToThingGroupParams
import aws.sdk.kotlin.services.iot.model.EnableIoTLoggingParams
import aws.sdk.kotlin.services.iot.model.MitigationActionParams
import aws.sdk.kotlin.services.iot.model.PublishFindingToSnsParams
import aws.sdk.kotlin.services.iot.model.ReplaceDefaultPolicyVersionParams
import aws.sdk.kotlin.services.iot.model.UpdateCaCertificateParams
import aws.sdk.kotlin.services.iot.model.UpdateDeviceCertificateParams
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMitigationActionParamsDocument(serializer: Serializer, input: MitigationActionParams) {
    val ADDTHINGSTOTHINGGROUPPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("addThingsToThingGroupParams"))
    val ENABLEIOTLOGGINGPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("enableIoTLoggingParams"))
    val PUBLISHFINDINGTOSNSPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("publishFindingToSnsParams"))
    val REPLACEDEFAULTPOLICYVERSIONPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("replaceDefaultPolicyVersionParams"))
    val UPDATECACERTIFICATEPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("updateCACertificateParams"))
    val UPDATEDEVICECERTIFICATEPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("updateDeviceCertificateParams"))
    // The fields are registered in the same order as the let calls below, and keys are written in
    // the order of those calls.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDTHINGSTOTHINGGROUPPARAMS_DESCRIPTOR)
        field(ENABLEIOTLOGGINGPARAMS_DESCRIPTOR)
        field(PUBLISHFINDINGTOSNSPARAMS_DESCRIPTOR)
        field(REPLACEDEFAULTPOLICYVERSIONPARAMS_DESCRIPTOR)
        field(UPDATECACERTIFICATEPARAMS_DESCRIPTOR)
        field(UPDATEDEVICECERTIFICATEPARAMS_DESCRIPTOR)
    }

    // Nothing here checks how many properties are set. With two set, both keys are written, and
    // with none set, the result is {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.addThingsToThingGroupParams?.let { field(ADDTHINGSTOTHINGGROUPPARAMS_DESCRIPTOR, it, ::serializeAddThingsToThingGroupParamsDocument) }
        input.enableIoTLoggingParams?.let { field(ENABLEIOTLOGGINGPARAMS_DESCRIPTOR, it, ::serializeEnableIoTLoggingParamsDocument) }
        input.publishFindingToSnsParams?.let { field(PUBLISHFINDINGTOSNSPARAMS_DESCRIPTOR, it, ::serializePublishFindingToSnsParamsDocument) }
        input.replaceDefaultPolicyVersionParams?.let { field(REPLACEDEFAULTPOLICYVERSIONPARAMS_DESCRIPTOR, it, ::serializeReplaceDefaultPolicyVersionParamsDocument) }
        // The JSON key is "updateCACertificateParams" with capital CA, while the Kotlin property
        // is updateCaCertificateParams. The key comes from the descriptor, not from the property
        // name.
        input.updateCaCertificateParams?.let { field(UPDATECACERTIFICATEPARAMS_DESCRIPTOR, it, ::serializeUpdateCaCertificateParamsDocument) }
        input.updateDeviceCertificateParams?.let { field(UPDATEDEVICECERTIFICATEPARAMS_DESCRIPTOR, it, ::serializeUpdateDeviceCertificateParamsDocument) }
    }
}
