/*
 * Holds the single optional summary returned when a detect-mitigation-actions task is described.
 * Builder gathers the summary, build wraps it through the private constructor, and copy reuses the
 * same summary reference in the new instance unless the block replaces it. equals, hashCode and
 * toString delegate to the summary object's own implementations; a null summary hashes to 0 and
 * prints as "null".
 */
package aws.sdk.kotlin.services.iot.model

public class DescribeDetectMitigationActionsTaskResponse private constructor(builder: Builder) {
    public val taskSummary: DetectMitigationActionsTaskSummary? = builder.taskSummary

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeDetectMitigationActionsTaskResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeDetectMitigationActionsTaskResponse(")
        append("taskSummary=$taskSummary)")
    }

    override fun hashCode(): kotlin.Int {
        var result = taskSummary?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDetectMitigationActionsTaskResponse

        // Equality is whatever DetectMitigationActionsTaskSummary's equals decides, reached
        // through Kotlin's null-safe != comparison.
        if (taskSummary != other.taskSummary) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeDetectMitigationActionsTaskResponse = Builder(this).apply(block).build()

    public class Builder {
        public var taskSummary: DetectMitigationActionsTaskSummary? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeDetectMitigationActionsTaskResponse) : this() {
            this.taskSummary = x.taskSummary
        }

        @PublishedApi
        internal fun build(): DescribeDetectMitigationActionsTaskResponse = DescribeDetectMitigationActionsTaskResponse(this)
    }
}
