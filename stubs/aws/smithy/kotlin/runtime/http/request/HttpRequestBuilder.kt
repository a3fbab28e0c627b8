// Stand-in for the HTTP runtime that the code imports: the request that a serializer builds.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.util.encodeLabel

public class UrlBuilder {
    public var path: String = "/"
    public val parameters: MutableMap<String, MutableList<String>> = linkedMapOf()

    // The path as the serializer set it, then the query with each name and value percent-encoded.
    override fun toString(): String = if (parameters.isEmpty()) path else parameters.entries
        .flatMap { (name, values) -> values.map { "${name.encodeLabel()}=${it.encodeLabel()}" } }
        .joinToString("&", "$path?")
}

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
