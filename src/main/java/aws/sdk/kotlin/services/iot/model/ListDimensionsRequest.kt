/*
 * Holds two optional inputs, a string and an Int, as an immutable value. A Builder is filled in
 * the block passed to the companion invoke or to copy, and build passes it to the private
 * constructor. The two properties take part in equals, hashCode and toString in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class ListDimensionsRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Nullable, so leaving it unset in the block keeps it null rather than giving it a number.
     */
    public val maxResults: Int? = builder.maxResults

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDimensionsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDimensionsRequest(")
        append("nextToken=$nextToken,")
        append("maxResults=$maxResults)")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // With nextToken null and maxResults 100, the hash is 31 * 0 + 100 = 100.
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class check returns false for null or for a different class before the cast below
        // runs.
        if (other == null || this::class != other::class) return false

        other as ListDimensionsRequest

        if (nextToken != other.nextToken) return false
        if (maxResults != other.maxResults) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListDimensionsRequest = Builder(this).apply(block).build()

    public class Builder {
        public var nextToken: String? = null
        public var maxResults: Int? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListDimensionsRequest) : this() {
            // Seeds the Builder from x, so copy changes only the properties its block assigns.
            this.nextToken = x.nextToken
            this.maxResults = x.maxResults
        }

        @PublishedApi
        internal fun build(): ListDimensionsRequest = ListDimensionsRequest(this)
    }
}
