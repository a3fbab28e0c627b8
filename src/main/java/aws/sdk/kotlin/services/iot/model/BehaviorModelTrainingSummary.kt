/*
 * Immutable snapshot of model training for one behavior of a security profile: the two names, a
 * collection start time, a model status, the share of datapoints collected and the last refresh
 * time. Timestamps use the smithy runtime Instant, and every field is optional. Instances come
 * from Builder through invoke or copy, and build passes the builder to the private constructor
 * without checks. All six fields feed equals, hashCode and toString in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class BehaviorModelTrainingSummary private constructor(builder: Builder) {
    public val securityProfileName: String? = builder.securityProfileName
    public val behaviorName: String? = builder.behaviorName
    /**
     * Instant values take part in equals and hashCode through Instant's own implementations, so
     * two summaries match only when both timestamps compare equal.
     */
    public val trainingDataCollectionStartDate: Instant? = builder.trainingDataCollectionStartDate
    public val modelStatus: ModelStatus? = builder.modelStatus
    /**
     * Stored as a Double with no bounds check, so any value, including null, reaches toString and
     * equals unchanged.
     */
    public val datapointsCollectionPercentage: Double? = builder.datapointsCollectionPercentage
    public val lastModelRefreshDate: Instant? = builder.lastModelRefreshDate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BehaviorModelTrainingSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BehaviorModelTrainingSummary(")
        // Both names are printed even when null, as the text null.
        append("securityProfileName=$securityProfileName,")
        append("behaviorName=$behaviorName,")
        append("trainingDataCollectionStartDate=$trainingDataCollectionStartDate,")
        append("modelStatus=$modelStatus,")
        append("datapointsCollectionPercentage=$datapointsCollectionPercentage,")
        append("lastModelRefreshDate=$lastModelRefreshDate)")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields with 31 in declaration order, so swapping securityProfileName and
        // behaviorName changes the hash: names hashing to 1 and 2 give 31*1+2 = 33 versus 31*2+1 =
        // 63 before the later fields.
        var result = securityProfileName?.hashCode() ?: 0
        result = 31 * result + (behaviorName?.hashCode() ?: 0)
        result = 31 * result + (trainingDataCollectionStartDate?.hashCode() ?: 0)
        result = 31 * result + (modelStatus?.hashCode() ?: 0)
        result = 31 * result + (datapointsCollectionPercentage?.hashCode() ?: 0)
        result = 31 * result + (lastModelRefreshDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BehaviorModelTrainingSummary

        if (securityProfileName != other.securityProfileName) return false
        if (behaviorName != other.behaviorName) return false
        if (trainingDataCollectionStartDate != other.trainingDataCollectionStartDate) return false
        if (modelStatus != other.modelStatus) return false
        if (datapointsCollectionPercentage != other.datapointsCollectionPercentage) return false
        if (lastModelRefreshDate != other.lastModelRefreshDate) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): BehaviorModelTrainingSummary = Builder(this).apply(block).build()

    public class Builder {
        public var securityProfileName: String? = null
        public var behaviorName: String? = null
        public var trainingDataCollectionStartDate: Instant? = null
        public var modelStatus: ModelStatus? = null
        public var datapointsCollectionPercentage: Double? = null
        public var lastModelRefreshDate: Instant? = null

        public constructor()

        @PublishedApi
        internal constructor(x: BehaviorModelTrainingSummary) : this() {
            this.securityProfileName = x.securityProfileName
            this.behaviorName = x.behaviorName
            this.trainingDataCollectionStartDate = x.trainingDataCollectionStartDate
            this.modelStatus = x.modelStatus
            this.datapointsCollectionPercentage = x.datapointsCollectionPercentage
            // Carries every field over from x, so copy with an empty block returns an equal but
            // separate instance.
            this.lastModelRefreshDate = x.lastModelRefreshDate
        }

        @PublishedApi
        internal fun build(): BehaviorModelTrainingSummary = BehaviorModelTrainingSummary(this)
    }
}
