/*
 * Immutable query request with an optional index name, maxResults count, nextToken, query string
 * and query version, built through the nested Builder. invoke fills a fresh Builder from the
 * caller's block, and copy seeds one from this request, so a follow-up request can change only
 * nextToken. Both end in build and the private constructor, which reads each field once. equals,
 * hashCode and toString cover all five fields in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class SearchIndexRequest private constructor(builder: Builder) {
    public val indexName: String? = builder.indexName
    /**
     * Kept as given with no check, so zero, negative and null values all reach whatever reads this
     * request.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * Opaque string that is stored and compared as it is, with no parsing here.
     */
    public val nextToken: String? = builder.nextToken
    public val queryString: String? = builder.queryString
    public val queryVersion: String? = builder.queryVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchIndexRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SearchIndexRequest(")
        append("indexName=$indexName,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("queryString=$queryString,")
        append("queryVersion=$queryVersion)")
    }

    /**
     * A null field adds 0. A request with only queryString set hashes to 31 times that string's
     * hash, because queryVersion is folded in after it.
     */
    override fun hashCode(): kotlin.Int {
        var result = indexName?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (queryString?.hashCode() ?: 0)
        result = 31 * result + (queryVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchIndexRequest

        if (indexName != other.indexName) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (queryString != other.queryString) return false
        if (queryVersion != other.queryVersion) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SearchIndexRequest = Builder(this).apply(block).build()

    public class Builder {
        public var indexName: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var queryString: String? = null
        public var queryVersion: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SearchIndexRequest) : this() {
            this.indexName = x.indexName
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.queryString = x.queryString
            this.queryVersion = x.queryVersion
        }

        @PublishedApi
        internal fun build(): SearchIndexRequest = SearchIndexRequest(this)
    }
}
