/*
 * Holds one page of audit mitigation actions task metadata and a nextToken, both nullable and
 * built only through Builder. The tasks list reference is stored as given, and equals, hashCode
 * and toString all read nextToken before tasks.
 */
package aws.sdk.kotlin.services.iot.model

public class ListAuditMitigationActionsTasksResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val tasks: List<AuditMitigationActionsTaskMetadata>? = builder.tasks

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAuditMitigationActionsTasksResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAuditMitigationActionsTasksResponse(")
        append("nextToken=$nextToken,")
        append("tasks=$tasks)")
    }

    override fun hashCode(): kotlin.Int {
        // Token first, then list: with nextToken null and an empty tasks list the result is
        // 31*0+1=1, while both null gives 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (tasks?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAuditMitigationActionsTasksResponse

        if (nextToken != other.nextToken) return false
        if (tasks != other.tasks) return false

        return true
    }

    /**
     * A block that sets tasks replaces the list; without one, the copy shares this instance's
     * list.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListAuditMitigationActionsTasksResponse = Builder(this).apply(block).build()

    public class Builder {
        public var nextToken: String? = null
        public var tasks: List<AuditMitigationActionsTaskMetadata>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListAuditMitigationActionsTasksResponse) : this() {
            this.nextToken = x.nextToken
            this.tasks = x.tasks
        }

        @PublishedApi
        internal fun build(): ListAuditMitigationActionsTasksResponse = ListAuditMitigationActionsTasksResponse(this)
    }
}
