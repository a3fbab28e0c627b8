/*
 * Tests the document serializers and deserializers for security-profile model types directly,
 * outside any operation. For writing, the write helper hands a new JsonSerializer to a serialize
 * function and returns the produced text. For reading, the result of readJson on a literal string
 * is passed to a deserialize function. Round trips write a model, read the text back, and expect a
 * model equal to the original. Unknown keys in the input must be skipped.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.*
import aws.sdk.kotlin.services.iot.transform.*
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

// Documents that no operation of the code carries are written and read here directly.
class DetectDocumentsTest {
    /**
     * The serialize function comes in as a function reference, such as
     * ::serializeBehaviorDocument. The serializer's bytes are decoded as UTF-8 so the result can
     * be compared with a literal string.
     */
    private fun <T> write(input: T, fn: (Serializer, T) -> Unit): String = JsonSerializer().also { fn(it, input) }.toByteArray().decodeToString()

    @Test
    fun `behavior is written with its criteria, value and dimension`() {
        val behavior = Behavior {
            name = "b1"
            metric = "aws:listening-tcp-ports"
            // An enum built as SdkUnknown is still written as its raw string, here "NOT_IN".
            metricDimension = MetricDimension { dimensionName = "d1"; operator = DimensionValueOperator.SdkUnknown("NOT_IN") }
            criteria = BehaviorCriteria {
                comparisonOperator = ComparisonOperator.SdkUnknown("in-port-set")
                // cidrs is an empty list rather than null, so it is written as []. In the output,
                // cidrs comes before ports.
                value = MetricValue { ports = listOf(22, 443); cidrs = emptyList() }
                durationSeconds = 300
                consecutiveDatapointsToAlarm = 2
                statisticalThreshold = StatisticalThreshold { statistic = "p90" }
                mlDetectionConfig = MachineLearningDetectionConfig { confidenceLevel = ConfidenceLevel.SdkUnknown("LOW") }
            }
            suppressAlerts = false
        }
        // Keys follow a fixed order for each type (name, metric, metricDimension, criteria,
        // suppressAlerts), which is neither alphabetical nor the order in which the builder set
        // them.
        assertEquals(
            """{"name":"b1","metric":"aws:listening-tcp-ports","metricDimension":{"dimensionName":"d1","operator":"NOT_IN"},""" +
                """"criteria":{"comparisonOperator":"in-port-set","value":{"cidrs":[],"ports":[22,443]},"durationSeconds":300,""" +
                """"consecutiveDatapointsToAlarm":2,"statisticalThreshold":{"statistic":"p90"},"mlDetectionConfig":{"confidenceLevel":"LOW"}},""" +
                """"suppressAlerts":false}""",
            write(behavior, ::serializeBehaviorDocument),
        )
        // An empty Behavior writes only {}, so unset members are left out rather than written as
        // null.
        assertEquals("{}", write(Behavior {}, ::serializeBehaviorDocument))
    }

    @Test
    fun `metric value and alert target round trip`() {
        // count is a Long (3L), and numbers holds a Double, so 2.0 is written with its fraction.
        val value = MetricValue { count = 3L; cidrs = listOf("10.0.0.0/8"); ports = listOf(80); number = 1.5; numbers = listOf(2.0); strings = listOf("x") }
        val json = write(value, ::serializeMetricValueDocument)
        assertEquals("""{"count":3,"cidrs":["10.0.0.0/8"],"ports":[80],"number":1.5,"numbers":[2.0],"strings":["x"]}""", json)
        // Reading the written text must give back a value equal to the original in every member.
        assertEquals(value, deserializeMetricValueDocument(readJson(json)))

        val target = AlertTarget { alertTargetArn = "arn:sns" }
        assertEquals("""{"alertTargetArn":"arn:sns"}""", write(target, ::serializeAlertTargetDocument))
        // The unknown key x is ignored when reading, so the result equals the target built with
        // only alertTargetArn.
        assertEquals(target, deserializeAlertTargetDocument(readJson("""{"alertTargetArn":"arn:sns","x":[1]}""")))
    }

    @Test
    fun `training summary and target mapping are read`() {
        // Integer and fractional epoch seconds are both read as instants, and
        // datapointsCollectionPercentage stays the Double 42.5.
        val summary = deserializeBehaviorModelTrainingSummaryDocument(readJson(
            """{"securityProfileName":"p1","behaviorName":"b1","trainingDataCollectionStartDate":1600000000,"modelStatus":"ACTIVE",
            "datapointsCollectionPercentage":42.5,"lastModelRefreshDate":1600000100.25}""",
        ))
        val expected = BehaviorModelTrainingSummary {
            securityProfileName = "p1"
            behaviorName = "b1"
            trainingDataCollectionStartDate = Instant.fromEpochSeconds("1600000000")
            // ACTIVE is expected as an SdkUnknown wrapper of the raw string.
            modelStatus = ModelStatus.SdkUnknown("ACTIVE")
            datapointsCollectionPercentage = 42.5
            lastModelRefreshDate = Instant.fromEpochSeconds("1600000100.25")
        }
        assertEquals(expected, summary)

        // The nested target contains an unknown empty object under extra, which is skipped, so
        // target equals one with only arn set.
        val mapping = deserializeSecurityProfileTargetMappingDocument(readJson(
            """{"securityProfileIdentifier":{"name":"p1","arn":"arn:p1"},"target":{"arn":"arn:t","extra":{}}}""",
        ))
        assertEquals(SecurityProfileIdentifier { name = "p1"; arn = "arn:p1" }, mapping.securityProfileIdentifier)
        assertEquals(SecurityProfileTarget { arn = "arn:t" }, mapping.target)
    }
}
