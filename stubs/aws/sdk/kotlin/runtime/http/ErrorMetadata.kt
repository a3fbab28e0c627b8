// Stand-in for the service runtime that the code imports: error details and how they reach an exception.
package aws.sdk.kotlin.runtime.http

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public data class ErrorDetails(val code: String?, val message: String?, val requestId: String?)

// The same response with the given bytes as its body, which can then be read again; no bytes give no body.
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.takeIf { it.isNotEmpty() }?.let { ByteArrayContent(it) } ?: HttpBody.Empty)

public fun ServiceException.setAseErrorMetadata(response: HttpResponse, awsErrorDetails: ErrorDetails? = null) {
    val attributes = sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    awsErrorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    awsErrorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    awsErrorDetails?.requestId?.let { attributes[ServiceErrorMetadata.RequestId] = it }
}

public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception is ServiceException) exception.setAseErrorMetadata(response, errorDetails)
}
