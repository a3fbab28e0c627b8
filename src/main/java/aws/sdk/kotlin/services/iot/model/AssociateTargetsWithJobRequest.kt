package aws.sdk.kotlin.services.iot.model

/**
 * Immutable request whose values come only from Builder. build performs no checks, so every field,
 * jobId included, may be null.
 */
public class AssociateTargetsWithJobRequest private constructor(builder: Builder) {
    /**
     * An optional comment string describing why the job was associated with the targets.
     */
    public val comment: String? = builder.comment

    /**
     * The unique identifier you assigned to this job when it was created.
     */
    public val jobId: String? = builder.jobId

    /**
     * The namespace used to indicate that a job is a customer-managed job.
     */
    public val namespaceId: String? = builder.namespaceId

    /**
     * A list of thing group ARNs that define the targets to associate with the job.
     */
    public val targets: List<String>? = builder.targets

    /**
     * Fields the block does not assign keep the original's objects.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AssociateTargetsWithJobRequest = Builder(this).apply(block).build()

    override fun toString(): kotlin.String = buildString {
        append("AssociateTargetsWithJobRequest(")
        append("comment=$comment,")
        append("jobId=$jobId,")
        append("namespaceId=$namespaceId,")
        append("targets=$targets")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only targets set, the steps give 0, 0, 0 and then 31*0 + targets.hashCode(), so the
        // hash equals the list's own hash.
        var result = comment?.hashCode() ?: 0
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (namespaceId?.hashCode() ?: 0)
        result = 31 * result + (targets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Must agree with hashCode. Both compare the same four fields, and targets is compared by
        // list equality.
        if (other == null || this::class != other::class) return false

        other as AssociateTargetsWithJobRequest

        if (comment != other.comment) return false
        if (jobId != other.jobId) return false
        if (namespaceId != other.namespaceId) return false
        if (targets != other.targets) return false

        return true
    }

    public companion object {
        /**
         * Fields the block does not set stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateTargetsWithJobRequest = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * An optional comment string describing why the job was associated with the targets.
         */
        public var comment: String? = null

        /**
         * The unique identifier you assigned to this job when it was created.
         */
        public var jobId: String? = null

        /**
         * The namespace used to indicate that a job is a customer-managed job.
         */
        public var namespaceId: String? = null

        /**
         * A list of thing group ARNs that define the targets to associate with the job.
         */
        public var targets: List<String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AssociateTargetsWithJobRequest) : this() {
            this.comment = x.comment
            this.jobId = x.jobId
            this.namespaceId = x.namespaceId
            // The list reference is assigned as is, so a copy and its original share one list
            // object.
            this.targets = x.targets
        }

        @PublishedApi
        internal fun build(): AssociateTargetsWithJobRequest = AssociateTargetsWithJobRequest(this)
    }
}
