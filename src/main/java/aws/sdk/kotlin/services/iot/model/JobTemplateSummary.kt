/*
 * Holds an immutable summary of a job template: a creation Instant and three nullable strings.
 * Instances come only from Builder, either fresh through the companion invoke or prefilled through
 * copy. Each val reads its builder field once during construction, so later changes to a builder
 * never reach an instance already built. equals, hashCode and toString all cover the same four
 * fields in the same order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class JobTemplateSummary private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val description: String? = builder.description
    public val jobTemplateArn: String? = builder.jobTemplateArn
    public val jobTemplateId: String? = builder.jobTemplateId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobTemplateSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("JobTemplateSummary(")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("jobTemplateArn=$jobTemplateArn,")
        append("jobTemplateId=$jobTemplateId)")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields in declaration order with the multiplier 31, using 0 for null and
        // wrapping on Int overflow; with only description set, the steps give h, 31h and 961h,
        // where h is that string's hash.
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (jobTemplateArn?.hashCode() ?: 0)
        result = 31 * result + (jobTemplateId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobTemplateSummary

        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (jobTemplateArn != other.jobTemplateArn) return false
        if (jobTemplateId != other.jobTemplateId) return false

        return true
    }

    /**
     * Starts a Builder holding this instance's four values and then runs block, so fields the
     * block leaves alone keep their values; the default empty block yields an equal but separate
     * instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): JobTemplateSummary = Builder(this).apply(block).build()

    public class Builder {
        public var createdAt: Instant? = null
        public var description: String? = null
        public var jobTemplateArn: String? = null
        public var jobTemplateId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: JobTemplateSummary) : this() {
            this.createdAt = x.createdAt
            this.description = x.description
            this.jobTemplateArn = x.jobTemplateArn
            this.jobTemplateId = x.jobTemplateId
        }

        @PublishedApi
        internal fun build(): JobTemplateSummary = JobTemplateSummary(this)
    }
}
