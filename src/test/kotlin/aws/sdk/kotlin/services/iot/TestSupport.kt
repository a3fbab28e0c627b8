/*
 * Runs the IoT operation serializers and deserializers synchronously in `runBlocking`, giving each
 * call a fresh `ExecutionContext`, so tests can check them without a client. `read` wraps a
 * status, optional body text and headers into an `HttpResponse`. `failure` calls `read` and
 * returns the exception it must throw. `bodyText` turns a built request body back into text.
 */
package aws.sdk.kotlin.services.iot

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertThrows

// What the service client does with the host-called classes: build a request, read a response.
fun <T> HttpSerialize<T>.request(input: T): HttpRequestBuilder = runBlocking { serialize(ExecutionContext(), input) }

/**
 * The header pairs are appended in the order given. A `null` body becomes `HttpBody.Empty` rather
 * than a zero-length content.
 */
fun <T> HttpDeserialize<T>.read(status: Int, body: String?, vararg headers: Pair<String, String>): T = runBlocking {
    val h = Headers().apply { headers.forEach { (name, value) -> append(name, value) } }
    deserialize(ExecutionContext(), HttpResponse(HttpStatusCode(status), h, body?.let { ByteArrayContent(it.toByteArray()) } ?: HttpBody.Empty))
}

/**
 * `E` is reified so its class can be passed to `assertThrows`. The test fails if nothing is thrown
 * or the exception is not an `E`. No headers are sent, so any error code has to come from the
 * body.
 */
inline fun <reified E : Throwable> HttpDeserialize<*>.failure(status: Int, body: String?): E = assertThrows(E::class.java) { read(status, body) }

/**
 * Gives `null` when the request has no body, because `HttpBody.Empty.bytes()` is `null`.
 */
fun HttpRequestBuilder.bodyText(): String? = body.bytes()?.decodeToString()

// A document as its serializer writes it, and a reader for a document deserializer.
fun writeJson(write: (Serializer) -> Unit): String = JsonSerializer().also(write).toByteArray().decodeToString()

/**
 * The text is read as its UTF-8 bytes.
 */
fun readJson(text: String): JsonDeserializer = JsonDeserializer(text.toByteArray())
