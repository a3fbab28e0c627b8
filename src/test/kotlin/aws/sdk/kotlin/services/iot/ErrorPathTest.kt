/*
 * Checks how failed and empty HTTP responses of the IoT client become exceptions or empty
 * responses. Each test hands a status, a body and sometimes headers to a deserializer and inspects
 * the result: a typed exception for a code the operation lists, a plain IotException for an
 * unlisted code or a body that is not JSON, and error readers called directly for codes that no
 * operation reaches.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.CertificateStateException
import aws.sdk.kotlin.services.iot.model.CertificateValidationException
import aws.sdk.kotlin.services.iot.model.DescribeJobResponse
import aws.sdk.kotlin.services.iot.model.InvalidRequestException
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iot.model.ResourceRegistrationFailureException
import aws.sdk.kotlin.services.iot.model.ServiceUnavailableException
import aws.sdk.kotlin.services.iot.model.SqlParseException
import aws.sdk.kotlin.services.iot.model.TransferConflictException
import aws.sdk.kotlin.services.iot.transform.CertificateStateExceptionDeserializer
import aws.sdk.kotlin.services.iot.transform.CertificateValidationExceptionDeserializer
import aws.sdk.kotlin.services.iot.transform.DescribeJobOperationDeserializer
import aws.sdk.kotlin.services.iot.transform.SqlParseExceptionDeserializer
import aws.sdk.kotlin.services.iot.transform.TransferConflictExceptionDeserializer
import aws.sdk.kotlin.services.iot.transform.deserializeResourceRegistrationFailureExceptionError
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ErrorPathTest {
    /**
     * One DescribeJob deserializer serves the first three tests, so whether a code counts as
     * listed is judged against that operation's errors.
     */
    private val deserializer = DescribeJobOperationDeserializer()

    @Test
    fun `a listed code gives its typed error with message and metadata`() {
        // The code comes from the body's "code" field, and the unknown nested "other" value is
        // skipped without breaking the read.
        val e = deserializer.failure<InvalidRequestException>(400, """{"code":"InvalidRequestException","message":"bad id","other":{"x":[1]}}""")
        assertEquals("bad id", e.message)
        val attributes = e.sdkErrorMetadata.attributes
        assertEquals("InvalidRequestException", attributes[ServiceErrorMetadata.ErrorCode])
        // Besides the code, the metadata records the error type: Client for this 400 and Server
        // for the 503 below.
        assertEquals(ServiceException.ErrorType.Client, attributes[ServiceErrorMetadata.ErrorType])

        // The header names the code where the body does not; its suffix after ':' is dropped.
        val fromHeader = assertThrows<ServiceUnavailableException> {
            deserializer.read(503, """{"message":"later"}""", "X-Amzn-ErrorType" to "ServiceUnavailableException:http://internal", "X-Amzn-RequestId" to "r-1")
        }
        assertEquals("later", fromHeader.message)
        // The X-Amzn-RequestId header reaches the metadata as the request id.
        assertEquals("r-1", fromHeader.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])
        assertEquals(ServiceException.ErrorType.Server, fromHeader.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun `an unlisted code or an unreadable body gives a plain IotException`() {
        // The "__type" value carries a namespace before '#', and only the part after it is kept as
        // the code; DescribeJob does not list that code.
        val unlisted = deserializer.failure<IotException>(409, """{"__type":"aws.protocol#VersionConflictException","message":"stale"}""")
        // Comparing classes with assertSame demands IotException itself and rejects any subclass.
        assertSame(IotException::class.java, unlisted::class.java)
        assertEquals("stale", unlisted.message)
        assertEquals("VersionConflictException", unlisted.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])

        val unreadable = deserializer.failure<IotException>(500, "<html>oops</html>")
        // A body that is not JSON gives a fixed message and no error code.
        assertEquals("Failed to parse response as 'restJson1' error", unreadable.message)
        assertNull(unreadable.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun `a body with no bytes is no body`() {
        // An empty string on a 200 is read as no body, giving a response with every field unset.
        assertEquals(DescribeJobResponse {}, deserializer.read(200, ""))
        val e = assertThrows<ResourceNotFoundException> { deserializer.read(404, "", "X-Amzn-ErrorType" to "ResourceNotFoundException") }
        // With no body there is no message, and only the header supplies the code.
        assertNull(e.message)
        assertEquals("ResourceNotFoundException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    // No operation in the code lists these codes, so their readers are called as an operation's error path would.
    @Test
    fun `error readers that no operation lists read the message`() {
        val body = """{"message":"m","code":"X"}"""
        // Each reader fills the message and ignores the body's code "X", so the exception type
        // comes only from which reader is called.
        assertEquals(CertificateStateException { message = "m" }, CertificateStateExceptionDeserializer().read(409, body))
        assertEquals(CertificateValidationException { message = "m" }, CertificateValidationExceptionDeserializer().read(400, body))
        assertEquals(SqlParseException { message = "m" }, SqlParseExceptionDeserializer().read(400, body))
        assertEquals(TransferConflictException { message = "m" }, TransferConflictExceptionDeserializer().read(409, body))
        val builder = ResourceRegistrationFailureException.Builder()
        // This error is read by a function that fills a builder from raw bytes rather than by a
        // reader object.
        deserializeResourceRegistrationFailureExceptionError(builder, body.toByteArray())
        assertEquals("m", builder.build().message)
        // A null body leaves the message null instead of failing.
        assertNull(CertificateStateExceptionDeserializer().read(409, null).message)
    }
}
