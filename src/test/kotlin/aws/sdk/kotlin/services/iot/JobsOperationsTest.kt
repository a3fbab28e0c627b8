/*
 * Runs the IoT job and job-template operations at the HTTP layer. Each serializer turns a request
 * model into a method, a URL and a JSON body. Each deserializer reads a response body back into a
 * model or turns an error body into its typed exception. Shared fixtures for the abort, retry and
 * rollout configs sit beside their expected JSON, so the same pair checks writing in request
 * bodies and reading in responses. Members placed in the path are percent-encoded there and never
 * appear in the body, and optional query members appear only when set to a value that is sent.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.*
import aws.sdk.kotlin.services.iot.transform.*
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class JobsOperationsTest {
    /**
     * The builder sets action before failureType, yet abortJson lists failureType first, so the
     * expected text follows the serializer's order.
     */
    private val abort = AbortConfig {
        abortCriteriaList = listOf(AwsJobAbortCriteria {
            action = AwsJobAbortCriteriaAction.fromValue("CANCEL")
            failureType = AwsJobAbortCriteriaFailureType.fromValue("FAILED")
            thresholdPercentage = 50.5
            minNumberOfExecutedThings = 10
        })
    }
    private val retry = JobExecutionsRetryConfig { retryCriteriaList = listOf(RetryCriteria { failureType = RetryableFailureType.fromValue("TIMED_OUT"); numberOfRetries = 2 }) }
    private val rollout = JobExecutionsRolloutConfig {
        maximumPerMinute = 100
        exponentialRate = ExponentialRolloutRate { baseRatePerMinute = 5; incrementFactor = 1.5; rateIncreaseCriteria = RateIncreaseCriteria { numberOfNotifiedThings = 10 } }
    }
    /**
     * Each JSON string must stay in step with its fixture above: request bodies are compared
     * against the text, and responses read from the text are compared against the fixture.
     */
    private val abortJson = """{"abortCriteriaList":[{"failureType":"FAILED","action":"CANCEL","thresholdPercentage":50.5,"minNumberOfExecutedThings":10}]}"""
    private val retryJson = """{"retryCriteriaList":[{"failureType":"TIMED_OUT","numberOfRetries":2}]}"""
    private val rolloutJson = """{"exponentialRate":{"baseRatePerMinute":5,"incrementFactor":1.5,"rateIncreaseCriteria":{"numberOfNotifiedThings":10}},"maximumPerMinute":100}"""

    @Test
    fun `CreateJob request, response and error`() {
        // jobId goes into the path, where "job 1" is encoded as job%201, and it is left out of the
        // body.
        val request = CreateJobOperationSerializer().request(CreateJobRequest {
            jobId = "job 1"
            abortConfig = abort
            document = "doc"
            documentParameters = mapOf("k" to "v")
            jobExecutionsRetryConfig = retry
            jobExecutionsRolloutConfig = rollout
            presignedUrlConfig = PresignedUrlConfig { roleArn = "role"; expiresInSec = 60 }
            tags = listOf(Tag { key = "a"; value = "b" })
            targetSelection = TargetSelection.fromValue("SNAPSHOT")
            // The repeated target is kept, so the body carries both copies.
            targets = listOf("t1", "t1")
            timeoutConfig = TimeoutConfig { inProgressTimeoutInMinutes = 30 }
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/jobs/job%201", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        // Top-level members appear here in name order, and each nested config expands to its
        // shared JSON.
        assertEquals(
            """{"abortConfig":$abortJson,"document":"doc","documentParameters":{"k":"v"},"jobExecutionsRetryConfig":$retryJson,""" +
                """"jobExecutionsRolloutConfig":$rolloutJson,"presignedUrlConfig":{"roleArn":"role","expiresInSec":60},"tags":[{"key":"a","value":"b"}],""" +
                """"targetSelection":"SNAPSHOT","targets":["t1","t1"],"timeoutConfig":{"inProgressTimeoutInMinutes":30}}""",
            request.bodyText(),
        )

        val response = CreateJobOperationDeserializer().read(200, """{"jobArn":"arn:j1","jobId":"j1","description":"d"}""")
        assertEquals(listOf("arn:j1", "j1", "d"), listOf(response.jobArn, response.jobId, response.description))

        // A 409 body with a code that CreateJob lists comes back as that exception type, carrying
        // the body's message.
        val error = CreateJobOperationDeserializer().failure<ResourceAlreadyExistsException>(409, """{"code":"ResourceAlreadyExistsException","message":"job j1 exists"}""")
        assertEquals("job j1 exists", error.message)
    }

    @Test
    fun `UpdateJob request, response and error`() {
        val request = UpdateJobOperationSerializer().request(UpdateJobRequest {
            jobId = "j1"
            // namespaceId is a query member, so it shows up as ?namespaceId=ns and not in the
            // body.
            namespaceId = "ns"
            description = "d"
            abortConfig = abort
            jobExecutionsRetryConfig = retry
            // An unset incrementFactor still goes out, as 0.0.
            jobExecutionsRolloutConfig { exponentialRate = ExponentialRolloutRate { baseRatePerMinute = 1 } }
            // The block form of a member builds the nested config in place, as the assignment form
            // above does.
            presignedUrlConfig { expiresInSec = 5 }
            timeoutConfig { inProgressTimeoutInMinutes = 3 }
        })
        assertEquals(HttpMethod.PATCH, request.method)
        assertEquals("/jobs/j1?namespaceId=ns", request.url.toString())
        assertEquals(
            """{"abortConfig":$abortJson,"description":"d","jobExecutionsRetryConfig":$retryJson,""" +
                """"jobExecutionsRolloutConfig":{"exponentialRate":{"baseRatePerMinute":1,"incrementFactor":0.0}},"presignedUrlConfig":{"expiresInSec":5},""" +
                """"timeoutConfig":{"inProgressTimeoutInMinutes":3}}""",
            request.bodyText(),
        )

        // A null body on a 200 gives an empty response rather than an error.
        assertEquals(UpdateJobResponse {}, UpdateJobOperationDeserializer().read(200, null))
        val error = UpdateJobOperationDeserializer().failure<InvalidRequestException>(400, """{"code":"InvalidRequestException","message":"bad"}""")
        assertEquals("bad", error.message)
    }

    @Test
    fun `DescribeJob reads the nested configs of a job`() {
        // The response wraps the job in a "job" member, so the nested object is taken out with !!.
        val job = DescribeJobOperationDeserializer().read(
            200,
            """{"job":{"jobId":"j1","status":"IN_PROGRESS","targetSelection":"CONTINUOUS","abortConfig":$abortJson,"jobExecutionsRetryConfig":$retryJson,""" +
                """"jobExecutionsRolloutConfig":$rolloutJson,"presignedUrlConfig":{"expiresInSec":60,"roleArn":"role"},"timeoutConfig":{"inProgressTimeoutInMinutes":30}}}""",
        ).job!!
        // The status string comes back as SdkUnknown holding the raw value, while targetSelection
        // is checked only through its string value.
        assertEquals(JobStatus.SdkUnknown("IN_PROGRESS"), job.status)
        assertEquals("CONTINUOUS", job.targetSelection?.value)
        // Equality with the shared fixtures shows that the nested JSON reads back to the same
        // models it was written from.
        assertEquals(abort, job.abortConfig)
        assertEquals(retry, job.jobExecutionsRetryConfig)
        assertEquals(rollout, job.jobExecutionsRolloutConfig)
        assertEquals(PresignedUrlConfig { roleArn = "role"; expiresInSec = 60 }, job.presignedUrlConfig)
        // The timeout is held as a Long, so the expected value is 30L.
        assertEquals(30L, job.timeoutConfig?.inProgressTimeoutInMinutes)
    }

    @Test
    fun `DescribeJobExecution request, response and error`() {
        // The slash in thingName is encoded as %2F so that the name stays one path segment;
        // executionNumber goes into the query.
        val request = DescribeJobExecutionOperationSerializer().request(DescribeJobExecutionRequest { thingName = "t/1"; jobId = "j1"; executionNumber = 3 })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/things/t%2F1/jobs/j1?executionNumber=3", request.url.toString())
        // With executionNumber unset, the URL has no query string at all.
        assertEquals("/things/t/jobs/j1", DescribeJobExecutionOperationSerializer().request(DescribeJobExecutionRequest { thingName = "t"; jobId = "j1" }).url.toString())

        val execution = DescribeJobExecutionOperationDeserializer().read(
            200,
            """{"execution":{"jobId":"j1","thingArn":"arn:t","status":"QUEUED","executionNumber":3,"forceCanceled":false,"lastUpdatedAt":1600000000}}""",
        ).execution!!
        // lastUpdatedAt arrives as whole epoch seconds and is read into an Instant.
        assertEquals(JobExecution {
            jobId = "j1"; thingArn = "arn:t"; status = JobExecutionStatus.fromValue("QUEUED"); executionNumber = 3; forceCanceled = false
            lastUpdatedAt = Instant.fromEpochSeconds("1600000000")
        }, execution)

        // A 429 body with the ThrottlingException code gives that type, carrying the body's
        // message.
        val error = DescribeJobExecutionOperationDeserializer().failure<ThrottlingException>(429, """{"code":"ThrottlingException","message":"slow down"}""")
        assertEquals("slow down", error.message)
    }

    @Test
    fun `CreateJobTemplate request`() {
        val request = CreateJobTemplateOperationSerializer().request(CreateJobTemplateRequest {
            jobTemplateId = "tpl 1"
            jobArn = "arn:j1"
            description = "d"
            documentSource = "s3://doc"
            jobExecutionsRolloutConfig = rollout
            // An empty tags list is still sent, as [], unlike an unset member, which is left out.
            tags = emptyList()
            timeoutConfig = TimeoutConfig { inProgressTimeoutInMinutes = 30 }
        })
        assertEquals(HttpMethod.POST, request.method)
        // The path is encoded as in CreateJob, and jobTemplateId stays out of the body.
        assertEquals("/job-templates/tpl%201", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals(
            """{"description":"d","documentSource":"s3://doc","jobArn":"arn:j1","jobExecutionsRolloutConfig":$rolloutJson,"tags":[],"timeoutConfig":{"inProgressTimeoutInMinutes":30}}""",
            request.bodyText(),
        )
    }

    @Test
    fun `DescribeJobTemplate response and error`() {
        val response = DescribeJobTemplateOperationDeserializer().read(
            200,
            """{"jobTemplateArn":"arn:tpl","jobTemplateId":"tpl","createdAt":1600000000.25,"document":"doc","abortConfig":$abortJson,""" +
                """"jobExecutionsRetryConfig":$retryJson,"jobExecutionsRolloutConfig":$rolloutJson,"timeoutConfig":{},"presignedUrlConfig":{"roleArn":"role"}}""",
        )
        assertEquals(listOf("arn:tpl", "tpl", "doc"), listOf(response.jobTemplateArn, response.jobTemplateId, response.document))
        // The quarter-second fraction in createdAt survives into the Instant.
        assertEquals(Instant.fromEpochSeconds("1600000000.25"), response.createdAt)
        assertEquals(listOf(abort, retry, rollout), listOf(response.abortConfig, response.jobExecutionsRetryConfig, response.jobExecutionsRolloutConfig))
        assertEquals(TimeoutConfig {}, response.timeoutConfig)
        assertEquals("role", response.presignedUrlConfig?.roleArn)

        val error = DescribeJobTemplateOperationDeserializer().failure<ResourceNotFoundException>(404, """{"code":"ResourceNotFoundException","message":"no tpl"}""")
        assertEquals("no tpl", error.message)
    }

    @Test
    fun `DeleteJobTemplate request, response and error`() {
        val request = DeleteJobTemplateOperationSerializer().request(DeleteJobTemplateRequest { jobTemplateId = "a/b" })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/job-templates/a%2Fb", request.url.toString())
        // A DELETE carries no body, so bodyText gives null.
        assertNull(request.bodyText())

        // An empty JSON object reads the same as no body.
        assertEquals(DeleteJobTemplateResponse {}, DeleteJobTemplateOperationDeserializer().read(200, "{}"))
        val error = DeleteJobTemplateOperationDeserializer().failure<InternalFailureException>(500, """{"code":"InternalFailureException","message":"oops"}""")
        assertEquals("oops", error.message)
    }

    @Test
    fun `DescribeManagedJobTemplate response and error`() {
        val response = DescribeManagedJobTemplateOperationDeserializer().read(
            200,
            """{"templateName":"n","templateArn":"arn:m","templateVersion":"1.0","description":"d","document":"doc",""" +
                """"documentParameters":[{"key":"k","description":"pd","extra":[1]},null],"environments":["LINUX",null,"WINDOWS"]}""",
        )
        assertEquals(listOf("n", "arn:m", "1.0", "d", "doc"), listOf(response.templateName, response.templateArn, response.templateVersion, response.description, response.document))
        // The null document parameter is dropped rather than kept as a null element, and "extra"
        // is ignored.
        assertEquals(listOf(DocumentParameter { key = "k"; description = "pd" }), response.documentParameters)
        // Null strings in environments are dropped as well, so two of the three entries remain.
        assertEquals(listOf("LINUX", "WINDOWS"), response.environments)

        val error = DescribeManagedJobTemplateOperationDeserializer().failure<InternalServerException>(500, """{"code":"InternalServerException","message":"down"}""")
        assertEquals("down", error.message)
    }

    @Test
    fun `ListManagedJobTemplates request, response and error`() {
        val request = ListManagedJobTemplatesOperationSerializer().request(ListManagedJobTemplatesRequest { maxResults = 5; nextToken = "a&b"; templateName = "n" })
        assertEquals(HttpMethod.GET, request.method)
        // Query members come in this order, and the '&' in nextToken is encoded as %26 so that it
        // is not taken as a separator.
        assertEquals("/managed-job-templates?maxResults=5&nextToken=a%26b&templateName=n", request.url.toString())

        val response = ListManagedJobTemplatesOperationDeserializer().read(
            200,
            """{"managedJobTemplates":[{"templateName":"n","templateArn":"arn:m","templateVersion":"1.0","description":"d","environments":["LINUX",null]},null],"nextToken":"next"}""",
        )
        // Both the null summary and the null environment inside the one kept summary drop out.
        assertEquals(listOf(ManagedJobTemplateSummary { templateName = "n"; templateArn = "arn:m"; templateVersion = "1.0"; description = "d"; environments = listOf("LINUX") }), response.managedJobTemplates)
        assertEquals("next", response.nextToken)

        val error = ListManagedJobTemplatesOperationDeserializer().failure<ResourceNotFoundException>(404, """{"code":"ResourceNotFoundException","message":"none"}""")
        assertEquals("none", error.message)
    }

    @Test
    fun `DeleteOTAUpdate request, response and error`() {
        val serializer = DeleteOTAUpdateOperationSerializer()
        val request = serializer.request(DeleteOtaUpdateRequest { otaUpdateId = "ota/1"; deleteStream = true; forceDeleteAwsJob = true })
        assertEquals(HttpMethod.DELETE, request.method)
        // The forceDeleteAwsJob member goes out under the query name forceDeleteAWSJob, and both
        // true flags are sent.
        assertEquals("/otaUpdates/ota%2F1?deleteStream=true&forceDeleteAWSJob=true", request.url.toString())
        // Neither false nor an unset flag is sent.
        assertEquals("/otaUpdates/o1", serializer.request(DeleteOtaUpdateRequest { otaUpdateId = "o1"; deleteStream = false }).url.toString())

        // As with UpdateJob, a null body on a 200 reads as an empty response.
        assertEquals(DeleteOtaUpdateResponse {}, DeleteOTAUpdateOperationDeserializer().read(200, null))
        val error = DeleteOTAUpdateOperationDeserializer().failure<VersionConflictException>(409, """{"code":"VersionConflictException","message":"stale"}""")
        assertEquals("stale", error.message)
    }
}
