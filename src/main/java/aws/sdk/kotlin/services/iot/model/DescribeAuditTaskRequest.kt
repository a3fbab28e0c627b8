/*
 * Wraps the optional task ID used to look up one audit task, as an immutable value built through
 * Builder by invoke or copy. Equality, hashing and the printed form depend on taskId alone.
 */
package aws.sdk.kotlin.services.iot.model

public class DescribeAuditTaskRequest private constructor(builder: Builder) {
    public val taskId: String? = builder.taskId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeAuditTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeAuditTaskRequest(")
        append("taskId=$taskId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = taskId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAuditTaskRequest

        // A null taskId equals only another null taskId, so two requests with no taskId set
        // compare equal.
        if (taskId != other.taskId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeAuditTaskRequest = Builder(this).apply(block).build()

    public class Builder {
        public var taskId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeAuditTaskRequest) : this() {
            // copy depends on this line: without it, a copied request would lose its taskId unless
            // the block set it again.
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): DescribeAuditTaskRequest = DescribeAuditTaskRequest(this)
    }
}
