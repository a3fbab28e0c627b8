package aws.sdk.kotlin.services.iot.model

public class ListAuditFindingsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAuditFindingsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAuditFindingsResponse(")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAuditFindingsResponse

        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListAuditFindingsResponse = Builder(this).apply(block).build()

    public class Builder {
        public var nextToken: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListAuditFindingsResponse) : this() {
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAuditFindingsResponse = ListAuditFindingsResponse(this)
    }
}
