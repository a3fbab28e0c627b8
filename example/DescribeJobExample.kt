// Does the host's part for DescribeJob: the service client would send the request that the serializer
// builds and hand the response it receives to the deserializer.
package example

import aws.sdk.kotlin.services.iot.model.DescribeJobRequest
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.transform.DescribeJobOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.DescribeJobOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking

/**
 * Runs the three steps in order on one ExecutionContext, which the serializer call and both
 * deserializer calls share; runBlocking keeps main waiting until the block has finished.
 */
fun main(): Unit = runBlocking {
    val context = ExecutionContext()
    // The job ID holds a space and a slash, so the printed method and URL show how the serializer
    // carries such characters into the request.
    val request = DescribeJobOperationSerializer().serialize(context, DescribeJobRequest { jobId = "firmware update/7" })
    println("${request.method} ${request.url}")

    val ok = """{"documentSource":"https://example.com/job.json","job":{"jobId":"firmware update/7","description":"update","createdAt":1600000000}}"""
    // Gives the deserializer a 200 response whose JSON body describes the job, and prints the
    // result through its toString.
    println(DescribeJobOperationDeserializer().deserialize(context, HttpResponse(HttpStatusCode(200), Headers(), ByteArrayContent(ok.toByteArray()))))

    val notFound = """{"code":"ResourceNotFoundException","message":"Job firmware update/7 does not exist"}"""
    // Only an IotException or a subclass is caught, and its runtime class name shows which type
    // the deserializer chose for this 404 body; if deserialize returns normally, this case prints
    // nothing.
    try {
        DescribeJobOperationDeserializer().deserialize(context, HttpResponse(HttpStatusCode(404), Headers(), ByteArrayContent(notFound.toByteArray())))
    } catch (e: IotException) {
        println("${e::class.simpleName}: ${e.message}")
    }
}
