/*
 * Checks what each IoT operation serializer writes into an `HttpRequestBuilder`: the method, the
 * path with its encoded labels, the query string, and the JSON body. It also checks how each
 * deserializer turns a status and a body into a response model or a typed exception. Each test
 * builds the input with the model's builder DSL, runs it through `request`, and then feeds fixed
 * JSON through `read` or `failure`. Every serializer and deserializer is created fresh, so the
 * tests share no state.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.AggregationType
import aws.sdk.kotlin.services.iot.model.AggregationTypeName
import aws.sdk.kotlin.services.iot.model.AttributePayload
import aws.sdk.kotlin.services.iot.model.CreateFleetMetricRequest
import aws.sdk.kotlin.services.iot.model.CreateThingTypeRequest
import aws.sdk.kotlin.services.iot.model.DeleteBillingGroupResponse
import aws.sdk.kotlin.services.iot.model.DeleteDynamicThingGroupResponse
import aws.sdk.kotlin.services.iot.model.DescribeFleetMetricRequest
import aws.sdk.kotlin.services.iot.model.DescribeIndexRequest
import aws.sdk.kotlin.services.iot.model.FleetMetricUnit
import aws.sdk.kotlin.services.iot.model.GetStatisticsRequest
import aws.sdk.kotlin.services.iot.model.IndexNotReadyException
import aws.sdk.kotlin.services.iot.model.IndexStatus
import aws.sdk.kotlin.services.iot.model.InternalFailureException
import aws.sdk.kotlin.services.iot.model.InvalidRequestException
import aws.sdk.kotlin.services.iot.model.ListBillingGroupsRequest
import aws.sdk.kotlin.services.iot.model.ListThingRegistrationTaskReportsRequest
import aws.sdk.kotlin.services.iot.model.RemoveThingFromThingGroupRequest
import aws.sdk.kotlin.services.iot.model.ReportType
import aws.sdk.kotlin.services.iot.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iot.model.SearchIndexRequest
import aws.sdk.kotlin.services.iot.model.StartThingRegistrationTaskRequest
import aws.sdk.kotlin.services.iot.model.StopThingRegistrationTaskRequest
import aws.sdk.kotlin.services.iot.model.Tag
import aws.sdk.kotlin.services.iot.model.ThingTypeProperties
import aws.sdk.kotlin.services.iot.model.ThrottlingException
import aws.sdk.kotlin.services.iot.model.UnauthorizedException
import aws.sdk.kotlin.services.iot.model.UpdateThingRequest
import aws.sdk.kotlin.services.iot.model.VersionConflictException
import aws.sdk.kotlin.services.iot.transform.CreateFleetMetricOperationSerializer
import aws.sdk.kotlin.services.iot.transform.CreateThingTypeOperationSerializer
import aws.sdk.kotlin.services.iot.transform.DeleteBillingGroupOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.DeleteDynamicThingGroupOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.DescribeFleetMetricOperationSerializer
import aws.sdk.kotlin.services.iot.transform.DescribeIndexOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.DescribeIndexOperationSerializer
import aws.sdk.kotlin.services.iot.transform.GetStatisticsOperationSerializer
import aws.sdk.kotlin.services.iot.transform.ListBillingGroupsOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.ListBillingGroupsOperationSerializer
import aws.sdk.kotlin.services.iot.transform.ListThingRegistrationTaskReportsOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.ListThingRegistrationTaskReportsOperationSerializer
import aws.sdk.kotlin.services.iot.transform.RemoveThingFromThingGroupOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.RemoveThingFromThingGroupOperationSerializer
import aws.sdk.kotlin.services.iot.transform.SearchIndexOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.SearchIndexOperationSerializer
import aws.sdk.kotlin.services.iot.transform.StartThingRegistrationTaskOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.StartThingRegistrationTaskOperationSerializer
import aws.sdk.kotlin.services.iot.transform.StopThingRegistrationTaskOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.StopThingRegistrationTaskOperationSerializer
import aws.sdk.kotlin.services.iot.transform.UpdateThingOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.UpdateThingOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ThingsJobsTest {
    @Test
    fun `CreateFleetMetric request`() {
        val request = CreateFleetMetricOperationSerializer().request(CreateFleetMetricRequest {
            // The space must come out as `%20` in the path, as checked below.
            metricName = "m 1"
            // The assertion below expects `"name":"Statistics"`, so the value given to `fromValue`
            // is written back unchanged.
            aggregationType = AggregationType { name = AggregationTypeName.fromValue("Statistics"); values = listOf("sum") }
            indexName = "AWS_Things"
            // `period` is written as a bare JSON number, `60`, not as a string.
            period = 60
            queryString = "thingName:*"
            tags = listOf(Tag { key = "k"; value = "v" })
            unit = FleetMetricUnit.fromValue("Count")
        })
        assertEquals(HttpMethod.POST, request.method)
        // `metricName` is bound to the path: it appears here percent-encoded and is missing from
        // the body checked below.
        assertEquals("/fleet-metric/m%201", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        // Body members come out sorted by name (`aggregationType`, `indexName`, `period`,
        // `queryString`, `tags`, `unit`), whatever order the builder set them in.
        assertEquals(
            """{"aggregationType":{"name":"Statistics","values":["sum"]},"indexName":"AWS_Things","period":60,"queryString":"thingName:*","tags":[{"key":"k","value":"v"}],"unit":"Count"}""",
            request.bodyText(),
        )
    }

    @Test
    fun `CreateThingType request`() {
        val request = CreateThingTypeOperationSerializer().request(CreateThingTypeRequest {
            // The slash is encoded as `%2F` so the name stays one path segment: `lamp/v2` becomes
            // `lamp%2Fv2`.
            thingTypeName = "lamp/v2"
            // An empty list is still written as `"tags":[]`, whereas an unset member is left out
            // of the body.
            tags = emptyList()
            thingTypeProperties = ThingTypeProperties { thingTypeDescription = "lamps"; searchableAttributes = listOf("color") }
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/thing-types/lamp%2Fv2", request.url.toString())
        // Nested members are sorted too: `searchableAttributes` comes before
        // `thingTypeDescription`, although the builder set them the other way round.
        assertEquals("""{"tags":[],"thingTypeProperties":{"searchableAttributes":["color"],"thingTypeDescription":"lamps"}}""", request.bodyText())
    }

    @Test
    fun `DeleteBillingGroup response and error`() {
        // A `{}` body gives a response equal to one built with no members set.
        assertEquals(DeleteBillingGroupResponse {}, DeleteBillingGroupOperationDeserializer().read(200, "{}"))
        // The exception type comes from the body's `code`, and its message comes from the body's
        // `message` field.
        val error = DeleteBillingGroupOperationDeserializer().failure<VersionConflictException>(409, """{"code":"VersionConflictException","message":"version 3 expected"}""")
        assertEquals("version 3 expected", error.message)
    }

    @Test
    fun `DeleteDynamicThingGroup response and error`() {
        // A `null` body reaches the deserializer as `HttpBody.Empty`, and a success response must
        // still deserialize from it.
        assertEquals(DeleteDynamicThingGroupResponse {}, DeleteDynamicThingGroupOperationDeserializer().read(200, null))
        // Status 400 here maps to `InvalidRequestException`, but 400 yields
        // `IndexNotReadyException` in the `SearchIndex` test. So the body's `code`, not the
        // status, picks the type.
        val error = DeleteDynamicThingGroupOperationDeserializer().failure<InvalidRequestException>(400, """{"code":"InvalidRequestException","message":"bad group"}""")
        assertEquals("bad group", error.message)
    }

    @Test
    fun `DescribeFleetMetric request`() {
        // The only input member is a path label, so nothing is left for a body.
        val request = DescribeFleetMetricOperationSerializer().request(DescribeFleetMetricRequest { metricName = "a/b" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/fleet-metric/a%2Fb", request.url.toString())
        // A GET with only a label carries no body, so `bodyText` is `null`.
        assertEquals(null, request.bodyText())
    }

    @Test
    fun `DescribeIndex request, response and error`() {
        val request = DescribeIndexOperationSerializer().request(DescribeIndexRequest { indexName = "AWS_Things" })
        assertEquals(HttpMethod.GET, request.method)
        // Letters, digits and the underscore pass into the path unencoded.
        assertEquals("/indices/AWS_Things", request.url.toString())

        val response = DescribeIndexOperationDeserializer().read(200, """{"indexName":"AWS_Things","indexStatus":"ACTIVE","schema":"REGISTRY"}""")
        assertEquals("AWS_Things", response.indexName)
        // The deserialized status keeps the raw string, here `ACTIVE`, inside `SdkUnknown`.
        assertEquals(IndexStatus.SdkUnknown("ACTIVE"), response.indexStatus)
        assertEquals("REGISTRY", response.schema)

        val error = DescribeIndexOperationDeserializer().failure<ResourceNotFoundException>(404, """{"code":"ResourceNotFoundException","message":"no index"}""")
        assertEquals("no index", error.message)
    }

    @Test
    fun `GetStatistics request`() {
        val request = GetStatisticsOperationSerializer().request(GetStatisticsRequest { indexName = "AWS_Things"; queryString = "*"; aggregationField = "attributes.t" })
        assertEquals(HttpMethod.POST, request.method)
        // `indexName` goes in the body here, not in the path, so the path is fixed.
        assertEquals("/indices/statistics", request.url.toString())
        // The three members are written sorted by name.
        assertEquals("""{"aggregationField":"attributes.t","indexName":"AWS_Things","queryString":"*"}""", request.bodyText())
    }

    @Test
    fun `ListBillingGroups request, response and error`() {
        val request = ListBillingGroupsOperationSerializer().request(ListBillingGroupsRequest { maxResults = 5; namePrefixFilter = "a b"; nextToken = "t1" })
        assertEquals(HttpMethod.GET, request.method)
        // Query parameters come out sorted by name. The space in `a b` becomes `%20`, not `+`, and
        // the number `5` is written as text.
        assertEquals("/billing-groups?maxResults=5&namePrefixFilter=a%20b&nextToken=t1", request.url.toString())

        // The list holds a `null` entry between two groups, and the second group has no
        // `groupArn`.
        val response = ListBillingGroupsOperationDeserializer().read(200, """{"billingGroups":[{"groupName":"g1","groupArn":"arn:g1"},null,{"groupName":"g2"}],"nextToken":"t2"}""")
        // The `null` entry is dropped: three entries in, two groups out. `g2` is kept although its
        // `groupArn` is missing.
        assertEquals(listOf("g1", "g2"), response.billingGroups?.map { it.groupName })
        assertEquals("arn:g1", response.billingGroups?.first()?.groupArn)
        assertEquals("t2", response.nextToken)

        // Status 429 with code `ThrottlingException` gives that type.
        val error = ListBillingGroupsOperationDeserializer().failure<ThrottlingException>(429, """{"code":"ThrottlingException","message":"slow down"}""")
        assertEquals("slow down", error.message)
    }

    @Test
    fun `ListThingRegistrationTaskReports request, response and error`() {
        val request = ListThingRegistrationTaskReportsOperationSerializer().request(
            ListThingRegistrationTaskReportsRequest { taskId = "t/1"; reportType = ReportType.fromValue("ERRORS"); maxResults = 2 },
        )
        assertEquals(HttpMethod.GET, request.method)
        // `taskId` is a path label, encoded from `t/1` to `t%2F1`. The query lists `maxResults`
        // before `reportType`, by name, although the builder set `reportType` first.
        assertEquals("/thing-registration-tasks/t%2F1/reports?maxResults=2&reportType=ERRORS", request.url.toString())

        val response = ListThingRegistrationTaskReportsOperationDeserializer().read(200, """{"reportType":"RESULTS","resourceLinks":["s3://a",null,"s3://b"],"nextToken":"n"}""")
        // As with the index status, the raw string is kept inside `SdkUnknown`.
        assertEquals(ReportType.SdkUnknown("RESULTS"), response.reportType)
        // The `null` between the two links is dropped, leaving two.
        assertEquals(listOf("s3://a", "s3://b"), response.resourceLinks)
        assertEquals("n", response.nextToken)

        val error = ListThingRegistrationTaskReportsOperationDeserializer().failure<UnauthorizedException>(401, """{"code":"UnauthorizedException","message":"no"}""")
        assertEquals("no", error.message)
    }

    @Test
    fun `RemoveThingFromThingGroup request, response and error`() {
        val request = RemoveThingFromThingGroupOperationSerializer().request(RemoveThingFromThingGroupRequest { thingGroupName = "g"; thingName = "t" })
        // Both names travel in the body, so the path has no labels.
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/thing-groups/removeThingFromThingGroup", request.url.toString())
        assertEquals("""{"thingGroupName":"g","thingName":"t"}""", request.bodyText())

        // The result is discarded; the call only has to return without throwing.
        RemoveThingFromThingGroupOperationDeserializer().read(200, "{}")
        val error = RemoveThingFromThingGroupOperationDeserializer().failure<ResourceNotFoundException>(404, """{"code":"ResourceNotFoundException","message":"no group g"}""")
        assertEquals("no group g", error.message)
    }

    @Test
    fun `SearchIndex request, response and error`() {
        val request = SearchIndexOperationSerializer().request(SearchIndexRequest { queryString = "thingName:a*"; maxResults = 10 })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/indices/search", request.url.toString())
        // `maxResults` is written as a number and sorts before `queryString`.
        assertEquals("""{"maxResults":10,"queryString":"thingName:a*"}""", request.bodyText())

        // The body mixes a `null` list entry, an attribute whose value is `null`, and `shadow`
        // given as a JSON string rather than an object.
        val response = SearchIndexOperationDeserializer().read(
            200,
            """{"things":[{"thingName":"a1","thingId":"id1","attributes":{"color":"red","x":null},"thingGroupNames":["g"],"shadow":"{}"},null],""" +
                """"thingGroups":[{"thingGroupName":"g","parentGroupNames":["root"],"attributes":{}}],"nextToken":"n2"}""",
        )
        // `single()` fails unless exactly one thing is left once the `null` entry is dropped, and
        // `!!` fails if `things` was not read at all.
        val thing = response.things!!.single()
        assertEquals("a1", thing.thingName)
        assertEquals("id1", thing.thingId)
        // The map entry with a `null` value is dropped, so `{"color":"red","x":null}` reads as
        // just `color=red`.
        assertEquals(mapOf("color" to "red"), thing.attributes)
        assertEquals(listOf("g"), thing.thingGroupNames)
        // A group whose `attributes` object is empty still reads, and its one parent name is kept.
        assertEquals(listOf("root"), response.thingGroups!!.single().parentGroupNames)
        assertEquals("n2", response.nextToken)

        val error = SearchIndexOperationDeserializer().failure<IndexNotReadyException>(400, """{"code":"IndexNotReadyException","message":"building"}""")
        assertEquals("building", error.message)
    }

    @Test
    fun `StartThingRegistrationTask request, response and error`() {
        val request = StartThingRegistrationTaskOperationSerializer().request(
            StartThingRegistrationTaskRequest { inputFileBucket = "b"; inputFileKey = "k.json"; roleArn = "arn:r"; templateBody = "{}" },
        )
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/thing-registration-tasks", request.url.toString())
        // `templateBody` is a string member, so `{}` is written quoted, as `"{}"`, not as a nested
        // object.
        assertEquals("""{"inputFileBucket":"b","inputFileKey":"k.json","roleArn":"arn:r","templateBody":"{}"}""", request.bodyText())

        // A success body with only `taskId` fills just that member.
        assertEquals("task-1", StartThingRegistrationTaskOperationDeserializer().read(200, """{"taskId":"task-1"}""").taskId)
        // Status 500 with code `InternalFailureException` gives that type.
        val error = StartThingRegistrationTaskOperationDeserializer().failure<InternalFailureException>(500, """{"code":"InternalFailureException","message":"oops"}""")
        assertEquals("oops", error.message)
    }

    @Test
    fun `StopThingRegistrationTask request, response and error`() {
        val request = StopThingRegistrationTaskOperationSerializer().request(StopThingRegistrationTaskRequest { taskId = "t 1" })
        assertEquals(HttpMethod.PUT, request.method)
        // The label is encoded from `t 1` to `t%201` and is followed by the fixed `/cancel`
        // segment.
        assertEquals("/thing-registration-tasks/t%201/cancel", request.url.toString())

        StopThingRegistrationTaskOperationDeserializer().read(200, "{}")
        val error = StopThingRegistrationTaskOperationDeserializer().failure<ResourceNotFoundException>(404, """{"code":"ResourceNotFoundException","message":"no task"}""")
        assertEquals("no task", error.message)
    }

    @Test
    fun `UpdateThing request, response and error`() {
        val request = UpdateThingOperationSerializer().request(UpdateThingRequest {
            thingName = "lamp 1"
            attributePayload = AttributePayload { attributes = mapOf("color" to "red") }
            expectedVersion = 3
            removeThingType = true
        })
        // `UpdateThing` is the only operation here sent as PATCH.
        assertEquals(HttpMethod.PATCH, request.method)
        // `thingName` goes into the path, encoded, and so is absent from the body below.
        assertEquals("/things/lamp%201", request.url.toString())
        // `attributePayload` nests the attributes map under its own key, and `expectedVersion` and
        // `true` are written as JSON literals.
        assertEquals("""{"attributePayload":{"attributes":{"color":"red"}},"expectedVersion":3,"removeThingType":true}""", request.bodyText())
        // removeThingType false is left out, like an absent member.
        assertEquals("""{"thingTypeName":"t"}""", UpdateThingOperationSerializer().request(UpdateThingRequest { thingName = "x"; thingTypeName = "t" }).bodyText())

        UpdateThingOperationDeserializer().read(200, "{}")
        // Status 409 with code `VersionConflictException`, as in the `DeleteBillingGroup` test,
        // gives the same exception type.
        val error = UpdateThingOperationDeserializer().failure<VersionConflictException>(409, """{"code":"VersionConflictException","message":"stale"}""")
        assertEquals("stale", error.message)
    }
}
