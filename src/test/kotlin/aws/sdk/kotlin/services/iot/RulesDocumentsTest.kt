/*
 * Checks the JSON document functions for IoT rule actions, asset property values and destination
 * summaries through three small helpers. json runs a writer against a fresh JsonSerializer and
 * returns the text, parse feeds text to a JsonDeserializer and a reader, and roundTrip chains the
 * two and compares the results with equals, so model equality decides each outcome. The tests fix
 * exact member order and text, which members are left out when unset, and how nulls, unknown
 * members and unknown enum or union values are read.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.AssetPropertyVariant
import aws.sdk.kotlin.services.iot.model.FirehoseAction
import aws.sdk.kotlin.services.iot.model.IotAnalyticsAction
import aws.sdk.kotlin.services.iot.model.IotEventsAction
import aws.sdk.kotlin.services.iot.model.KafkaAction
import aws.sdk.kotlin.services.iot.model.KinesisAction
import aws.sdk.kotlin.services.iot.model.LambdaAction
import aws.sdk.kotlin.services.iot.model.MessageFormat
import aws.sdk.kotlin.services.iot.model.OpenSearchAction
import aws.sdk.kotlin.services.iot.model.RepublishAction
import aws.sdk.kotlin.services.iot.model.S3Action
import aws.sdk.kotlin.services.iot.model.SnsAction
import aws.sdk.kotlin.services.iot.model.SqsAction
import aws.sdk.kotlin.services.iot.model.TimestreamAction
import aws.sdk.kotlin.services.iot.model.TimestreamDimension
import aws.sdk.kotlin.services.iot.model.TimestreamTimestamp
import aws.sdk.kotlin.services.iot.model.integerValue
import aws.sdk.kotlin.services.iot.model.stringValue
import aws.sdk.kotlin.services.iot.transform.*
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class RulesDocumentsTest {
    /**
     * The write callback gets the same serializer that is then turned into bytes, so whatever it
     * writes becomes the returned text; the Serialize* values and the serialize*Document functions
     * both fit this parameter type.
     */
    private fun <T> json(value: T, write: (Serializer, T) -> Unit): String = JsonSerializer().also { write(it, value) }.toByteArray().decodeToString()

    private fun <T> parse(text: String, read: (Deserializer) -> T): T = read(JsonDeserializer(text.toByteArray()))

    /**
     * Passes only if the reader rebuilds a value equal to the original, so a member the writer
     * drops or the reader ignores makes it fail.
     */
    private fun <T> roundTrip(value: T, write: (Serializer, T) -> Unit, read: (Deserializer) -> T) = assertEquals(value, parse(json(value, write), read))

    @Test
    fun `action closures write each action document`() {
        // Only set members appear, and the expected strings fix both the member names and the
        // order each writer emits them in.
        assertEquals("""{"functionArn":"f"}""", json(LambdaAction { functionArn = "f" }, SerializeLambdaAction))
        assertEquals("""{"targetArn":"t","roleArn":"r","messageFormat":"RAW"}""", json(SnsAction { targetArn = "t"; roleArn = "r"; messageFormat = MessageFormat.fromValue("RAW") }, SerializeSnsAction))
        // useBase64 = false is still written, so a false Boolean counts as set rather than being
        // omitted.
        assertEquals("""{"queueUrl":"q","roleArn":"r","useBase64":false}""", json(SqsAction { queueUrl = "q"; roleArn = "r"; useBase64 = false }, SerializeSqsAction))
        assertEquals("""{"partitionKey":"p","roleArn":"r","streamName":"s"}""", json(KinesisAction { partitionKey = "p"; roleArn = "r"; streamName = "s" }, SerializeKinesisAction))
        // qos is written as a JSON number, not as a string.
        assertEquals("""{"qos":1,"roleArn":"r","topic":"t"}""", json(RepublishAction { qos = 1; roleArn = "r"; topic = "t" }, SerializeRepublishAction))
        assertEquals("""{"bucketName":"b","key":"k"}""", json(S3Action { bucketName = "b"; key = "k" }, SerializeS3Action))
        assertEquals("""{"batchMode":true,"deliveryStreamName":"d","roleArn":"r"}""", json(FirehoseAction { batchMode = true; deliveryStreamName = "d"; roleArn = "r" }, SerializeFirehoseAction))
        // clientProperties becomes a nested JSON object with one member per map entry.
        assertEquals("""{"destinationArn":"d","topic":"t","key":"k","partition":"0","clientProperties":{"acks":"all"}}""",
            json(KafkaAction { destinationArn = "d"; topic = "t"; key = "k"; partition = "0"; clientProperties = mapOf("acks" to "all") }, SerializeKafkaAction))
        assertEquals("""{"endpoint":"e","index":"i","roleArn":"r"}""", json(OpenSearchAction { endpoint = "e"; index = "i"; roleArn = "r" }, SerializeOpenSearchAction))
        // With nothing set, the writer emits an empty object rather than explicit nulls.
        assertEquals("{}", json(LambdaAction {}, SerializeLambdaAction))

        val timestream = TimestreamAction {
            roleArn = "r"; databaseName = "db"; tableName = "tb"
            dimensions = listOf(TimestreamDimension { name = "n"; value = "v" }, TimestreamDimension {})
            // The dollar-sign expression puts a literal dollar sign into the Kotlin string, so the
            // value is the plain text time() wrapped in a dollar brace and is not interpolated.
            timestamp = TimestreamTimestamp { unit = "MILLISECONDS"; value = "${'$'}{time()}" }
        }
        // The empty TimestreamDimension is written as {} inside the array, so it keeps its place
        // in the list.
        assertEquals("""{"roleArn":"r","databaseName":"db","tableName":"tb","dimensions":[{"name":"n","value":"v"},{}],"timestamp":{"unit":"MILLISECONDS","value":"${'$'}{time()}"}}""",
            json(timestream, ::serializeTimestreamActionDocument))
        // An empty list is still written as [], unlike unset members, which are left out entirely.
        assertEquals("""{"dimensions":[]}""", json(TimestreamAction { dimensions = emptyList() }, ::serializeTimestreamActionDocument))
    }

    @Test
    fun `action documents read back what they write`() {
        roundTrip(IotAnalyticsAction { batchMode = false; channelArn = "ca"; channelName = "cn"; roleArn = "r" }, ::serializeIotAnalyticsActionDocument, ::deserializeIotAnalyticsActionDocument)
        roundTrip(IotEventsAction { batchMode = true; inputName = "in"; messageId = "m"; roleArn = "r" }, ::serializeIotEventsActionDocument, ::deserializeIotEventsActionDocument)
        roundTrip(KafkaAction { destinationArn = "d"; topic = "t"; key = "k"; partition = "1"; clientProperties = mapOf("a" to "1", "b" to "") }, ::serializeKafkaActionDocument, ::deserializeKafkaActionDocument)
        roundTrip(SnsAction { targetArn = "t"; roleArn = "r"; messageFormat = MessageFormat.fromValue("JSON") }, ::serializeSnsActionDocument, ::deserializeSnsActionDocument)
        roundTrip(SqsAction { queueUrl = "q"; roleArn = "r"; useBase64 = true }, ::serializeSqsActionDocument, ::deserializeSqsActionDocument)
        roundTrip(TimestreamDimension { name = "n"; value = "v" }, ::serializeTimestreamDimensionDocument, ::deserializeTimestreamDimensionDocument)
        roundTrip(TimestreamTimestamp { unit = "SECONDS"; value = "1" }, ::serializeTimestreamTimestampDocument, ::deserializeTimestreamTimestampDocument)
        // With every member unset the reader returns an equal empty action, so absent members stay
        // null rather than gaining defaults.
        roundTrip(KafkaAction {}, ::serializeKafkaActionDocument, ::deserializeKafkaActionDocument)

        // Null map values are dropped and unknown members skipped; an unknown enum value keeps its text.
        val kafka = parse("""{"clientProperties":{"a":"1","b":null},"other":[{"x":1}],"topic":"t"}""", ::deserializeKafkaActionDocument)
        // Equality with this two-member action also shows that skipping the nested array of
        // objects leaves the reader positioned to read topic after it.
        assertEquals(KafkaAction { clientProperties = mapOf("a" to "1"); topic = "t" }, kafka)
        // XML is not a known MessageFormat, so it comes back as SdkUnknown carrying the raw text.
        assertEquals(MessageFormat.SdkUnknown("XML"), parse("""{"messageFormat":"XML"}""", ::deserializeSnsActionDocument).messageFormat)
    }

    @Test
    fun `asset property values with timestamps and variants`() {
        // Five entries: one fully populated, a null, a string variant, a variant with an
        // unrecognised member name and an empty variant object.
        val entry = parse("""{"entryId":"e","assetId":"a","propertyId":"p","propertyAlias":"/x","propertyValues":[
            {"quality":"GOOD","timestamp":{"timeInSeconds":"1600000000","offsetInNanos":"5"},"value":{"integerValue":"42"}},
            null,
            {"value":{"stringValue":"s"}},
            {"value":{"futureValue":{"n":1}}},
            {"value":{}}]}""", ::deserializePutAssetPropertyValueEntryDocument)
        assertEquals(listOf("e", "a", "p", "/x"), listOf(entry.entryId, entry.assetId, entry.propertyId, entry.propertyAlias))
        val values = entry.propertyValues!!
        // Five entries minus the null gives 4, and every later index shifts down by one, so
        // values[1] is the string entry and values[2] the futureValue one.
        assertEquals(4, values.size)
        assertEquals("GOOD", values[0].quality)
        assertEquals("1600000000", values[0].timestamp?.timeInSeconds)
        assertEquals("5", values[0].timestamp?.offsetInNanos)
        // The integer variant keeps the value as the string "42" exactly as sent.
        assertEquals(AssetPropertyVariant.IntegerValue("42"), values[0].value)
        assertEquals("42", values[0].value?.integerValue)
        // asStringValueOrNull returns null for a variant of another kind instead of throwing.
        assertNull(values[0].value?.asStringValueOrNull())
        assertEquals("s", values[1].value?.stringValue)
        assertEquals("s", values[1].value?.asStringValue())
        // The string entry sent no timestamp member, so it stays null.
        assertNull(values[1].timestamp)
        // An unrecognised member name and an empty object both map to the single SdkUnknown value,
        // which keeps no text.
        assertEquals(AssetPropertyVariant.SdkUnknown, values[2].value)
        assertEquals(AssetPropertyVariant.SdkUnknown, values[3].value)
        // The as* accessors without OrNull throw ClassCastException when the variant does not
        // match, here on SdkUnknown.
        assertThrows(ClassCastException::class.java) { values[2].value?.asBooleanValue() }

        // copy keeps the other fields; the timestamp block builds a new timestamp.
        val copied = values[0].copy { timestamp { timeInSeconds = "1" } }
        assertEquals(values[0].value, copied.value)
        assertEquals("1", copied.timestamp?.timeInSeconds)
        // offsetInNanos was 5 in the source, but the new timestamp has only timeInSeconds set.
        assertNull(copied.timestamp?.offsetInNanos)
        // copy with no block gives a value equal to the original.
        assertEquals(values[0], values[0].copy())
    }

    @Test
    fun `destination summaries are read`() {
        // createdAt is a fractional epoch number and lastUpdatedAt a whole one; securityGroups
        // contains a null entry.
        val summary = parse("""{"arn":"d","createdAt":1600000000.5,"lastUpdatedAt":1600000002,"status":"DELETING","statusReason":"why",
            "httpUrlSummary":{"confirmationUrl":"https://c"},"vpcDestinationSummary":{"vpcId":"v","subnetIds":["s"],"securityGroups":[null,"g"],"roleArn":"r"}}""",
            ::deserializeTopicRuleDestinationSummaryDocument)
        // The .5 fraction is kept, so the number is read with sub-second precision.
        assertEquals(Instant.fromEpochSeconds("1600000000.5"), summary.createdAt)
        assertEquals(Instant.fromEpochSeconds("1600000002"), summary.lastUpdatedAt)
        // status is compared through its wire text, which holds whether or not DELETING is a known
        // enum entry.
        assertEquals("DELETING", summary.status?.value)
        assertEquals("why", summary.statusReason)
        assertEquals("https://c", summary.httpUrlSummary?.confirmationUrl)
        // The null entry in securityGroups is dropped, leaving only g.
        assertEquals(listOf("g"), summary.vpcDestinationSummary?.securityGroups)
        assertEquals(listOf("s"), summary.vpcDestinationSummary?.subnetIds)
        assertEquals("r", summary.vpcDestinationSummary?.roleArn)
    }
}
