/*
 * Calls the document-level serialize and deserialize functions for nested structures directly
 * against a `JsonSerializer` or `JsonDeserializer`. It also checks the fallback for error bodies.
 * One test writes an indexing configuration and reads the text back. Another reads a thing type
 * definition with nested objects, timestamps and an unknown member. The last feeds an error code
 * that has no model and a body that is not JSON.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.Field
import aws.sdk.kotlin.services.iot.model.FieldType
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ThingIndexingConfiguration
import aws.sdk.kotlin.services.iot.model.ThingIndexingMode
import aws.sdk.kotlin.services.iot.transform.UpdateThingOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.deserializeBillingGroupMetadataDocument
import aws.sdk.kotlin.services.iot.transform.deserializeThingIndexingConfigurationDocument
import aws.sdk.kotlin.services.iot.transform.deserializeThingTypeDefinitionDocument
import aws.sdk.kotlin.services.iot.transform.serializeThingIndexingConfigurationDocument
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test

class ThingsRulesTest {
    @Test
    fun `indexing configuration writes enums by value and reads back, dropping null fields`() {
        val config = ThingIndexingConfiguration {
            thingIndexingMode = ThingIndexingMode.fromValue("REGISTRY")
            customFields = listOf(Field { name = "attributes.color"; type = FieldType.fromValue("String") })
        }
        val serializer = JsonSerializer()
        serializeThingIndexingConfigurationDocument(serializer, config)
        val text = serializer.toByteArray().decodeToString()
        // Members here are not sorted by name: `thingIndexingMode` comes before `customFields`.
        assertEquals("""{"thingIndexingMode":"REGISTRY","customFields":[{"name":"attributes.color","type":"String"}]}""", text)

        // `replace` turns the list into `[{...},null]`. The `null` entry is dropped on reading, so
        // the result still equals the original config.
        val read = deserializeThingIndexingConfigurationDocument(readJson(text.replace("]", ",null]")))
        assertEquals(config, read)
        // Because `read` equals `config`, this also shows that `fromValue("REGISTRY")` gave the
        // same `SdkUnknown` value.
        assertEquals(ThingIndexingMode.SdkUnknown("REGISTRY"), read.thingIndexingMode)
    }

    @Test
    fun `thing type definition reads nested metadata, properties and timestamps`() {
        // The unknown member `other`, with its nested array, is skipped, and the `null` in
        // `searchableAttributes` is dropped.
        val definition = deserializeThingTypeDefinitionDocument(readJson(
            """{"thingTypeName":"lamp","thingTypeArn":"arn:t","thingTypeProperties":{"thingTypeDescription":"d","searchableAttributes":["a",null]},""" +
                """"thingTypeMetadata":{"deprecated":true,"creationDate":1600000000.25,"deprecationDate":1600000100},"other":{"x":[1]}}""",
        ))
        assertEquals("lamp", definition.thingTypeName)
        assertEquals("arn:t", definition.thingTypeArn)
        assertEquals(listOf("a"), definition.thingTypeProperties?.searchableAttributes)
        assertEquals(true, definition.thingTypeMetadata?.deprecated)
        // A fractional epoch number keeps its fraction: `1600000000.25` reads as a quarter second
        // past `1600000000`.
        assertEquals(Instant.fromEpochSeconds("1600000000.25"), definition.thingTypeMetadata?.creationDate)
        assertEquals(Instant.fromEpochSeconds("1600000100"), definition.thingTypeMetadata?.deprecationDate)
        // A whole-number epoch reads the same way in a different structure's metadata.
        assertEquals(Instant.fromEpochSeconds("1600000000"), deserializeBillingGroupMetadataDocument(readJson("""{"creationDate":1600000000}""")).creationDate)
    }

    @Test
    fun `unlisted and unreadable error bodies give a plain IotException`() {
        // `SomethingNew` matches no modeled error, so the base type is thrown. The class is
        // compared exactly at the next line because `failure` would also accept any subclass.
        val unlisted = UpdateThingOperationDeserializer().failure<IotException>(400, """{"code":"SomethingNew","message":"new error"}""")
        assertEquals(IotException::class.java, unlisted::class.java)
        assertEquals("new error", unlisted.message)

        // `<html>` is not JSON, so reading the error code throws. The result is an `IotException`
        // with a fixed message that keeps the parse failure as its cause.
        val unreadable = UpdateThingOperationDeserializer().failure<IotException>(500, "<html>")
        assertEquals("Failed to parse response as 'restJson1' error", unreadable.message)
        assertInstanceOf(Exception::class.java, unreadable.cause)
    }
}
