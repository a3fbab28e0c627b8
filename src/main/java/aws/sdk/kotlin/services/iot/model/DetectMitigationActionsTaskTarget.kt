/*
 * Immutable value holding a behavior name, a security profile name and a list of violation IDs,
 * each nullable. The private constructor reads each field once from a Builder. Callers reach that
 * Builder through the companion invoke block, or through copy, which seeds it from an existing
 * instance so the block only sets what changes. equals and hashCode cover all three fields, so
 * equal instances land in the same hash bucket.
 */
package aws.sdk.kotlin.services.iot.model

public class DetectMitigationActionsTaskTarget private constructor(builder: Builder) {
    public val behaviorName: String? = builder.behaviorName
    public val securityProfileName: String? = builder.securityProfileName
    /**
     * equals compares this with List equality, so both element order and contents count.
     */
    public val violationIds: List<String>? = builder.violationIds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetectMitigationActionsTaskTarget = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DetectMitigationActionsTaskTarget(")
        append("behaviorName=$behaviorName,")
        append("securityProfileName=$securityProfileName,")
        append("violationIds=$violationIds)")
    }

    /**
     * Starts from the first field's hash and folds each next one in as 31 * result + hash, with
     * null counting as 0; with all three fields null the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = behaviorName?.hashCode() ?: 0
        result = 31 * result + (securityProfileName?.hashCode() ?: 0)
        result = 31 * result + (violationIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectMitigationActionsTaskTarget

        if (behaviorName != other.behaviorName) return false
        if (securityProfileName != other.securityProfileName) return false
        if (violationIds != other.violationIds) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DetectMitigationActionsTaskTarget = Builder(this).apply(block).build()

    public class Builder {
        public var behaviorName: String? = null
        public var securityProfileName: String? = null
        public var violationIds: List<String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DetectMitigationActionsTaskTarget) : this() {
            this.behaviorName = x.behaviorName
            this.securityProfileName = x.securityProfileName
            this.violationIds = x.violationIds
        }

        @PublishedApi
        internal fun build(): DetectMitigationActionsTaskTarget = DetectMitigationActionsTaskTarget(this)
    }
}
