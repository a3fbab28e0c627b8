package aws.sdk.kotlin.services.iot.model

public class DetachSecurityProfileRequest private constructor(builder: Builder) {
    public val securityProfileName: String? = builder.securityProfileName
    public val securityProfileTargetArn: String? = builder.securityProfileTargetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetachSecurityProfileRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DetachSecurityProfileRequest(")
        append("securityProfileName=$securityProfileName,")
        append("securityProfileTargetArn=$securityProfileTargetArn)")
    }

    override fun hashCode(): kotlin.Int {
        var result = securityProfileName?.hashCode() ?: 0
        result = 31 * result + (securityProfileTargetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetachSecurityProfileRequest

        if (securityProfileName != other.securityProfileName) return false
        if (securityProfileTargetArn != other.securityProfileTargetArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DetachSecurityProfileRequest = Builder(this).apply(block).build()

    public class Builder {
        public var securityProfileName: String? = null
        public var securityProfileTargetArn: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DetachSecurityProfileRequest) : this() {
            this.securityProfileName = x.securityProfileName
            this.securityProfileTargetArn = x.securityProfileTargetArn
        }

        @PublishedApi
        internal fun build(): DetachSecurityProfileRequest = DetachSecurityProfileRequest(this)
    }
}
