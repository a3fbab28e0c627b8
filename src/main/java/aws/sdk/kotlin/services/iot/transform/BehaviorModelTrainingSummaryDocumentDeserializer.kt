/*
 * Reads a JSON object into a BehaviorModelTrainingSummary. Registering the descriptors in
 * OBJ_DESCRIPTOR lets the deserializer report which known key comes next. Each value is decoded by
 * its kind and stored on a builder, and the result is built once the object ends.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.BehaviorModelTrainingSummary
import aws.sdk.kotlin.services.iot.model.ModelStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

public fun deserializeBehaviorModelTrainingSummaryDocument(deserializer: Deserializer): BehaviorModelTrainingSummary {
    val builder = BehaviorModelTrainingSummary.Builder()
    val BEHAVIORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("behaviorName"))
    val DATAPOINTSCOLLECTIONPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("datapointsCollectionPercentage"))
    val LASTMODELREFRESHDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModelRefreshDate"))
    val MODELSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelStatus"))
    val SECURITYPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileName"))
    val TRAININGDATACOLLECTIONSTARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("trainingDataCollectionStartDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEHAVIORNAME_DESCRIPTOR)
        field(DATAPOINTSCOLLECTIONPERCENTAGE_DESCRIPTOR)
        field(LASTMODELREFRESHDATE_DESCRIPTOR)
        field(MODELSTATUS_DESCRIPTOR)
        field(SECURITYPROFILENAME_DESCRIPTOR)
        field(TRAININGDATACOLLECTIONSTARTDATE_DESCRIPTOR)
    }
    // The loop walks the object's keys until findNextFieldIndex returns null. Keys not in
    // OBJ_DESCRIPTOR reach the else branch and are skipped, so new or unknown fields from the
    // service don't fail the parse. Keys that are missing leave their builder property unset. A
    // repeated key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BEHAVIORNAME_DESCRIPTOR.index -> builder.behaviorName = deserializeString()
                // datapointsCollectionPercentage is read as a Double, so a value like 42.5 keeps
                // its fraction.
                DATAPOINTSCOLLECTIONPERCENTAGE_DESCRIPTOR.index -> builder.datapointsCollectionPercentage = deserializeDouble()
                // The timestamp is read as text and parsed as seconds since the Unix epoch, so "0"
                // gives the epoch itself. A value that does not parse makes the whole call fail.
                LASTMODELREFRESHDATE_DESCRIPTOR.index -> builder.lastModelRefreshDate = Instant.fromEpochSeconds(deserializeString())
                // fromValue turns the wire string into the ModelStatus type rather than keeping a
                // raw String.
                MODELSTATUS_DESCRIPTOR.index -> builder.modelStatus = ModelStatus.fromValue(deserializeString())
                SECURITYPROFILENAME_DESCRIPTOR.index -> builder.securityProfileName = deserializeString()
                TRAININGDATACOLLECTIONSTARTDATE_DESCRIPTOR.index -> builder.trainingDataCollectionStartDate = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
