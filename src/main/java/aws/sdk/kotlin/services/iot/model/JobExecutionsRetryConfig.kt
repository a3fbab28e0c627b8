/*
 * Wraps an optional list of retry criteria as an immutable value built through its Builder. The
 * companion invoke is inline, so it can call build only because build is @PublishedApi, while copy
 * starts a builder from the current list. Equality and hash follow the list's element-wise rules,
 * so an empty list hashes to 1 and null hashes to 0, and the two are not equal.
 */
package aws.sdk.kotlin.services.iot.model

public class JobExecutionsRetryConfig private constructor(builder: Builder) {
    public val retryCriteriaList: List<RetryCriteria>? = builder.retryCriteriaList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JobExecutionsRetryConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("JobExecutionsRetryConfig(")
        append("retryCriteriaList=$retryCriteriaList)")
    }

    override fun hashCode(): kotlin.Int {
        var result = retryCriteriaList?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobExecutionsRetryConfig

        // Two configs whose lists hold equal elements in the same order are equal, even when the
        // lists are different objects.
        if (retryCriteriaList != other.retryCriteriaList) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): JobExecutionsRetryConfig = Builder(this).apply(block).build()

    public class Builder {
        public var retryCriteriaList: List<RetryCriteria>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: JobExecutionsRetryConfig) : this() {
            this.retryCriteriaList = x.retryCriteriaList
        }

        @PublishedApi
        internal fun build(): JobExecutionsRetryConfig = JobExecutionsRetryConfig(this)
    }
}
