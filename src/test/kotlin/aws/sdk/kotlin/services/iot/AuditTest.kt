/*
 * Tests the request serializers and the response and error deserializers for the audit,
 * audit-suppression, mitigation-action and detect-task operations, with one test per operation.
 * Each test follows the same path. It builds a request with the model builder, serializes it, and
 * checks the HTTP method, URL, headers or body. It then feeds a literal JSON body with status 200
 * through the matching deserializer and compares the result with a model built by hand. Last, it
 * passes an error body made by err to failure and checks the exception's message. Many bodies
 * contain nulls inside lists or maps and keys the model does not know, so the tests also fix that
 * such entries are dropped or skipped.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.*
import aws.sdk.kotlin.services.iot.transform.*
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class AuditTest {
    /**
     * Builds a JSON error body whose code is the given name and whose message is "no " plus that
     * name. Each failure check can then expect exactly that text; for example,
     * err("ThrottlingException") must produce the message "no ThrottlingException".
     */
    private fun err(code: String) = """{"code":"$code","message":"no $code"}"""
    /**
     * Takes epoch seconds as a string so that fractional values such as "1600000000.25" are
     * written exactly. Every expected timestamp in this class is built through it, so expected and
     * read instants come from the same kind of input.
     */
    private fun at(s: String) = Instant.fromEpochSeconds(s)

    @Test
    fun `DeleteAccountAuditConfiguration`() {
        // deleteScheduledAudits travels as a query parameter, so setting it appends
        // ?deleteScheduledAudits=true. The empty request two lines below shows that an unset flag
        // adds no query string at all.
        val request = DeleteAccountAuditConfigurationOperationSerializer().request(DeleteAccountAuditConfigurationRequest { deleteScheduledAudits = true })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/audit/configuration?deleteScheduledAudits=true", request.url.toString())
        assertEquals("/audit/configuration", DeleteAccountAuditConfigurationOperationSerializer().request(DeleteAccountAuditConfigurationRequest {}).url.toString())
        // A 200 with an empty JSON object must equal a freshly built empty response; because the
        // whole object is compared, any member set by the deserializer would fail the check.
        assertEquals(DeleteAccountAuditConfigurationResponse {}, DeleteAccountAuditConfigurationOperationDeserializer().read(200, "{}"))
        // failure is told which exception type the error code should map to, and the test then
        // checks only the message taken from the body.
        val error = DeleteAccountAuditConfigurationOperationDeserializer().failure<ResourceNotFoundException>(404, err("ResourceNotFoundException"))
        assertEquals("no ResourceNotFoundException", error.message)
    }

    @Test
    fun `DeleteAuditSuppression`() {
        // checkName and resourceIdentifier travel in the JSON body of a POST, so the URL stays
        // fixed at /audit/suppressions/delete whatever their values are.
        val request = DeleteAuditSuppressionOperationSerializer().request(DeleteAuditSuppressionRequest {
            checkName = "DEVICE_CERTIFICATE_EXPIRING_CHECK"
            resourceIdentifier = ResourceIdentifier { deviceCertificateId = "c1" }
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/audit/suppressions/delete", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        // Only the member of ResourceIdentifier that was set (deviceCertificateId) is written, and
        // unset members do not appear as null keys.
        assertEquals("""{"checkName":"DEVICE_CERTIFICATE_EXPIRING_CHECK","resourceIdentifier":{"deviceCertificateId":"c1"}}""", request.bodyText())
        // A 200 with no body at all is accepted and still yields the empty response.
        assertEquals(DeleteAuditSuppressionResponse {}, DeleteAuditSuppressionOperationDeserializer().read(200, null))
        assertEquals("no ThrottlingException", DeleteAuditSuppressionOperationDeserializer().failure<ThrottlingException>(429, err("ThrottlingException")).message)
    }

    @Test
    fun `DeleteMitigationAction, with an unlisted code falling back to IotException`() {
        // The action name holds a space and a slash, and both are percent-encoded in the path
        // segment (%20 and %2F), so the slash cannot be taken as a path separator.
        val request = DeleteMitigationActionOperationSerializer().request(DeleteMitigationActionRequest { actionName = "stop a/b" })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/mitigationactions/actions/stop%20a%2Fb", request.url.path)
        assertEquals(DeleteMitigationActionResponse {}, DeleteMitigationActionOperationDeserializer().read(200, "{}"))
        assertEquals("no InvalidRequestException", DeleteMitigationActionOperationDeserializer().failure<InvalidRequestException>(400, err("InvalidRequestException")).message)
        // ResourceNotFoundException is not among the codes this deserializer maps to its own type.
        // failure is therefore asked for the base IotException, and the exact class check below
        // confirms that no subtype was chosen. The message is still taken from the body.
        val fallback = DeleteMitigationActionOperationDeserializer().failure<IotException>(404, err("ResourceNotFoundException"))
        assertEquals(IotException::class, fallback::class)
        assertEquals("no ResourceNotFoundException", fallback.message)
    }

    @Test
    fun `DescribeAuditTask`() {
        // The '#' in the task id must become %23 in the path; left raw, it would start a URL
        // fragment.
        assertEquals("/audit/tasks/t%231", DescribeAuditTaskOperationSerializer().request(DescribeAuditTaskRequest { taskId = "t#1" }).url.path)
        // The body mixes a fractional epoch timestamp, nested statistics and an auditDetails map
        // whose OTHER entry is null.
        val response = DescribeAuditTaskOperationDeserializer().read(200, """{"taskStatus":"COMPLETED","taskType":"SCHEDULED_AUDIT_TASK","taskStartTime":1600000000.25,
            "scheduledAuditName":"daily","taskStatistics":{"totalChecks":3,"compliantChecks":2,"failedChecks":1,"nonCompliantChecks":0},
            "auditDetails":{"CA_CHECK":{"checkCompliant":true,"totalResourcesCount":5,"nonCompliantResourcesCount":0},"OTHER":null}}""")
        // COMPLETED is expected back as an SdkUnknown wrapper holding the raw string. taskType, by
        // contrast, is checked only through value, so either variant form passes there.
        assertEquals(AuditTaskStatus.SdkUnknown("COMPLETED"), response.taskStatus)
        assertEquals("SCHEDULED_AUDIT_TASK", response.taskType?.value)
        // The quarter second of 1600000000.25 must survive reading, because the expected Instant
        // is built from the same string.
        assertEquals(at("1600000000.25"), response.taskStartTime)
        assertEquals("daily", response.scheduledAuditName)
        assertEquals(TaskStatistics { totalChecks = 3; compliantChecks = 2; failedChecks = 1; nonCompliantChecks = 0 }, response.taskStatistics)
        // The OTHER entry with a null value is dropped, so the map holds only CA_CHECK.
        assertEquals(mapOf("CA_CHECK" to AuditCheckDetails { checkCompliant = true; totalResourcesCount = 5; nonCompliantResourcesCount = 0 }), response.auditDetails)
        assertEquals("no ResourceNotFoundException", DescribeAuditTaskOperationDeserializer().failure<ResourceNotFoundException>(404, err("ResourceNotFoundException")).message)
    }

    @Test
    fun `DescribeDetectMitigationActionsTask with nested actions, params and target`() {
        // The slash in t/1 becomes %2F, keeping the id in one path segment.
        val request = DescribeDetectMitigationActionsTaskOperationSerializer().request(DescribeDetectMitigationActionsTaskRequest { taskId = "t/1" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/detect/mitigationactions/tasks/t%2F1", request.url.path)
        // The !! makes the test fail at once if taskSummary is missing, instead of every later
        // check failing against null.
        val summary = DescribeDetectMitigationActionsTaskOperationDeserializer().read(200, """{"taskSummary":{"taskId":"t1","taskStatus":"SUCCESSFUL",
            "taskStartTime":100,"taskEndTime":200.5,"onlyActiveViolationsIncluded":true,"suppressedAlertsIncluded":false,
            "target":{"securityProfileName":"sp","behaviorName":"b","violationIds":["v1",null,"v2"]},
            "violationEventOccurrenceRange":{"startTime":10,"endTime":20},
            "taskStatistics":{"actionsExecuted":4,"actionsSkipped":1,"actionsFailed":0},
            "actionsDefinition":[null,{"name":"a1","id":"i1","roleArn":"r","actionParams":{
                "publishFindingToSnsParams":{"topicArn":"arn:t"},"replaceDefaultPolicyVersionParams":{"templateName":"BLANK_POLICY"},
                "updateCACertificateParams":{"action":"DEACTIVATE"},"updateDeviceCertificateParams":{"action":"DEACTIVATE"},
                "addThingsToThingGroupParams":{"thingGroupNames":["g1",null]},"enableIoTLoggingParams":{"logLevel":"DEBUG","roleArnForLogging":"lr"}}}]}}""").taskSummary!!
        assertEquals("t1", summary.taskId)
        assertEquals(DetectMitigationActionsTaskStatus.SdkUnknown("SUCCESSFUL"), summary.taskStatus)
        // Start and end times are compared as pairs; the integer 100 and the fractional 200.5 must
        // both read as epoch seconds.
        assertEquals(at("100") to at("200.5"), summary.taskStartTime to summary.taskEndTime)
        assertEquals(true to false, summary.onlyActiveViolationsIncluded to summary.suppressedAlertsIncluded)
        // The null inside violationIds is skipped, leaving v1 and v2 in their original order.
        assertEquals(DetectMitigationActionsTaskTarget { securityProfileName = "sp"; behaviorName = "b"; violationIds = listOf("v1", "v2") }, summary.target)
        assertEquals(at("10") to at("20"), summary.violationEventOccurrenceRange?.startTime to summary.violationEventOccurrenceRange?.endTime)
        assertEquals(DetectMitigationActionsTaskStatistics { actionsExecuted = 4; actionsSkipped = 1; actionsFailed = 0 }, summary.taskStatistics)
        // actionsDefinition begins with a null entry. Dropping it leaves exactly one action, which
        // single() requires; it would throw on zero or two.
        val action = summary.actionsDefinition!!.single()
        assertEquals(listOf("a1", "i1", "r"), listOf(action.name, action.id, action.roleArn))
        val params = action.actionParams!!
        assertEquals("arn:t", params.publishFindingToSnsParams?.topicArn)
        assertEquals(PolicyTemplateName.SdkUnknown("BLANK_POLICY"), params.replaceDefaultPolicyVersionParams?.templateName)
        // The JSON key is updateCACertificateParams, while the Kotlin property is
        // updateCaCertificateParams, so this checks the mapping between the wire name and the
        // property name.
        assertEquals("DEACTIVATE", params.updateCaCertificateParams?.action?.value)
        assertEquals("DEACTIVATE", params.updateDeviceCertificateParams?.action?.value)
        // The null in thingGroupNames is dropped, leaving only g1.
        assertEquals(listOf("g1"), params.addThingsToThingGroupParams?.thingGroupNames)
        // The whole EnableIoTLoggingParams is compared, so a logLevel built with
        // fromValue("DEBUG") must equal what the deserializer produced from the same string.
        assertEquals(EnableIoTLoggingParams { logLevel = LogLevel.fromValue("DEBUG"); roleArnForLogging = "lr" }, params.enableIoTLoggingParams)
        assertEquals("no InternalFailureException", DescribeDetectMitigationActionsTaskOperationDeserializer().failure<InternalFailureException>(500, err("InternalFailureException")).message)
    }

    @Test
    fun `DescribeScheduledAudit`() {
        assertEquals("/audit/scheduledaudits/my%20audit", DescribeScheduledAuditOperationSerializer().request(DescribeScheduledAuditRequest { scheduledAuditName = "my audit" }).url.path)
        // dayOfMonth arrives as the string "1" and is expected to stay a string. The unknown extra
        // key with nested content must be skipped without error.
        val response = DescribeScheduledAuditOperationDeserializer().read(200, """{"frequency":"WEEKLY","dayOfWeek":"MON","dayOfMonth":"1","scheduledAuditName":"w",
            "scheduledAuditArn":"arn:w","targetCheckNames":["c1",null,"c2"],"extra":{"x":[1]}}""")
        // Both WEEKLY and MON are expected as SdkUnknown wrappers of their raw strings.
        assertEquals(AuditFrequency.SdkUnknown("WEEKLY"), response.frequency)
        assertEquals(DayOfWeek.SdkUnknown("MON"), response.dayOfWeek)
        assertEquals(listOf("1", "w", "arn:w"), listOf(response.dayOfMonth, response.scheduledAuditName, response.scheduledAuditArn))
        // The null between c1 and c2 is dropped.
        assertEquals(listOf("c1", "c2"), response.targetCheckNames)
        assertEquals("no ResourceNotFoundException", DescribeScheduledAuditOperationDeserializer().failure<ResourceNotFoundException>(404, err("ResourceNotFoundException")).message)
    }

    @Test
    fun `ListAuditFindings`() {
        // The null between the two findings is dropped. The whole response is then compared with
        // one built by hand, so no member absent from the body may be set.
        val response = ListAuditFindingsOperationDeserializer().read(200, """{"findings":[{"findingId":"f1","taskId":"t1","checkName":"c1"},null,""" +
            """{"findingId":"f2","taskId":"t2","checkName":"c2"}],"nextToken":"n2"}""")
        val findings = listOf(AuditFinding { findingId = "f1"; taskId = "t1"; checkName = "c1" }, AuditFinding { findingId = "f2"; taskId = "t2"; checkName = "c2" })
        assertEquals(ListAuditFindingsResponse { this.findings = findings; nextToken = "n2" }, response)
        // A 200 with no body yields a response whose nextToken is null.
        assertNull(ListAuditFindingsOperationDeserializer().read(200, null).nextToken)
        assertEquals("no InvalidRequestException", ListAuditFindingsOperationDeserializer().failure<InvalidRequestException>(400, err("InvalidRequestException")).message)
    }

    @Test
    fun `ListAuditMitigationActionsTasks`() {
        val request = ListAuditMitigationActionsTasksOperationSerializer().request(ListAuditMitigationActionsTasksRequest {
            // startTime at epoch 0 and a fractional endTime show how instants are written into the
            // query string.
            auditTaskId = "a1"; findingId = "f 1"; maxResults = 5; startTime = at("0"); endTime = at("1600000000.5")
            taskStatus = AuditMitigationActionsTaskStatus.fromValue("IN_PROGRESS")
        })
        assertEquals(HttpMethod.GET, request.method)
        // Query parameters are expected sorted by name, not in the order the builder set them.
        // Instants become ISO-8601 UTC text with colons written as %3A. For example, 1600000000.5
        // becomes 2020-09-13T12:26:40.500Z with three fraction digits, while epoch 0 becomes
        // 1970-01-01T00:00:00Z with none. The space in findingId becomes %20.
        assertEquals("/audit/mitigationactions/tasks?auditTaskId=a1&endTime=2020-09-13T12%3A26%3A40.500Z&findingId=f%201&maxResults=5" +
            "&startTime=1970-01-01T00%3A00%3A00Z&taskStatus=IN_PROGRESS", request.url.toString())
        // In the body, startTime is read as epoch seconds (5), unlike the ISO text used for the
        // same kind of value in the query.
        val response = ListAuditMitigationActionsTasksOperationDeserializer().read(200, """{"nextToken":"n","tasks":[{"taskId":"t","startTime":5,"taskStatus":"FAILED"},null]}""")
        assertEquals("n", response.nextToken)
        // FAILED is expected as SdkUnknown, and the trailing null task is dropped.
        assertEquals(listOf(AuditMitigationActionsTaskMetadata { taskId = "t"; startTime = at("5"); taskStatus = AuditMitigationActionsTaskStatus.SdkUnknown("FAILED") }), response.tasks)
        assertEquals("no ThrottlingException", ListAuditMitigationActionsTasksOperationDeserializer().failure<ThrottlingException>(429, err("ThrottlingException")).message)
    }

    @Test
    fun `ListAuditSuppressions`() {
        val request = ListAuditSuppressionsOperationSerializer().request(ListAuditSuppressionsRequest {
            // All five members go into the POST body and none reach the URL, which stays
            // /audit/suppressions/list.
            ascendingOrder = true; checkName = "c"; maxResults = 2; nextToken = "n"; resourceIdentifier = ResourceIdentifier { caCertificateId = "ca" }
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/audit/suppressions/list", request.url.toString())
        // Body keys appear in name order, and resourceIdentifier carries only its set member,
        // caCertificateId.
        assertEquals("""{"ascendingOrder":true,"checkName":"c","maxResults":2,"nextToken":"n","resourceIdentifier":{"caCertificateId":"ca"}}""", request.bodyText())
        // An empty request still sends an empty JSON object rather than no body.
        assertEquals("{}", ListAuditSuppressionsOperationSerializer().request(ListAuditSuppressionsRequest {}).bodyText())
        // expirationDate arrives as the integer 1600000000 of epoch seconds, and the null after
        // the single suppression is dropped.
        val response = ListAuditSuppressionsOperationDeserializer().read(200, """{"suppressions":[{"checkName":"c","resourceIdentifier":{"deviceCertificateId":"d"},
            "expirationDate":1600000000,"suppressIndefinitely":false,"description":"why"},null],"nextToken":"n2"}""")
        assertEquals("n2", response.nextToken)
        assertEquals(listOf(AuditSuppression {
            checkName = "c"; resourceIdentifier = ResourceIdentifier { deviceCertificateId = "d" }; expirationDate = at("1600000000"); suppressIndefinitely = false; description = "why"
        }), response.suppressions)
        assertEquals("no InternalFailureException", ListAuditSuppressionsOperationDeserializer().failure<InternalFailureException>(500, err("InternalFailureException")).message)
    }

    @Test
    fun `ListAuditTasks`() {
        val request = ListAuditTasksOperationSerializer().request(ListAuditTasksRequest {
            startTime = at("0"); endTime = at("60"); maxResults = 25; nextToken = "n"
            // The status and type enums are built with fromValue and are written into the query as
            // their raw strings.
            taskStatus = AuditTaskStatus.fromValue("FAILED"); taskType = AuditTaskType.fromValue("ON_DEMAND_AUDIT_TASK")
        })
        assertEquals(HttpMethod.GET, request.method)
        // endTime, 60 seconds after the epoch, is written 1970-01-01T00:01:00Z. Parameters are
        // again in name order, which puts nextToken between maxResults and startTime.
        assertEquals("/audit/tasks?endTime=1970-01-01T00%3A01%3A00Z&maxResults=25&nextToken=n&startTime=1970-01-01T00%3A00%3A00Z" +
            "&taskStatus=FAILED&taskType=ON_DEMAND_AUDIT_TASK", request.url.toString())
        val response = ListAuditTasksOperationDeserializer().read(200, """{"tasks":[{"taskId":"t","taskStatus":"FAILED","taskType":"ON_DEMAND_AUDIT_TASK"},null],"nextToken":"n"}""")
        // Both enums read back as SdkUnknown wrappers, and the trailing null task is dropped.
        assertEquals(listOf(AuditTaskMetadata { taskId = "t"; taskStatus = AuditTaskStatus.SdkUnknown("FAILED"); taskType = AuditTaskType.SdkUnknown("ON_DEMAND_AUDIT_TASK") }), response.tasks)
        assertEquals("n", response.nextToken)
        assertEquals("no InvalidRequestException", ListAuditTasksOperationDeserializer().failure<InvalidRequestException>(400, err("InvalidRequestException")).message)
    }

    @Test
    fun `ListDetectMitigationActionsExecutions`() {
        val request = ListDetectMitigationActionsExecutionsOperationSerializer().request(ListDetectMitigationActionsExecutionsRequest {
            // The space in thingName becomes %20 in the query, and endTime at 1 second becomes
            // 1970-01-01T00:00:01Z.
            taskId = "t"; thingName = "thing 1"; violationId = "v"; maxResults = 3; startTime = at("0"); endTime = at("1")
        })
        assertEquals("/detect/mitigationactions/executions?endTime=1970-01-01T00%3A00%3A01Z&maxResults=3&startTime=1970-01-01T00%3A00%3A00Z" +
            "&taskId=t&thingName=thing%201&violationId=v", request.url.toString())
        // Here the null comes first in actionsExecutions, and executionStartDate 7.5 must keep its
        // half second.
        val response = ListDetectMitigationActionsExecutionsOperationDeserializer().read(200, """{"nextToken":"n","actionsExecutions":[null,
            {"taskId":"t","violationId":"v","actionName":"a","thingName":"x","executionStartDate":7.5}]}""")
        assertEquals("n", response.nextToken)
        assertEquals(listOf(DetectMitigationActionExecution { taskId = "t"; violationId = "v"; actionName = "a"; thingName = "x"; executionStartDate = at("7.5") }), response.actionsExecutions)
        assertEquals("no ThrottlingException", ListDetectMitigationActionsExecutionsOperationDeserializer().failure<ThrottlingException>(429, err("ThrottlingException")).message)
    }

    @Test
    fun `UpdateAuditSuppression`() {
        val request = UpdateAuditSuppressionOperationSerializer().request(UpdateAuditSuppressionRequest {
            checkName = "c"; description = "d"; expirationDate = at("90.5"); suppressIndefinitely = false
            // resourceIdentifier is set through the nested builder function rather than by
            // assigning a built object.
            resourceIdentifier { deviceCertificateId = "dc" }
        })
        assertEquals(HttpMethod.PATCH, request.method)
        assertEquals("/audit/suppressions/update", request.url.toString())
        // Keys are in name order, and expirationDate is written as the epoch number 90.5, not as
        // the ISO text used for query parameters.
        assertEquals("""{"checkName":"c","description":"d","expirationDate":90.5,"resourceIdentifier":{"deviceCertificateId":"dc"},"suppressIndefinitely":false}""", request.bodyText())
        assertEquals(UpdateAuditSuppressionResponse {}, UpdateAuditSuppressionOperationDeserializer().read(200, "{}"))
        assertEquals("no ResourceNotFoundException", UpdateAuditSuppressionOperationDeserializer().failure<ResourceNotFoundException>(404, err("ResourceNotFoundException")).message)
    }

    @Test
    fun `UpdateMitigationAction with every kind of action params`() {
        // Every member of MitigationActionParams is set, so each nested params type is written
        // exactly once.
        val request = UpdateMitigationActionOperationSerializer().request(UpdateMitigationActionRequest {
            actionName = "act 1"; roleArn = "role"
            actionParams = MitigationActionParams {
                addThingsToThingGroupParams = AddThingsToThingGroupParams { thingGroupNames = listOf("g1", "g2") }
                enableIoTLoggingParams = EnableIoTLoggingParams { logLevel = LogLevel.fromValue("WARN"); roleArnForLogging = "lr" }
                publishFindingToSnsParams = PublishFindingToSnsParams { topicArn = "arn:t" }
                replaceDefaultPolicyVersionParams = ReplaceDefaultPolicyVersionParams { templateName = PolicyTemplateName.fromValue("BLANK_POLICY") }
                updateCaCertificateParams = UpdateCaCertificateParams { action = CaCertificateUpdateAction.fromValue("DEACTIVATE") }
                updateDeviceCertificateParams = UpdateDeviceCertificateParams { action = DeviceCertificateUpdateAction.fromValue("DEACTIVATE") }
            }
        })
        assertEquals(HttpMethod.PATCH, request.method)
        // The space in act 1 becomes %20. actionName goes only into the path and never into the
        // body.
        assertEquals("/mitigationactions/actions/act%201", request.url.path)
        assertEquals("application/json", request.headers["Content-Type"])
        // The body holds only actionParams and roleArn. Nested keys follow name order, with one
        // exception: inside enableIoTLoggingParams, roleArnForLogging comes before logLevel.
        // updateCaCertificateParams is written under the key updateCACertificateParams.
        assertEquals("""{"actionParams":{"addThingsToThingGroupParams":{"thingGroupNames":["g1","g2"]},""" +
            """"enableIoTLoggingParams":{"roleArnForLogging":"lr","logLevel":"WARN"},"publishFindingToSnsParams":{"topicArn":"arn:t"},""" +
            """"replaceDefaultPolicyVersionParams":{"templateName":"BLANK_POLICY"},"updateCACertificateParams":{"action":"DEACTIVATE"},""" +
            """"updateDeviceCertificateParams":{"action":"DEACTIVATE"}},"roleArn":"role"}""", request.bodyText())
        val response = UpdateMitigationActionOperationDeserializer().read(200, """{"actionArn":"arn:a","actionId":"id1"}""")
        // Both response members are compared as one pair.
        assertEquals("arn:a" to "id1", response.actionArn to response.actionId)
        assertEquals("no InternalFailureException", UpdateMitigationActionOperationDeserializer().failure<InternalFailureException>(500, err("InternalFailureException")).message)
    }
}
