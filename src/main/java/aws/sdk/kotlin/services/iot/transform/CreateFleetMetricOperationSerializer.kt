/*
 * Builds the HTTP request that creates a fleet metric. `serialize` sets the method to POST and
 * puts the metric name in the URL path, then calls the body function. The body function writes the
 * remaining request properties as one JSON object. Field descriptors are rebuilt on each call and
 * registered in an object descriptor before the struct is written, and nested aggregation types
 * and tags are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreateFleetMetricRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes each non-null request property except `metricName`, which goes in the URL path instead,
 * and returns the JSON bytes. A request whose properties are all null still produces an object,
 * just one with no members.
 */
internal fun serializeCreateFleetMetricOperationBody(context: ExecutionContext, input: CreateFleetMetricRequest): ByteArray {
    val serializer = JsonSerializer()
    val AGGREGATIONFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aggregationField"))
    val AGGREGATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("aggregationType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("indexName"))
    val PERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("period"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    val QUERYVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryVersion"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unit"))
    // The object descriptor must list every field descriptor used inside `serializeStruct` below;
    // each JSON key comes from the `JsonSerialName` given to its field.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build  {
        field(AGGREGATIONFIELD_DESCRIPTOR)
        field(AGGREGATIONTYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INDEXNAME_DESCRIPTOR)
        field(PERIOD_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
        field(QUERYVERSION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
    }

    // Each property is written only when non-null, so unset values are left out of the JSON rather
    // than sent as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.aggregationField?.let { field(AGGREGATIONFIELD_DESCRIPTOR, it) }
        // `aggregationType` is a nested struct, so its members are written by
        // `serializeAggregationTypeDocument` inside this field.
        input.aggregationType?.let { field(AGGREGATIONTYPE_DESCRIPTOR, it, ::serializeAggregationTypeDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.indexName?.let { field(INDEXNAME_DESCRIPTOR, it) }
        input.period?.let { field(PERIOD_DESCRIPTOR, it) }
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
        input.queryVersion?.let { field(QUERYVERSION_DESCRIPTOR, it) }
        // A null `tags` leaves out the key entirely, while an empty list still writes `"tags":
        // []`.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped with `asSdkSerializable` so that `serializeTagDocument`
                    // writes it as a nested object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        // `unit` is written as its `value` string, not as the object itself.
        input.unit?.let { field(UNIT_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}

internal class CreateFleetMetricOperationSerializer : HttpSerialize<CreateFleetMetricRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateFleetMetricRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // `encodeLabel` escapes the metric name as a single path label, so reserved characters
            // in it cannot change the path structure.
            path = "/fleet-metric/${input.metricName.toString().encodeLabel()}"
        }
        builder.body = ByteArrayContent(serializeCreateFleetMetricOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // `setMissing` keeps any Content-Type that was already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
