/*
 * Writes a TimestreamAction as a JSON object, declaring one descriptor per member and emitting
 * only the members that are non-null. Each dimension is written by
 * serializeTimestreamDimensionDocument and the timestamp by serializeTimestreamTimestampDocument,
 * so those nested objects are produced inside this struct.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.TimestreamAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeTimestreamActionDocument(serializer: Serializer, input: TimestreamAction) {
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseName"))
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dimensions"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableName"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timestamp"))
    // Fields are registered here in alphabetical order, but the output order follows the calls in
    // the block below: roleArn, databaseName, tableName, dimensions, then timestamp.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASENAME_DESCRIPTOR)
        field(DIMENSIONS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
        input.tableName?.let { field(TABLENAME_DESCRIPTOR, it) }
        // A null list leaves the dimensions key out entirely, while an empty list still writes
        // dimensions with no elements.
        if (input.dimensions != null) {
            listField(DIMENSIONS_DESCRIPTOR) {
                for (el0 in input.dimensions!!) {
                    // Each element becomes its own nested object through the dimension serializer.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTimestreamDimensionDocument))
                }
            }
        }
        input.timestamp?.let { field(TIMESTAMP_DESCRIPTOR, it, ::serializeTimestreamTimestampDocument) }
    }
}
