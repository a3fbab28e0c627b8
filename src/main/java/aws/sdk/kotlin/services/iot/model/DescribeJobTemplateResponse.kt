/*
 * Holds everything returned when a job template is described: identifiers, description, the
 * document and its source, the creation time, and the abort, retry, rollout, presigned URL and
 * timeout configuration objects, all optional. Callers fill Builder's eleven mutable properties
 * through invoke's block, or through copy, which first loads them from an existing instance. build
 * then hands the Builder to the private constructor, which reads each property into a read-only
 * one. Every field appears in equals, hashCode, toString and the copy constructor in the same
 * order, so a new field must be added to all four.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class DescribeJobTemplateResponse private constructor(builder: Builder) {
    public val abortConfig: AbortConfig? = builder.abortConfig
    /**
     * createdAt uses the Smithy runtime Instant imported above.
     */
    public val createdAt: Instant? = builder.createdAt
    public val description: String? = builder.description
    /**
     * document and documentSource are separate strings, and equals compares each of them
     * independently.
     */
    public val document: String? = builder.document
    public val documentSource: String? = builder.documentSource
    public val jobExecutionsRetryConfig: JobExecutionsRetryConfig? = builder.jobExecutionsRetryConfig
    public val jobExecutionsRolloutConfig: JobExecutionsRolloutConfig? = builder.jobExecutionsRolloutConfig
    public val jobTemplateArn: String? = builder.jobTemplateArn
    public val jobTemplateId: String? = builder.jobTemplateId
    public val presignedUrlConfig: PresignedUrlConfig? = builder.presignedUrlConfig
    public val timeoutConfig: TimeoutConfig? = builder.timeoutConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeJobTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeJobTemplateResponse(")
        append("abortConfig=$abortConfig,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("document=$document,")
        append("documentSource=$documentSource,")
        append("jobExecutionsRetryConfig=$jobExecutionsRetryConfig,")
        append("jobExecutionsRolloutConfig=$jobExecutionsRolloutConfig,")
        append("jobTemplateArn=$jobTemplateArn,")
        append("jobTemplateId=$jobTemplateId,")
        append("presignedUrlConfig=$presignedUrlConfig,")
        // timeoutConfig comes last and closes the parenthesis; each earlier field ends with a
        // comma and no space.
        append("timeoutConfig=$timeoutConfig)")
    }

    override fun hashCode(): kotlin.Int {
        // Starting from abortConfig, each of the ten further fields multiplies the running value
        // by 31 before adding its own hash. Int overflow wraps around silently. A null field adds
        // 0 but still goes through the multiplication step.
        var result = abortConfig?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (documentSource?.hashCode() ?: 0)
        result = 31 * result + (jobExecutionsRetryConfig?.hashCode() ?: 0)
        result = 31 * result + (jobExecutionsRolloutConfig?.hashCode() ?: 0)
        result = 31 * result + (jobTemplateArn?.hashCode() ?: 0)
        result = 31 * result + (jobTemplateId?.hashCode() ?: 0)
        result = 31 * result + (presignedUrlConfig?.hashCode() ?: 0)
        result = 31 * result + (timeoutConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeJobTemplateResponse

        // Comparison stops at the first unequal field. The configuration objects are compared with
        // their own equals.
        if (abortConfig != other.abortConfig) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (document != other.document) return false
        if (documentSource != other.documentSource) return false
        if (jobExecutionsRetryConfig != other.jobExecutionsRetryConfig) return false
        if (jobExecutionsRolloutConfig != other.jobExecutionsRolloutConfig) return false
        if (jobTemplateArn != other.jobTemplateArn) return false
        if (jobTemplateId != other.jobTemplateId) return false
        if (presignedUrlConfig != other.presignedUrlConfig) return false
        if (timeoutConfig != other.timeoutConfig) return false

        return true
    }

    /**
     * copy builds a new Builder from this instance, runs the block on it, and then builds. With
     * the default empty block, the result equals this instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeJobTemplateResponse = Builder(this).apply(block).build()

    public class Builder {
        public var abortConfig: AbortConfig? = null
        public var createdAt: Instant? = null
        public var description: String? = null
        public var document: String? = null
        public var documentSource: String? = null
        public var jobExecutionsRetryConfig: JobExecutionsRetryConfig? = null
        public var jobExecutionsRolloutConfig: JobExecutionsRolloutConfig? = null
        public var jobTemplateArn: String? = null
        public var jobTemplateId: String? = null
        public var presignedUrlConfig: PresignedUrlConfig? = null
        public var timeoutConfig: TimeoutConfig? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeJobTemplateResponse) : this() {
            // Every field is carried over by reference, so the nested configuration objects are
            // shared between this instance and the copy until the block replaces them.
            this.abortConfig = x.abortConfig
            this.createdAt = x.createdAt
            this.description = x.description
            this.document = x.document
            this.documentSource = x.documentSource
            this.jobExecutionsRetryConfig = x.jobExecutionsRetryConfig
            this.jobExecutionsRolloutConfig = x.jobExecutionsRolloutConfig
            this.jobTemplateArn = x.jobTemplateArn
            this.jobTemplateId = x.jobTemplateId
            this.presignedUrlConfig = x.presignedUrlConfig
            this.timeoutConfig = x.timeoutConfig
        }

        @PublishedApi
        internal fun build(): DescribeJobTemplateResponse = DescribeJobTemplateResponse(this)
    }
}
