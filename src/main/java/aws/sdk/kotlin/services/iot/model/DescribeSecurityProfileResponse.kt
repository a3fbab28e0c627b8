package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class DescribeSecurityProfileResponse private constructor(builder: Builder) {
    public val securityProfileName: String? = builder.securityProfileName
    public val securityProfileArn: String? = builder.securityProfileArn
    public val securityProfileDescription: String? = builder.securityProfileDescription
    public val behaviors: List<Behavior>? = builder.behaviors
    public val alertTargets: Map<String, AlertTarget>? = builder.alertTargets
    public val additionalMetricsToRetain: List<String>? = builder.additionalMetricsToRetain
    public val additionalMetricsToRetainV2: List<MetricToRetain>? = builder.additionalMetricsToRetainV2
    public val version: Long? = builder.version
    public val creationDate: Instant? = builder.creationDate
    public val lastModifiedDate: Instant? = builder.lastModifiedDate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeSecurityProfileResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeSecurityProfileResponse(")
        append("securityProfileName=$securityProfileName,")
        append("securityProfileArn=$securityProfileArn,")
        append("securityProfileDescription=$securityProfileDescription,")
        append("behaviors=$behaviors,")
        append("alertTargets=$alertTargets,")
        append("additionalMetricsToRetain=$additionalMetricsToRetain,")
        append("additionalMetricsToRetainV2=$additionalMetricsToRetainV2,")
        append("version=$version,")
        append("creationDate=$creationDate,")
        append("lastModifiedDate=$lastModifiedDate)")
    }

    override fun hashCode(): kotlin.Int {
        var result = securityProfileName?.hashCode() ?: 0
        result = 31 * result + (securityProfileArn?.hashCode() ?: 0)
        result = 31 * result + (securityProfileDescription?.hashCode() ?: 0)
        result = 31 * result + (behaviors?.hashCode() ?: 0)
        result = 31 * result + (alertTargets?.hashCode() ?: 0)
        result = 31 * result + (additionalMetricsToRetain?.hashCode() ?: 0)
        result = 31 * result + (additionalMetricsToRetainV2?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeSecurityProfileResponse

        if (securityProfileName != other.securityProfileName) return false
        if (securityProfileArn != other.securityProfileArn) return false
        if (securityProfileDescription != other.securityProfileDescription) return false
        if (behaviors != other.behaviors) return false
        if (alertTargets != other.alertTargets) return false
        if (additionalMetricsToRetain != other.additionalMetricsToRetain) return false
        if (additionalMetricsToRetainV2 != other.additionalMetricsToRetainV2) return false
        if (version != other.version) return false
        if (creationDate != other.creationDate) return false
        if (lastModifiedDate != other.lastModifiedDate) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeSecurityProfileResponse = Builder(this).apply(block).build()

    public class Builder {
        public var securityProfileName: String? = null
        public var securityProfileArn: String? = null
        public var securityProfileDescription: String? = null
        public var behaviors: List<Behavior>? = null
        public var alertTargets: Map<String, AlertTarget>? = null
        public var additionalMetricsToRetain: List<String>? = null
        public var additionalMetricsToRetainV2: List<MetricToRetain>? = null
        public var version: Long? = null
        public var creationDate: Instant? = null
        public var lastModifiedDate: Instant? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeSecurityProfileResponse) : this() {
            this.securityProfileName = x.securityProfileName
            this.securityProfileArn = x.securityProfileArn
            this.securityProfileDescription = x.securityProfileDescription
            this.behaviors = x.behaviors
            this.alertTargets = x.alertTargets
            this.additionalMetricsToRetain = x.additionalMetricsToRetain
            this.additionalMetricsToRetainV2 = x.additionalMetricsToRetainV2
            this.version = x.version
            this.creationDate = x.creationDate
            this.lastModifiedDate = x.lastModifiedDate
        }

        @PublishedApi
        internal fun build(): DescribeSecurityProfileResponse = DescribeSecurityProfileResponse(this)
    }
}
