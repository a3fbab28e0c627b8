/*
 * Models one violation event as an immutable value: ids, names, the behavior, metric value,
 * verification state and event time. invoke applies a block to an empty Builder, and copy applies
 * it to a Builder preloaded from this instance. Both end in build, which passes the Builder to the
 * private constructor that reads each property once. Equality, hashing and toString cover all
 * seven properties in the same order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class ViolationEvent private constructor(builder: Builder) {
    public val violationId: String? = builder.violationId
    public val thingName: String? = builder.thingName
    public val securityProfileName: String? = builder.securityProfileName
    public val behavior: Behavior? = builder.behavior
    public val metricValue: MetricValue? = builder.metricValue
    public val verificationState: VerificationState? = builder.verificationState
    public val violationEventTime: Instant? = builder.violationEventTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ViolationEvent = Builder().apply(block).build()
    }

    /**
     * Nulls print as the word null, and other values print through their own toString, so
     * verificationState prints its raw string.
     */
    override fun toString(): kotlin.String = buildString {
        append("ViolationEvent(")
        append("violationId=$violationId,")
        append("thingName=$thingName,")
        append("securityProfileName=$securityProfileName,")
        append("behavior=$behavior,")
        append("metricValue=$metricValue,")
        append("verificationState=$verificationState,")
        append("violationEventTime=$violationEventTime)")
    }

    /**
     * Folds the seven hashes with multiplier 31, using 0 for null. With only violationId set and
     * its hash 5, the result is 5·31⁶, wrapped to Int on overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = violationId?.hashCode() ?: 0
        result = 31 * result + (thingName?.hashCode() ?: 0)
        result = 31 * result + (securityProfileName?.hashCode() ?: 0)
        result = 31 * result + (behavior?.hashCode() ?: 0)
        result = 31 * result + (metricValue?.hashCode() ?: 0)
        result = 31 * result + (verificationState?.hashCode() ?: 0)
        result = 31 * result + (violationEventTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Because runtime classes are compared, an object of any other class is never equal, even
        // when its properties match.
        if (other == null || this::class != other::class) return false

        other as ViolationEvent

        if (violationId != other.violationId) return false
        if (thingName != other.thingName) return false
        if (securityProfileName != other.securityProfileName) return false
        if (behavior != other.behavior) return false
        if (metricValue != other.metricValue) return false
        if (verificationState != other.verificationState) return false
        if (violationEventTime != other.violationEventTime) return false

        return true
    }

    /**
     * Properties set in block replace the copied ones and the rest keep this instance's values.
     * Objects such as behavior are shared by reference, not duplicated.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ViolationEvent = Builder(this).apply(block).build()

    public class Builder {
        public var violationId: String? = null
        public var thingName: String? = null
        public var securityProfileName: String? = null
        public var behavior: Behavior? = null
        public var metricValue: MetricValue? = null
        public var verificationState: VerificationState? = null
        public var violationEventTime: Instant? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ViolationEvent) : this() {
            this.violationId = x.violationId
            this.thingName = x.thingName
            this.securityProfileName = x.securityProfileName
            this.behavior = x.behavior
            this.metricValue = x.metricValue
            this.verificationState = x.verificationState
            this.violationEventTime = x.violationEventTime
        }

        @PublishedApi
        internal fun build(): ViolationEvent = ViolationEvent(this)
    }
}
