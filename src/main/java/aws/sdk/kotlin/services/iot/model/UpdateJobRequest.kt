/*
 * Carries the settings for updating a job: its identifier and namespace, a text description, and
 * five optional nested configurations for abort, retry, rollout, pre-signed URLs and timeouts.
 * Instances are immutable and are made through the nested Builder, either fresh via the companion
 * invoke or seeded from an existing request via copy. Builder fields start null and build()
 * performs no checks, so any field left unset, jobId included, stays null in the request.
 * Equality, hashing and toString all walk the same eight fields in the same order.
 */
package aws.sdk.kotlin.services.iot.model

/**
 * @param abortConfig The criteria that determine when and how a job abort takes place.
 * @param description A short text description of the job.
 * @param jobExecutionsRetryConfig Allows you to create the criteria to retry a job.
 * @param jobExecutionsRolloutConfig Allows you to create a staged rollout of the job.
 * @param jobId The identifier of the job.
 * @param namespaceId The namespace identifier.
 * @param presignedUrlConfig Configuration information for pre-signed URLs.
 * @param timeoutConfig Timeout configuration for the job's executions.
 */
class UpdateJobRequest private constructor(builder: Builder) {
    val abortConfig: AbortConfig? = builder.abortConfig
    val description: String? = builder.description
    val jobExecutionsRetryConfig: JobExecutionsRetryConfig? = builder.jobExecutionsRetryConfig
    val jobExecutionsRolloutConfig: JobExecutionsRolloutConfig? = builder.jobExecutionsRolloutConfig
    val jobId: String? = builder.jobId
    val namespaceId: String? = builder.namespaceId
    val presignedUrlConfig: PresignedUrlConfig? = builder.presignedUrlConfig
    val timeoutConfig: TimeoutConfig? = builder.timeoutConfig

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateJobRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, showing nulls as the text null; nested values
     * appear through their own toString.
     */
    override fun toString(): String = buildString {
        append("UpdateJobRequest(")
        append("abortConfig=$abortConfig,")
        append("description=$description,")
        append("jobExecutionsRetryConfig=$jobExecutionsRetryConfig,")
        append("jobExecutionsRolloutConfig=$jobExecutionsRolloutConfig,")
        append("jobId=$jobId,")
        append("namespaceId=$namespaceId,")
        append("presignedUrlConfig=$presignedUrlConfig,")
        append("timeoutConfig=$timeoutConfig)")
    }

    override fun hashCode(): Int {
        // Folds the eight fields in declaration order as result = 31*result + hash, with each null
        // counting as 0. With only timeoutConfig set, to hash 7, the result is 7. With abortConfig
        // alone, at hash 1, that value is multiplied by 31 seven times, which exceeds the Int
        // range and wraps silently.
        var result = abortConfig?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (jobExecutionsRetryConfig?.hashCode() ?: 0)
        result = 31 * result + (jobExecutionsRolloutConfig?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (namespaceId?.hashCode() ?: 0)
        result = 31 * result + (presignedUrlConfig?.hashCode() ?: 0)
        result = 31 * result + (timeoutConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as UpdateJobRequest

        // Compares each field with ==, so nested configurations use their own equals and two nulls
        // count as equal.
        if (abortConfig != other.abortConfig) return false
        if (description != other.description) return false
        if (jobExecutionsRetryConfig != other.jobExecutionsRetryConfig) return false
        if (jobExecutionsRolloutConfig != other.jobExecutionsRolloutConfig) return false
        if (jobId != other.jobId) return false
        if (namespaceId != other.namespaceId) return false
        if (presignedUrlConfig != other.presignedUrlConfig) return false
        if (timeoutConfig != other.timeoutConfig) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): UpdateJobRequest = Builder(this).apply(block).build()

    class Builder {
        var abortConfig: AbortConfig? = null
        // Plain strings have no block helper below, so description, jobId and namespaceId are set
        // by direct assignment.
        var description: String? = null
        var jobExecutionsRetryConfig: JobExecutionsRetryConfig? = null
        var jobExecutionsRolloutConfig: JobExecutionsRolloutConfig? = null
        var jobId: String? = null
        var namespaceId: String? = null
        var presignedUrlConfig: PresignedUrlConfig? = null
        var timeoutConfig: TimeoutConfig? = null

        constructor()

        // Seeds every field from an existing request, as copy needs; the nested objects are
        // assigned as they are rather than rebuilt.
        @PublishedApi
        internal constructor(x: UpdateJobRequest) : this() {
            this.abortConfig = x.abortConfig
            this.description = x.description
            this.jobExecutionsRetryConfig = x.jobExecutionsRetryConfig
            this.jobExecutionsRolloutConfig = x.jobExecutionsRolloutConfig
            this.jobId = x.jobId
            this.namespaceId = x.namespaceId
            this.presignedUrlConfig = x.presignedUrlConfig
            this.timeoutConfig = x.timeoutConfig
        }

        // Passes itself to the private constructor, which reads each field once, so the builder
        // can be changed afterwards without affecting the built request.
        @PublishedApi
        internal fun build(): UpdateJobRequest = UpdateJobRequest(this)

        // Each helper replaces its field with a newly built value. Calling one twice keeps only
        // the second result, and fields of a value set earlier are not merged.
        inline fun abortConfig(block: AbortConfig.Builder.() -> Unit) {
            this.abortConfig = AbortConfig(block)
        }

        inline fun jobExecutionsRetryConfig(block: JobExecutionsRetryConfig.Builder.() -> Unit) {
            this.jobExecutionsRetryConfig = JobExecutionsRetryConfig(block)
        }

        inline fun jobExecutionsRolloutConfig(block: JobExecutionsRolloutConfig.Builder.() -> Unit) {
            this.jobExecutionsRolloutConfig = JobExecutionsRolloutConfig(block)
        }

        inline fun presignedUrlConfig(block: PresignedUrlConfig.Builder.() -> Unit) {
            this.presignedUrlConfig = PresignedUrlConfig(block)
        }

        inline fun timeoutConfig(block: TimeoutConfig.Builder.() -> Unit) {
            this.timeoutConfig = TimeoutConfig(block)
        }
    }
}
