/*
 * Holds one page of audit suppressions and a token, both nullable, as an immutable value built
 * through Builder. equals compares the token and then the suppressions list element by element in
 * order, and hashCode mixes the two fields in the same order.
 */
package aws.sdk.kotlin.services.iot.model

public class ListAuditSuppressionsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val suppressions: List<AuditSuppression>? = builder.suppressions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAuditSuppressionsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAuditSuppressionsResponse(")
        append("nextToken=$nextToken,")
        append("suppressions=$suppressions)")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // A response with only a token hashes to 31 times the token's hash, because the null list
        // adds 0 after the multiplication.
        result = 31 * result + (suppressions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAuditSuppressionsResponse

        if (nextToken != other.nextToken) return false
        if (suppressions != other.suppressions) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListAuditSuppressionsResponse = Builder(this).apply(block).build()

    public class Builder {
        public var nextToken: String? = null
        public var suppressions: List<AuditSuppression>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListAuditSuppressionsResponse) : this() {
            // Takes the same list reference as x, so copy shares the suppressions list unless the
            // block assigns a new one.
            this.nextToken = x.nextToken
            this.suppressions = x.suppressions
        }

        @PublishedApi
        internal fun build(): ListAuditSuppressionsResponse = ListAuditSuppressionsResponse(this)
    }
}
