/*
 * Immutable request value holding fifteen optional fields, among them nested config objects, a
 * string-keyed map and two lists. Values travel one way: a block mutates a Builder, build passes
 * it to the private constructor, and each property reads its builder field once. copy runs the
 * same path in reverse, seeding a Builder from this instance before the block runs. equals,
 * hashCode and toString are written out by hand and each walks every field. Adding a field
 * therefore means touching the property list, the Builder, its seeding constructor and all three
 * methods.
 */
package aws.sdk.kotlin.services.iot.model

public class CreateJobRequest private constructor(builder: Builder) {
    public val abortConfig: AbortConfig? = builder.abortConfig
    public val description: String? = builder.description
    public val document: String? = builder.document
    /**
     * Map equality compares entries regardless of insertion order, unlike the lists below.
     */
    public val documentParameters: Map<String, String>? = builder.documentParameters
    public val documentSource: String? = builder.documentSource
    public val jobExecutionsRetryConfig: JobExecutionsRetryConfig? = builder.jobExecutionsRetryConfig
    public val jobExecutionsRolloutConfig: JobExecutionsRolloutConfig? = builder.jobExecutionsRolloutConfig
    public val jobId: String? = builder.jobId
    public val jobTemplateArn: String? = builder.jobTemplateArn
    public val namespaceId: String? = builder.namespaceId
    public val presignedUrlConfig: PresignedUrlConfig? = builder.presignedUrlConfig
    public val tags: List<Tag>? = builder.tags
    public val targetSelection: TargetSelection? = builder.targetSelection
    public val targets: List<String>? = builder.targets
    public val timeoutConfig: TimeoutConfig? = builder.timeoutConfig

    public companion object {
        /**
         * The Builder starts with every field null, so any field the block does not set stays null
         * in the request.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateJobRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field verbatim, including the full document string and nested config objects
     * through their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateJobRequest(")
        append("abortConfig=$abortConfig,")
        append("description=$description,")
        append("document=$document,")
        append("documentParameters=$documentParameters,")
        append("documentSource=$documentSource,")
        append("jobExecutionsRetryConfig=$jobExecutionsRetryConfig,")
        append("jobExecutionsRolloutConfig=$jobExecutionsRolloutConfig,")
        append("jobId=$jobId,")
        append("jobTemplateArn=$jobTemplateArn,")
        append("namespaceId=$namespaceId,")
        append("presignedUrlConfig=$presignedUrlConfig,")
        append("tags=$tags,")
        append("targetSelection=$targetSelection,")
        append("targets=$targets,")
        append("timeoutConfig=$timeoutConfig)")
    }

    override fun hashCode(): kotlin.Int {
        // Worked case: with only jobId set and its hash h, the result is h*31^7, because each of
        // the seven later fields multiplies by 31 and adds 0; the product wraps on Int overflow.
        var result = abortConfig?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (documentParameters?.hashCode() ?: 0)
        result = 31 * result + (documentSource?.hashCode() ?: 0)
        result = 31 * result + (jobExecutionsRetryConfig?.hashCode() ?: 0)
        result = 31 * result + (jobExecutionsRolloutConfig?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (jobTemplateArn?.hashCode() ?: 0)
        result = 31 * result + (namespaceId?.hashCode() ?: 0)
        result = 31 * result + (presignedUrlConfig?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (targetSelection?.hashCode() ?: 0)
        result = 31 * result + (targets?.hashCode() ?: 0)
        result = 31 * result + (timeoutConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Nested fields such as abortConfig compare through their own equals, so the result
        // depends on those classes.
        if (other == null || this::class != other::class) return false

        other as CreateJobRequest

        if (abortConfig != other.abortConfig) return false
        if (description != other.description) return false
        if (document != other.document) return false
        if (documentParameters != other.documentParameters) return false
        if (documentSource != other.documentSource) return false
        if (jobExecutionsRetryConfig != other.jobExecutionsRetryConfig) return false
        if (jobExecutionsRolloutConfig != other.jobExecutionsRolloutConfig) return false
        if (jobId != other.jobId) return false
        if (jobTemplateArn != other.jobTemplateArn) return false
        if (namespaceId != other.namespaceId) return false
        if (presignedUrlConfig != other.presignedUrlConfig) return false
        if (tags != other.tags) return false
        if (targetSelection != other.targetSelection) return false
        // targets is compared element by element in order; a null list and an empty list are not
        // equal.
        if (targets != other.targets) return false
        if (timeoutConfig != other.timeoutConfig) return false

        return true
    }

    /**
     * Fields that the block leaves alone keep this instance's values, including the same map and
     * list references.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateJobRequest = Builder(this).apply(block).build()

    /**
     * Mutable staging area that is only read when build runs, so fields may be set in any order,
     * and reassigning one after build does not change a request already built.
     */
    public class Builder {
        public var abortConfig: AbortConfig? = null
        public var description: String? = null
        public var document: String? = null
        public var documentParameters: Map<String, String>? = null
        public var documentSource: String? = null
        public var jobExecutionsRetryConfig: JobExecutionsRetryConfig? = null
        public var jobExecutionsRolloutConfig: JobExecutionsRolloutConfig? = null
        public var jobId: String? = null
        public var jobTemplateArn: String? = null
        public var namespaceId: String? = null
        public var presignedUrlConfig: PresignedUrlConfig? = null
        public var tags: List<Tag>? = null
        public var targetSelection: TargetSelection? = null
        public var targets: List<String>? = null
        public var timeoutConfig: TimeoutConfig? = null

        public constructor()

        // Every one of the fifteen fields must be copied here, or copy would reset the missing one
        // to null.
        @PublishedApi
        internal constructor(x: CreateJobRequest) : this() {
            this.abortConfig = x.abortConfig
            this.description = x.description
            this.document = x.document
            this.documentParameters = x.documentParameters
            this.documentSource = x.documentSource
            this.jobExecutionsRetryConfig = x.jobExecutionsRetryConfig
            this.jobExecutionsRolloutConfig = x.jobExecutionsRolloutConfig
            this.jobId = x.jobId
            this.jobTemplateArn = x.jobTemplateArn
            this.namespaceId = x.namespaceId
            this.presignedUrlConfig = x.presignedUrlConfig
            this.tags = x.tags
            this.targetSelection = x.targetSelection
            this.targets = x.targets
            this.timeoutConfig = x.timeoutConfig
        }

        @PublishedApi
        internal fun build(): CreateJobRequest = CreateJobRequest(this)
    }
}
