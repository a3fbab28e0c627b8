/*
 * Represents one job as an immutable record of twenty optional fields: identifiers, text, targets,
 * timestamps, status, and nested configuration objects for target selection, presigned URLs,
 * rollout, abort, timeout and retry. Each instance is produced by Builder.build, either from a
 * blank builder through the companion invoke or from an existing job through copy. The private
 * constructor reads every builder field exactly once. equals, hashCode and toString walk the
 * fields in the same declaration order, and the nested objects take part through their own equals,
 * hashCode and toString.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class Job private constructor(builder: Builder) {
    public val jobArn: String? = builder.jobArn
    public val jobId: String? = builder.jobId
    public val description: String? = builder.description
    public val comment: String? = builder.comment
    /**
     * Holds the same list reference the builder had at build time, and equality compares its
     * elements in order.
     */
    public val targets: List<String>? = builder.targets
    public val forceCanceled: Boolean? = builder.forceCanceled
    public val reasonCode: String? = builder.reasonCode
    /**
     * The timestamps are smithy Instant values and take part in comparison and hashing through
     * Instant's own equals and hashCode.
     */
    public val createdAt: Instant? = builder.createdAt
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val completedAt: Instant? = builder.completedAt
    public val jobTemplateArn: String? = builder.jobTemplateArn
    public val namespaceId: String? = builder.namespaceId
    /**
     * Map equality ignores entry order, so two jobs with the same parameter pairs compare equal
     * however their maps were filled.
     */
    public val documentParameters: Map<String, String>? = builder.documentParameters
    public val status: JobStatus? = builder.status
    public val targetSelection: TargetSelection? = builder.targetSelection
    public val presignedUrlConfig: PresignedUrlConfig? = builder.presignedUrlConfig
    public val jobExecutionsRolloutConfig: JobExecutionsRolloutConfig? = builder.jobExecutionsRolloutConfig
    public val abortConfig: AbortConfig? = builder.abortConfig
    public val timeoutConfig: TimeoutConfig? = builder.timeoutConfig
    public val jobExecutionsRetryConfig: JobExecutionsRetryConfig? = builder.jobExecutionsRetryConfig

    public companion object {
        /**
         * Builds a job from a blank builder, so any field the block doesn't set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Job = Builder().apply(block).build()
    }

    /**
     * Produces text such as Job(jobArn=null,jobId=j1,...), where null fields are written as null
     * and nested values use their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("Job(")
        append("jobArn=$jobArn,")
        append("jobId=$jobId,")
        append("description=$description,")
        append("comment=$comment,")
        append("targets=$targets,")
        append("forceCanceled=$forceCanceled,")
        append("reasonCode=$reasonCode,")
        append("createdAt=$createdAt,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("completedAt=$completedAt,")
        append("jobTemplateArn=$jobTemplateArn,")
        append("namespaceId=$namespaceId,")
        append("documentParameters=$documentParameters,")
        append("status=$status,")
        append("targetSelection=$targetSelection,")
        append("presignedUrlConfig=$presignedUrlConfig,")
        append("jobExecutionsRolloutConfig=$jobExecutionsRolloutConfig,")
        append("abortConfig=$abortConfig,")
        append("timeoutConfig=$timeoutConfig,")
        append("jobExecutionsRetryConfig=$jobExecutionsRetryConfig)")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from jobArn, then multiplies by 31 before adding each later field, counting nulls
        // as 0 and letting Int overflow wrap silently. If only jobId is "a", its 97 is multiplied
        // by 31 eighteen more times.
        var result = jobArn?.hashCode() ?: 0
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (targets?.hashCode() ?: 0)
        result = 31 * result + (forceCanceled?.hashCode() ?: 0)
        result = 31 * result + (reasonCode?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (completedAt?.hashCode() ?: 0)
        result = 31 * result + (jobTemplateArn?.hashCode() ?: 0)
        result = 31 * result + (namespaceId?.hashCode() ?: 0)
        result = 31 * result + (documentParameters?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (targetSelection?.hashCode() ?: 0)
        result = 31 * result + (presignedUrlConfig?.hashCode() ?: 0)
        result = 31 * result + (jobExecutionsRolloutConfig?.hashCode() ?: 0)
        result = 31 * result + (abortConfig?.hashCode() ?: 0)
        result = 31 * result + (timeoutConfig?.hashCode() ?: 0)
        result = 31 * result + (jobExecutionsRetryConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks identity first, then exact class, then each field in declaration order, and returns
     * false at the first mismatch.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class must match, so an object of any other type is never equal, even when its
        // values match.
        if (other == null || this::class != other::class) return false

        other as Job

        if (jobArn != other.jobArn) return false
        if (jobId != other.jobId) return false
        if (description != other.description) return false
        if (comment != other.comment) return false
        if (targets != other.targets) return false
        if (forceCanceled != other.forceCanceled) return false
        if (reasonCode != other.reasonCode) return false
        if (createdAt != other.createdAt) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (completedAt != other.completedAt) return false
        if (jobTemplateArn != other.jobTemplateArn) return false
        if (namespaceId != other.namespaceId) return false
        if (documentParameters != other.documentParameters) return false
        if (status != other.status) return false
        if (targetSelection != other.targetSelection) return false
        if (presignedUrlConfig != other.presignedUrlConfig) return false
        if (jobExecutionsRolloutConfig != other.jobExecutionsRolloutConfig) return false
        if (abortConfig != other.abortConfig) return false
        if (timeoutConfig != other.timeoutConfig) return false
        if (jobExecutionsRetryConfig != other.jobExecutionsRetryConfig) return false

        return true
    }

    /**
     * Starts a builder from this job, applies the block and builds a new Job. This instance never
     * changes, and with the default block the result equals it.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): Job = Builder(this).apply(block).build()

    /**
     * Mutable staging object for a Job. Every property starts as null, and build reads them all at
     * that moment, so later edits to the builder don't affect jobs already built.
     */
    public class Builder {
        public var jobArn: String? = null
        public var jobId: String? = null
        public var description: String? = null
        public var comment: String? = null
        public var targets: List<String>? = null
        public var forceCanceled: Boolean? = null
        public var reasonCode: String? = null
        public var createdAt: Instant? = null
        public var lastUpdatedAt: Instant? = null
        public var completedAt: Instant? = null
        public var jobTemplateArn: String? = null
        public var namespaceId: String? = null
        public var documentParameters: Map<String, String>? = null
        public var status: JobStatus? = null
        public var targetSelection: TargetSelection? = null
        public var presignedUrlConfig: PresignedUrlConfig? = null
        public var jobExecutionsRolloutConfig: JobExecutionsRolloutConfig? = null
        public var abortConfig: AbortConfig? = null
        public var timeoutConfig: TimeoutConfig? = null
        public var jobExecutionsRetryConfig: JobExecutionsRetryConfig? = null

        public constructor()

        // Fills every builder field from an existing job so copy starts from its current values;
        // the list, map and nested objects are shared by reference, not duplicated.
        @PublishedApi
        internal constructor(x: Job) : this() {
            this.jobArn = x.jobArn
            this.jobId = x.jobId
            this.description = x.description
            this.comment = x.comment
            this.targets = x.targets
            this.forceCanceled = x.forceCanceled
            this.reasonCode = x.reasonCode
            this.createdAt = x.createdAt
            this.lastUpdatedAt = x.lastUpdatedAt
            this.completedAt = x.completedAt
            this.jobTemplateArn = x.jobTemplateArn
            this.namespaceId = x.namespaceId
            this.documentParameters = x.documentParameters
            this.status = x.status
            this.targetSelection = x.targetSelection
            this.presignedUrlConfig = x.presignedUrlConfig
            this.jobExecutionsRolloutConfig = x.jobExecutionsRolloutConfig
            this.abortConfig = x.abortConfig
            this.timeoutConfig = x.timeoutConfig
            this.jobExecutionsRetryConfig = x.jobExecutionsRetryConfig
        }

        // Internal, so code outside the module reaches it only through invoke or copy; the
        // @PublishedApi mark lets public inline functions call it.
        @PublishedApi
        internal fun build(): Job = Job(this)
    }
}
