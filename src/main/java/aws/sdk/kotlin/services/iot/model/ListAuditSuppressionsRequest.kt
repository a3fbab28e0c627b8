/*
 * Gathers the inputs for listing audit suppressions: a check name, a resource identifier, paging
 * values and a non-null ascendingOrder flag. The flag defaults to false in Builder, so an unset
 * order reads as false and always enters equals and hashCode, unlike the nullable fields, which
 * contribute 0 when absent. Instances are built only via Builder, from invoke or copy.
 */
package aws.sdk.kotlin.services.iot.model

public class ListAuditSuppressionsRequest private constructor(builder: Builder) {
    public val ascendingOrder: Boolean = builder.ascendingOrder
    public val checkName: String? = builder.checkName
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    /**
     * ResourceIdentifier supplies its own equals and hashCode, and both feed directly into this
     * request's equality and hash.
     */
    public val resourceIdentifier: ResourceIdentifier? = builder.resourceIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAuditSuppressionsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAuditSuppressionsRequest(")
        append("ascendingOrder=$ascendingOrder,")
        append("checkName=$checkName,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("resourceIdentifier=$resourceIdentifier)")
    }

    override fun hashCode(): kotlin.Int {
        // Starting from false.hashCode() of 1237, an otherwise empty request gives 38347, 1188757,
        // 36851467 and finally 1142395477 as each null field multiplies by 31; Int multiplication
        // wraps on overflow without error.
        var result = ascendingOrder.hashCode()
        result = 31 * result + (checkName?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAuditSuppressionsRequest

        if (ascendingOrder != other.ascendingOrder) return false
        if (checkName != other.checkName) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (resourceIdentifier != other.resourceIdentifier) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListAuditSuppressionsRequest = Builder(this).apply(block).build()

    public class Builder {
        public var ascendingOrder: Boolean = false
        public var checkName: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var resourceIdentifier: ResourceIdentifier? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListAuditSuppressionsRequest) : this() {
            // Copies the flag as well, so copy keeps the chosen order unless the block sets it
            // again.
            this.ascendingOrder = x.ascendingOrder
            this.checkName = x.checkName
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.resourceIdentifier = x.resourceIdentifier
        }

        @PublishedApi
        internal fun build(): ListAuditSuppressionsRequest = ListAuditSuppressionsRequest(this)
    }
}
