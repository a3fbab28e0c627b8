/*
 * Holds three optional inputs, an Int and two strings, as an immutable value. A Builder is filled
 * in the block passed to the companion invoke or to copy, and build runs the private constructor,
 * which reads each var once. equals, hashCode and toString cover the three properties in
 * declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class ListManagedJobTemplatesRequest private constructor(builder: Builder) {
    /**
     * Every property here is nullable, so a request built from an empty block carries three nulls.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val templateName: String? = builder.templateName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListManagedJobTemplatesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListManagedJobTemplatesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("templateName=$templateName)")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to its own value. With maxResults 10 and the two strings null, the result
        // is 10 * 31 * 31 = 9610.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListManagedJobTemplatesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        // Each property is compared in turn, returning false at the first mismatch; two nulls
        // compare as equal.
        if (templateName != other.templateName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListManagedJobTemplatesRequest = Builder(this).apply(block).build()

    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var templateName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListManagedJobTemplatesRequest) : this() {
            // Copies all three properties from x so that copy preserves what its block leaves
            // unset.
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.templateName = x.templateName
        }

        @PublishedApi
        internal fun build(): ListManagedJobTemplatesRequest = ListManagedJobTemplatesRequest(this)
    }
}
