/*
 * Holds one page of audit findings as a nullable AuditFinding list plus a nullable nextToken,
 * constructed only by Builder.build from invoke or copy. equals, hashCode and toString each cover
 * both fields, findings first.
 */
package aws.sdk.kotlin.services.iot.model

public class ListAuditFindingsResponse private constructor(builder: Builder) {
    public val findings: List<AuditFinding>? = builder.findings
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAuditFindingsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAuditFindingsResponse(")
        append("findings=$findings,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        var result = findings?.hashCode() ?: 0
        // With findings null and a token t, the result is 31*0 plus t's hash, so it equals
        // t.hashCode(); the field order here fixes every hash value.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAuditFindingsResponse

        if (findings != other.findings) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListAuditFindingsResponse = Builder(this).apply(block).build()

    public class Builder {
        public var findings: List<AuditFinding>? = null
        public var nextToken: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListAuditFindingsResponse) : this() {
            // Takes the list reference from x without making a new list, so a copy holds the same
            // findings list as its source unless the block replaces it.
            this.findings = x.findings
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAuditFindingsResponse = ListAuditFindingsResponse(this)
    }
}
