/*
 * Checks one jobs operation from request to error. The serializer puts the job id into the path of
 * a GET. The deserializer reads a 200 body that contains an unknown key, a null list entry and a
 * fractional timestamp. Finally, an error body is turned into a ResourceNotFoundException that
 * carries the body's message.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.DescribeJobRequest
import aws.sdk.kotlin.services.iot.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iot.transform.DescribeJobOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.DescribeJobOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DescribeJobTest {
    @Test
    fun `request, response and error`() {
        val request = DescribeJobOperationSerializer().request(DescribeJobRequest { jobId = "ota 1/a" })
        assertEquals(HttpMethod.GET, request.method)
        // The space and slash in "ota 1/a" become %20 and %2F, keeping the id in one path segment.
        assertEquals("/jobs/ota%201%2Fa", request.url.path)

        // The unknown top-level extra key, with its nested array and null, is skipped. The null in
        // targets is dropped, leaving t1 and t2, and createdAt keeps its half second.
        val response = DescribeJobOperationDeserializer().read(200, """{"documentSource":"s3://doc","extra":[1,{"a":null}],"job":{"jobId":"j1","targets":["t1",null,"t2"],"createdAt":1600000000.5}}""")
        assertEquals("s3://doc", response.documentSource)
        assertEquals("j1", response.job?.jobId)
        assertEquals(listOf("t1", "t2"), response.job?.targets)
        assertEquals(Instant.fromEpochSeconds("1600000000.5"), response.job?.createdAt)

        val error = DescribeJobOperationDeserializer().failure<ResourceNotFoundException>(404, """{"code":"ResourceNotFoundException","message":"no job j1"}""")
        assertEquals("no job j1", error.message)
    }
}
