/*
 * Immutable holder for an optional list of AwsJobAbortCriteria, created through Builder by invoke
 * or copy. equals and hashCode delegate to the list, so two configs match when their lists hold
 * equal criteria in the same order.
 */
package aws.sdk.kotlin.services.iot.model

public class AwsJobAbortConfig private constructor(builder: Builder) {
    public val abortCriteriaList: List<AwsJobAbortCriteria>? = builder.abortCriteriaList

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AwsJobAbortConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AwsJobAbortConfig(")
        append("abortCriteriaList=$abortCriteriaList)")
    }

    override fun hashCode(): kotlin.Int {
        var result = abortCriteriaList?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AwsJobAbortConfig

        // A null list and an empty list are unequal here.
        if (abortCriteriaList != other.abortCriteriaList) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AwsJobAbortConfig = Builder(this).apply(block).build()

    public class Builder {
        public var abortCriteriaList: List<AwsJobAbortCriteria>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AwsJobAbortConfig) : this() {
            // Assigns the same list reference rather than a new list, so a copy shares the list
            // with its source until the block replaces it.
            this.abortCriteriaList = x.abortCriteriaList
        }

        @PublishedApi
        internal fun build(): AwsJobAbortConfig = AwsJobAbortConfig(this)
    }
}
