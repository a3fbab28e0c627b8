/*
 * Holds one page of audit task metadata and a token, both nullable and built only through Builder
 * via invoke or copy. equals, hashCode and toString read nextToken first, then tasks.
 */
package aws.sdk.kotlin.services.iot.model

public class ListAuditTasksResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val tasks: List<AuditTaskMetadata>? = builder.tasks

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAuditTasksResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAuditTasksResponse(")
        append("nextToken=$nextToken,")
        append("tasks=$tasks)")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // With a null token and a one-element list holding e, the result is 31 + e.hashCode(),
        // from the List hash rule 31*1 plus the element hash.
        result = 31 * result + (tasks?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAuditTasksResponse

        if (nextToken != other.nextToken) return false
        if (tasks != other.tasks) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListAuditTasksResponse = Builder(this).apply(block).build()

    public class Builder {
        public var nextToken: String? = null
        public var tasks: List<AuditTaskMetadata>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListAuditTasksResponse) : this() {
            this.nextToken = x.nextToken
            // Assigns the list reference, so the copy and its source share tasks.
            this.tasks = x.tasks
        }

        @PublishedApi
        internal fun build(): ListAuditTasksResponse = ListAuditTasksResponse(this)
    }
}
