/*
 * Covers the dimension, custom-metric, security-profile, metric-value and violation-event
 * operations using one pattern. A request is serialized and its method, path, query and body are
 * checked. A 200 body is deserialized and compared with hand-built models. An error body is then
 * turned into the expected exception, and its message is checked. Unlike AuditTest, error bodies
 * here are written inline, each with its own message. The last test fixes the fallback: an
 * unmapped error code, or a body that cannot be parsed, yields a plain IotException.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.*
import aws.sdk.kotlin.services.iot.transform.*
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class DetectOperationsTest {
    /**
     * Takes epoch seconds as a string so that fractional values such as "1600000001.5" stay exact.
     */
    private fun at(seconds: String) = Instant.fromEpochSeconds(seconds)

    @Test
    fun `CreateDimension`() {
        // name goes into the path, while type and stringValues go into the body.
        val request = CreateDimensionOperationSerializer().request(CreateDimensionRequest {
            name = "temp a"
            type = DimensionType.TopicFilter
            stringValues = listOf("a/#")
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/dimensions/temp%20a", request.url.path)
        // The body has no name key because the name is already in the path. The named variant
        // TopicFilter is written as TOPIC_FILTER.
        assertEquals("""{"type":"TOPIC_FILTER","stringValues":["a/#"]}""", request.bodyText())
        assertEquals("application/json", request.headers["Content-Type"])

        val response = CreateDimensionOperationDeserializer().read(200, """{"name":"d1","arn":"arn:d1"}""")
        assertEquals("d1", response.name)
        assertEquals("arn:d1", response.arn)

        // A 409 whose code is ResourceAlreadyExistsException must map to that type, with the
        // message taken from the body.
        val error = CreateDimensionOperationDeserializer().failure<ResourceAlreadyExistsException>(409, """{"code":"ResourceAlreadyExistsException","message":"d1 exists"}""")
        assertEquals("d1 exists", error.message)
    }

    @Test
    fun `DeleteCustomMetric`() {
        val request = DeleteCustomMetricOperationSerializer().request(DeleteCustomMetricRequest { metricName = "cpu/x" })
        assertEquals(HttpMethod.DELETE, request.method)
        // The slash in cpu/x becomes %2F, so the metric name stays one path segment.
        assertEquals("/custom-metric/cpu%2Fx", request.url.toString())
        // This DELETE carries no body, so bodyText is expected to be null.
        assertNull(request.bodyText())

        assertEquals(DeleteCustomMetricResponse {}, DeleteCustomMetricOperationDeserializer().read(200, "{}"))

        val error = DeleteCustomMetricOperationDeserializer().failure<InvalidRequestException>(400, """{"code":"InvalidRequestException","message":"bad name"}""")
        assertEquals("bad name", error.message)
    }

    @Test
    fun `DeleteDimension`() {
        val request = DeleteDimensionOperationSerializer().request(DeleteDimensionRequest { name = "d 1" })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/dimensions/d%201", request.url.toString())
        assertNull(request.bodyText())

        // A 200 with no body still yields the empty response.
        assertEquals(DeleteDimensionResponse {}, DeleteDimensionOperationDeserializer().read(200, null))

        val error = DeleteDimensionOperationDeserializer().failure<ThrottlingException>(429, """{"code":"ThrottlingException","message":"slow down"}""")
        assertEquals("slow down", error.message)
    }

    @Test
    fun `DescribeDimension`() {
        // TOPIC_FILTER reads back as the named variant DimensionType.TopicFilter rather than as
        // SdkUnknown. The null in stringValues is dropped.
        val response = DescribeDimensionOperationDeserializer().read(200, """{"name":"d1","arn":"arn:d1","type":"TOPIC_FILTER","stringValues":["a/#",null],"creationDate":1600000000,"lastModifiedDate":1600000001.5}""")
        assertEquals("d1", response.name)
        assertEquals("arn:d1", response.arn)
        assertEquals(DimensionType.TopicFilter, response.type)
        assertEquals(listOf("a/#"), response.stringValues)
        assertEquals(at("1600000000"), response.creationDate)
        assertEquals(at("1600000001.5"), response.lastModifiedDate)

        val error = DescribeDimensionOperationDeserializer().failure<ResourceNotFoundException>(404, """{"code":"ResourceNotFoundException","message":"no d1"}""")
        assertEquals("no d1", error.message)
    }

    @Test
    fun `DescribeSecurityProfile`() {
        // The body includes a null behavior, a null alertTargets entry under X, and a null in
        // additionalMetricsToRetain; all three are expected to be dropped.
        val body = """{"securityProfileName":"p1","securityProfileArn":"arn:p1","securityProfileDescription":"desc","version":3,
            "creationDate":1600000000,"lastModifiedDate":1600000100,
            "behaviors":[{"name":"b1","metric":"aws:num-messages-sent","suppressAlerts":true,
                "metricDimension":{"dimensionName":"d1","operator":"IN"},
                "criteria":{"comparisonOperator":"less-than","value":{"count":5},"durationSeconds":300,"consecutiveDatapointsToAlarm":2,
                    "consecutiveDatapointsToClear":1,"statisticalThreshold":{"statistic":"p90"},"mlDetectionConfig":{"confidenceLevel":"HIGH"}}},null],
            "alertTargets":{"SNS":{"alertTargetArn":"arn:sns","roleArn":"arn:role"},"X":null},
            "additionalMetricsToRetain":["m1",null],
            "additionalMetricsToRetainV2":[{"metric":"m2","metricDimension":{"dimensionName":"d2"}}]}"""
        val response = DescribeSecurityProfileOperationDeserializer().read(200, body)
        assertEquals("p1", response.securityProfileName)
        assertEquals("arn:p1", response.securityProfileArn)
        assertEquals("desc", response.securityProfileDescription)
        // version is read as the Long 3L.
        assertEquals(3L, response.version)
        assertEquals(at("1600000000"), response.creationDate)
        assertEquals(at("1600000100"), response.lastModifiedDate)
        assertEquals(listOf("m1"), response.additionalMetricsToRetain)
        // The retained metric's dimension has no operator, so operator stays unset in the expected
        // model.
        assertEquals(listOf(MetricToRetain { metric = "m2"; metricDimension = MetricDimension { dimensionName = "d2" } }), response.additionalMetricsToRetainV2)
        // The X entry with a null value is dropped, leaving only SNS.
        assertEquals(mapOf("SNS" to AlertTarget { alertTargetArn = "arn:sns"; roleArn = "arn:role" }), response.alertTargets)
        // The whole behavior is compared, so consecutiveDatapointsToClear = 1 and count as the
        // Long 5L are part of the check, and both enums are SdkUnknown wrappers.
        val behavior = Behavior {
            name = "b1"
            metric = "aws:num-messages-sent"
            suppressAlerts = true
            metricDimension = MetricDimension { dimensionName = "d1"; operator = DimensionValueOperator.SdkUnknown("IN") }
            criteria = BehaviorCriteria {
                comparisonOperator = ComparisonOperator.SdkUnknown("less-than")
                value = MetricValue { count = 5L }
                durationSeconds = 300
                consecutiveDatapointsToAlarm = 2
                consecutiveDatapointsToClear = 1
                statisticalThreshold = StatisticalThreshold { statistic = "p90" }
                mlDetectionConfig = MachineLearningDetectionConfig { confidenceLevel = ConfidenceLevel.SdkUnknown("HIGH") }
            }
        }
        assertEquals(listOf(behavior), response.behaviors)

        val error = DescribeSecurityProfileOperationDeserializer().failure<ResourceNotFoundException>(404, """{"code":"ResourceNotFoundException","message":"no p1"}""")
        assertEquals("no p1", error.message)
    }

    @Test
    fun `DetachSecurityProfile`() {
        // The profile name goes into the path, and the target ARN goes into the query.
        val request = DetachSecurityProfileOperationSerializer().request(DetachSecurityProfileRequest {
            securityProfileName = "p 1"
            securityProfileTargetArn = "arn:aws:iot:t/all"
        })
        assertEquals(HttpMethod.DELETE, request.method)
        // In the query, every ':' and '/' of the ARN becomes %3A or %2F. In the path, the space in
        // "p 1" becomes %20.
        assertEquals("/security-profiles/p%201/targets?securityProfileTargetArn=arn%3Aaws%3Aiot%3At%2Fall", request.url.toString())
        // The DELETE is expected to carry no body.
        assertNull(request.bodyText())

        assertEquals(DetachSecurityProfileResponse {}, DetachSecurityProfileOperationDeserializer().read(200, "{}"))

        val error = DetachSecurityProfileOperationDeserializer().failure<ResourceNotFoundException>(404, """{"code":"ResourceNotFoundException","message":"no p 1"}""")
        assertEquals("no p 1", error.message)
    }

    @Test
    fun `ListCustomMetrics`() {
        // The space in nextToken "t 1" becomes %20 in the query.
        val request = ListCustomMetricsOperationSerializer().request(ListCustomMetricsRequest { maxResults = 25; nextToken = "t 1" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/custom-metrics?maxResults=25&nextToken=t%201", request.url.toString())
        // With neither member set, the URL has no query string at all.
        assertEquals("/custom-metrics", ListCustomMetricsOperationSerializer().request(ListCustomMetricsRequest {}).url.toString())

        // The null between a and b is dropped.
        val response = ListCustomMetricsOperationDeserializer().read(200, """{"metricNames":["a",null,"b"],"nextToken":"n2"}""")
        assertEquals(listOf("a", "b"), response.metricNames)
        assertEquals("n2", response.nextToken)

        val error = ListCustomMetricsOperationDeserializer().failure<InternalFailureException>(500, """{"code":"InternalFailureException","message":"oops"}""")
        assertEquals("oops", error.message)
    }

    @Test
    fun `ListDimensions`() {
        val request = ListDimensionsOperationSerializer().request(ListDimensionsRequest { maxResults = 10; nextToken = "n1" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/dimensions?maxResults=10&nextToken=n1", request.url.toString())

        // A leading null in dimensionNames is dropped, just like one in the middle.
        val response = ListDimensionsOperationDeserializer().read(200, """{"dimensionNames":[null,"d1","d2"],"nextToken":"n2"}""")
        assertEquals(listOf("d1", "d2"), response.dimensionNames)
        assertEquals("n2", response.nextToken)

        val error = ListDimensionsOperationDeserializer().failure<InvalidRequestException>(400, """{"code":"InvalidRequestException","message":"bad token"}""")
        assertEquals("bad token", error.message)
    }

    @Test
    fun `ListMetricValues`() {
        // ports and cidrs contain nulls, numbers mixes 1.5 with the integer 2, count is an
        // integer, and the datum list ends with null.
        val body = """{"metricDatumList":[{"timestamp":1600000000.5,"value":{"cidrs":["10.0.0.0/8",null],"ports":[443,null,80],
            "numbers":[1.5,2],"strings":["s"],"number":2.5,"count":7}},null],"nextToken":"n2"}"""
        val response = ListMetricValuesOperationDeserializer().read(200, body)
        // The expected value reads the integer 2 as 2.0 and count 7 as the Long 7L. Nulls in cidrs
        // and ports are dropped while the order is kept, so 443 still precedes 80.
        val value = MetricValue {
            cidrs = listOf("10.0.0.0/8")
            ports = listOf(443, 80)
            numbers = listOf(1.5, 2.0)
            strings = listOf("s")
            number = 2.5
            count = 7L
        }
        assertEquals(listOf(MetricDatum { timestamp = at("1600000000.5"); this.value = value }), response.metricDatumList)
        assertEquals("n2", response.nextToken)

        val error = ListMetricValuesOperationDeserializer().failure<ResourceNotFoundException>(404, """{"code":"ResourceNotFoundException","message":"no thing"}""")
        assertEquals("no thing", error.message)
    }

    @Test
    fun `ListViolationEvents`() {
        // Every filter is set. Enum filters built as SdkUnknown are written as their raw strings,
        // and the boolean is written as true.
        val request = ListViolationEventsOperationSerializer().request(ListViolationEventsRequest {
            startTime = at("1600000000")
            endTime = at("1600000060.5")
            thingName = "t1"
            securityProfileName = "p1"
            behaviorCriteriaType = BehaviorCriteriaType.SdkUnknown("STATIC")
            listSuppressedAlerts = true
            verificationState = VerificationState.SdkUnknown("BENIGN_POSITIVE")
            nextToken = "n1"
            maxResults = 5
        })
        assertEquals(HttpMethod.GET, request.method)
        // Parameters are in name order. startTime 1600000000 becomes 2020-09-13T12:26:40Z with no
        // fraction, and endTime, 60.5 seconds later, becomes 12:27:40.500Z.
        assertEquals(
            "/violation-events?behaviorCriteriaType=STATIC&endTime=2020-09-13T12%3A27%3A40.500Z&listSuppressedAlerts=true&maxResults=5" +
                "&nextToken=n1&securityProfileName=p1&startTime=2020-09-13T12%3A26%3A40Z&thingName=t1&verificationState=BENIGN_POSITIVE",
            request.url.toString(),
        )

        val body = """{"violationEvents":[{"violationId":"v1","thingName":"t1","securityProfileName":"p1","behavior":{"name":"b1","metric":"m"},
            "metricValue":{"count":9},"verificationState":"UNKNOWN","violationEventTime":1600000000,"violationEventType":"alarm-cleared"},null],"nextToken":"n2"}"""
        val response = ListViolationEventsOperationDeserializer().read(200, body)
        // The whole event is compared, so every member it leaves unset must also come back unset.
        val event = ViolationEvent {
            violationId = "v1"
            thingName = "t1"
            securityProfileName = "p1"
            behavior = Behavior { name = "b1"; metric = "m" }
            metricValue = MetricValue { count = 9L }
            // UNKNOWN is expected as an SdkUnknown wrapper of the raw string.
            verificationState = VerificationState.SdkUnknown("UNKNOWN")
            violationEventTime = at("1600000000")
        }
        assertEquals(listOf(event), response.violationEvents)
        assertEquals("n2", response.nextToken)

        val error = ListViolationEventsOperationDeserializer().failure<ThrottlingException>(429, """{"code":"ThrottlingException","message":"slow"}""")
        assertEquals("slow", error.message)
    }

    @Test
    fun `UpdateCustomMetric`() {
        // metricName goes only into the path, so the body holds just displayName.
        val request = UpdateCustomMetricOperationSerializer().request(UpdateCustomMetricRequest { metricName = "cpu"; displayName = "CPU" })
        assertEquals(HttpMethod.PATCH, request.method)
        assertEquals("/custom-metric/cpu", request.url.toString())
        assertEquals("""{"displayName":"CPU"}""", request.bodyText())

        val response = UpdateCustomMetricOperationDeserializer().read(200, """{"metricName":"cpu","metricArn":"arn:cpu","metricType":"number",
            "displayName":"CPU","creationDate":1600000000,"lastModifiedDate":1600000001}""")
        assertEquals("cpu", response.metricName)
        assertEquals("arn:cpu", response.metricArn)
        // The metric type "number" is expected as SdkUnknown("number").
        assertEquals(CustomMetricType.SdkUnknown("number"), response.metricType)
        assertEquals("CPU", response.displayName)
        assertEquals(at("1600000000"), response.creationDate)
        assertEquals(at("1600000001"), response.lastModifiedDate)

        val error = UpdateCustomMetricOperationDeserializer().failure<ResourceNotFoundException>(404, """{"code":"ResourceNotFoundException","message":"no cpu"}""")
        assertEquals("no cpu", error.message)
    }

    @Test
    fun `UpdateDimension`() {
        // The slash in d/1 becomes %2F in the path. stringValues goes into the body, and name does
        // not.
        val request = UpdateDimensionOperationSerializer().request(UpdateDimensionRequest { name = "d/1"; stringValues = listOf("a/#", "b/+") })
        assertEquals(HttpMethod.PATCH, request.method)
        assertEquals("/dimensions/d%2F1", request.url.toString())
        // Inside the JSON body, '#' and '+' are written as they are, with no percent-encoding.
        assertEquals("""{"stringValues":["a/#","b/+"]}""", request.bodyText())
        assertEquals("application/json", request.headers["Content-Type"])

        // The response carries the name unencoded, as d/1.
        val response = UpdateDimensionOperationDeserializer().read(200, """{"name":"d/1","arn":"arn:d","type":"TOPIC_FILTER","stringValues":["a/#"],"creationDate":1600000000}""")
        assertEquals("d/1", response.name)
        assertEquals("arn:d", response.arn)
        assertEquals(DimensionType.TopicFilter, response.type)
        assertEquals(listOf("a/#"), response.stringValues)
        assertEquals(at("1600000000"), response.creationDate)

        val error = UpdateDimensionOperationDeserializer().failure<InvalidRequestException>(400, """{"code":"InvalidRequestException","message":"bad values"}""")
        assertEquals("bad values", error.message)
    }

    @Test
    fun `ValidateSecurityProfileBehaviors`() {
        // Only valid is checked, so validationErrors is read but not compared.
        assertEquals(false, ValidateSecurityProfileBehaviorsOperationDeserializer().read(200, """{"valid":false,"validationErrors":[{"errorMessage":"x"}]}""").valid)

        val error = ValidateSecurityProfileBehaviorsOperationDeserializer().failure<InvalidRequestException>(400, """{"code":"InvalidRequestException","message":"bad behavior"}""")
        assertEquals("bad behavior", error.message)
    }

    @Test
    fun `unlisted and unreadable error bodies fall back to IotException`() {
        // UpdateDimension does not map VersionConflictException to its own type. The exact class
        // is therefore IotException, and the body's message is kept.
        val unlisted = UpdateDimensionOperationDeserializer().failure<IotException>(409, """{"code":"VersionConflictException","message":"conflict"}""")
        assertEquals(IotException::class, unlisted::class)
        assertEquals("conflict", unlisted.message)

        // A body that is not JSON gives no code or message to read, so the exception carries a
        // fixed parse-failure message instead.
        val unreadable = DescribeDimensionOperationDeserializer().failure<IotException>(500, "<html>")
        assertEquals("Failed to parse response as 'restJson1' error", unreadable.message)
    }
}
