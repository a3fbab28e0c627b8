/*
 * Exercises the HTTP bindings of five topic-rule operations and the response and error reading of
 * CreateTopicRuleDestination. Each serializer's request turns a request model into an HTTP request
 * whose method, encoded path, query string, body and Content-Type are checked. Each deserializer's
 * read takes a status and body text and returns the response model, while failure yields an
 * exception of the named type built from an error body. Error bodies carry a code member that
 * selects the exception class and a message member that becomes its message.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.ConflictingResourceUpdateException
import aws.sdk.kotlin.services.iot.model.DisableTopicRuleRequest
import aws.sdk.kotlin.services.iot.model.EnableTopicRuleRequest
import aws.sdk.kotlin.services.iot.model.GetTopicRuleDestinationRequest
import aws.sdk.kotlin.services.iot.model.InternalException
import aws.sdk.kotlin.services.iot.model.InvalidRequestException
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListTopicRulesRequest
import aws.sdk.kotlin.services.iot.model.ResourceAlreadyExistsException
import aws.sdk.kotlin.services.iot.model.ServiceUnavailableException
import aws.sdk.kotlin.services.iot.model.TopicRuleDestinationStatus
import aws.sdk.kotlin.services.iot.model.UnauthorizedException
import aws.sdk.kotlin.services.iot.model.UpdateTopicRuleDestinationRequest
import aws.sdk.kotlin.services.iot.transform.CreateTopicRuleDestinationOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.DisableTopicRuleOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.DisableTopicRuleOperationSerializer
import aws.sdk.kotlin.services.iot.transform.EnableTopicRuleOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.EnableTopicRuleOperationSerializer
import aws.sdk.kotlin.services.iot.transform.GetTopicRuleDestinationOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.GetTopicRuleDestinationOperationSerializer
import aws.sdk.kotlin.services.iot.transform.ListTopicRulesOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.ListTopicRulesOperationSerializer
import aws.sdk.kotlin.services.iot.transform.UpdateTopicRuleDestinationOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.UpdateTopicRuleDestinationOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class RulesOperationsTest {
    @Test
    fun `CreateTopicRuleDestination response and errors`() {
        // The nested destination object is read all the way down to httpUrlProperties.
        val response = CreateTopicRuleDestinationOperationDeserializer().read(200, """{"topicRuleDestination":{"arn":"d1","status":"IN_PROGRESS","httpUrlProperties":{"confirmationUrl":"https://c"}}}""")
        assertEquals("d1", response.topicRuleDestination?.arn)
        // IN_PROGRESS is checked through value, the wire text, so the test holds whichever enum
        // entry it maps to.
        assertEquals("IN_PROGRESS", response.topicRuleDestination?.status?.value)
        assertEquals("https://c", response.topicRuleDestination?.httpUrlProperties?.confirmationUrl)

        val error = CreateTopicRuleDestinationOperationDeserializer().failure<ResourceAlreadyExistsException>(409, """{"code":"ResourceAlreadyExistsException","message":"exists"}""")
        assertEquals("exists", error.message)
        // SomethingNew matches no modelled error, so the base IotException is produced and the
        // code survives only in the error metadata.
        val other = CreateTopicRuleDestinationOperationDeserializer().failure<IotException>(400, """{"code":"SomethingNew","message":"new"}""")
        assertEquals(IotException::class, other::class)
        assertEquals("SomethingNew", other.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun `DisableTopicRule request, response and error`() {
        // The rule name holds a space and a slash so the path encoding can be seen.
        val request = DisableTopicRuleOperationSerializer().request(DisableTopicRuleRequest { ruleName = "r 1/a" })
        assertEquals(HttpMethod.POST, request.method)
        // In this path label both the space (%20) and the slash (%2F) are encoded, so the name
        // stays a single path segment.
        assertEquals("/rules/r%201%2Fa/disable", request.url.toString())
        // Disable sends no body, so bodyText is null rather than {}.
        assertNull(request.bodyText())

        // An empty object and a missing body give equal responses, so a body-less reply is
        // accepted.
        assertEquals(DisableTopicRuleOperationDeserializer().read(200, "{}"), DisableTopicRuleOperationDeserializer().read(200, null))
        val error = DisableTopicRuleOperationDeserializer().failure<ConflictingResourceUpdateException>(409, """{"code":"ConflictingResourceUpdateException","message":"busy"}""")
        assertEquals("busy", error.message)
    }

    @Test
    fun `EnableTopicRule request, response and error`() {
        val request = EnableTopicRuleOperationSerializer().request(EnableTopicRuleRequest { ruleName = "r/b" })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/rules/r%2Fb/enable", request.url.toString())
        assertNull(request.bodyText())

        // A 204 with no body must read without throwing; nothing else is asserted.
        EnableTopicRuleOperationDeserializer().read(204, null)
        val error = EnableTopicRuleOperationDeserializer().failure<UnauthorizedException>(401, """{"code":"UnauthorizedException","message":"denied"}""")
        assertEquals("denied", error.message)
    }

    @Test
    fun `GetTopicRuleDestination request, response and error`() {
        // The ARN is a greedy label: its slashes stay, its colons are encoded.
        val request = GetTopicRuleDestinationOperationSerializer().request(GetTopicRuleDestinationRequest { arn = "arn:aws:iot:r:1:ruledestination/http/x y" })
        assertEquals(HttpMethod.GET, request.method)
        // Worked example: the five colons of the ARN prefix each become %3A, both slashes stay,
        // and the space becomes %20.
        assertEquals("/destinations/arn%3Aaws%3Aiot%3Ar%3A1%3Aruledestination/http/x%20y", request.url.toString())
        assertNull(request.bodyText())

        // The body mixes a fractional and a whole timestamp, an unknown extra member, and a
        // subnetIds list containing a null.
        val response = GetTopicRuleDestinationOperationDeserializer().read(200, """{"topicRuleDestination":{"arn":"d2","createdAt":1600000000.25,"lastUpdatedAt":1600000001,
            "status":"ENABLED","statusReason":"ok","extra":{"a":[1]},"vpcProperties":{"vpcId":"v","roleArn":"role","subnetIds":["s1",null,"s2"],"securityGroups":[]}}}""")
        val destination = response.topicRuleDestination!!
        assertEquals("d2", destination.arn)
        assertEquals(Instant.fromEpochSeconds("1600000000.25"), destination.createdAt)
        assertEquals(Instant.fromEpochSeconds("1600000001"), destination.lastUpdatedAt)
        // ENABLED is held as SdkUnknown with its text, so the deserializer does not treat it as
        // one of the listed TopicRuleDestinationStatus entries.
        assertEquals(TopicRuleDestinationStatus.SdkUnknown("ENABLED"), destination.status)
        assertEquals("ok", destination.statusReason)
        // Only vpcProperties was sent, so httpUrlProperties stays null.
        assertNull(destination.httpUrlProperties)
        assertEquals("v", destination.vpcProperties?.vpcId)
        assertEquals("role", destination.vpcProperties?.roleArn)
        // The null in subnetIds is dropped, leaving s1 and s2 in their original order.
        assertEquals(listOf("s1", "s2"), destination.vpcProperties?.subnetIds)
        // An empty array is read as an empty list, not as null.
        assertEquals(emptyList<String>(), destination.vpcProperties?.securityGroups)

        val error = GetTopicRuleDestinationOperationDeserializer().failure<InvalidRequestException>(400, """{"code":"InvalidRequestException","message":"bad arn"}""")
        assertEquals("bad arn", error.message)
    }

    @Test
    fun `ListTopicRules request, response and error`() {
        // All four optional fields are set; nextToken has a space and topic a slash so query
        // encoding can be seen.
        val request = ListTopicRulesOperationSerializer().request(ListTopicRulesRequest { maxResults = 25; nextToken = "t 1"; ruleDisabled = true; topic = "a/b" })
        assertEquals(HttpMethod.GET, request.method)
        // Query values are percent-encoded too: the space becomes %20, the slash %2F, and
        // ruleDisabled is written as the text true.
        assertEquals("/rules?maxResults=25&nextToken=t%201&ruleDisabled=true&topic=a%2Fb", request.url.toString())
        assertNull(request.bodyText())
        // With no field set, the query string, including the question mark, is left off.
        assertEquals("/rules", ListTopicRulesOperationSerializer().request(ListTopicRulesRequest {}).url.toString())

        val response = ListTopicRulesOperationDeserializer().read(200, """{"nextToken":"n2","rules":[{"ruleName":"r1","ruleArn":"arn1","topicPattern":"t/#",
            "ruleDisabled":false,"createdAt":1600000000},null,{"ruleName":"r2","ruleDisabled":true}]}""")
        assertEquals("n2", response.nextToken)
        // The null rule entry is dropped, so two summaries remain and rules[1] is r2.
        assertEquals(listOf("r1", "r2"), response.rules?.map { it.ruleName })
        val first = response.rules!![0]
        assertEquals("arn1", first.ruleArn)
        assertEquals("t/#", first.topicPattern)
        assertEquals(false, first.ruleDisabled)
        // createdAt arrives as a whole epoch number and equals the Instant built from the same
        // text.
        assertEquals(Instant.fromEpochSeconds("1600000000"), first.createdAt)
        assertEquals(true, response.rules!![1].ruleDisabled)

        val error = ListTopicRulesOperationDeserializer().failure<ServiceUnavailableException>(503, """{"code":"ServiceUnavailableException","message":"later"}""")
        assertEquals("later", error.message)
    }

    @Test
    fun `UpdateTopicRuleDestination request, response and error`() {
        val request = UpdateTopicRuleDestinationOperationSerializer().request(UpdateTopicRuleDestinationRequest { arn = "d/1"; status = TopicRuleDestinationStatus.fromValue("DISABLED") })
        // Update uses PATCH with no path label; the ARN goes into the JSON body instead.
        assertEquals(HttpMethod.PATCH, request.method)
        assertEquals("/destinations", request.url.toString())
        // status is written as its wire text DISABLED.
        assertEquals("""{"arn":"d/1","status":"DISABLED"}""", request.bodyText())
        assertEquals("application/json", request.headers["Content-Type"])
        // An empty request still sends {} as its body rather than no body.
        assertEquals("{}", UpdateTopicRuleDestinationOperationSerializer().request(UpdateTopicRuleDestinationRequest {}).bodyText())

        // A 200 with {} must read without throwing.
        UpdateTopicRuleDestinationOperationDeserializer().read(200, "{}")
        // InternalException is chosen from the code member, here paired with status 500.
        val error = UpdateTopicRuleDestinationOperationDeserializer().failure<InternalException>(500, """{"code":"InternalException","message":"oops"}""")
        assertEquals("oops", error.message)
    }
}
