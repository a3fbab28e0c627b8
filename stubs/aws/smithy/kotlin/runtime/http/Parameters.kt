// Stand-in for the HTTP runtime that the code imports: query parameters of a URL.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.UrlBuilder

public class QueryParametersBuilder(private val values: MutableMap<String, MutableList<String>>) {
    public fun append(name: String, value: String) {
        values.getOrPut(name) { mutableListOf() }.add(value)
    }
}

public fun UrlBuilder.parameters(block: QueryParametersBuilder.() -> Unit) {
    QueryParametersBuilder(parameters).apply(block)
}
