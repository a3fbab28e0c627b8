package aws.sdk.kotlin.services.iot.model

/**
 * removeAuthorizerConfig is a plain Boolean defaulting to false, unlike the nullable fields. It is
 * therefore never absent and always takes part in equality, hashing and toString.
 */
public class UpdateDomainConfigurationRequest private constructor(builder: Builder) {
    /**
     * An object that specifies the authorization service for a domain.
     */
    public val authorizerConfig: aws.sdk.kotlin.services.iot.model.AuthorizerConfig? = builder.authorizerConfig

    /**
     * The name of the domain configuration to be updated.
     */
    public val domainConfigurationName: kotlin.String? = builder.domainConfigurationName

    /**
     * The status to which the domain configuration should be updated.
     */
    public val domainConfigurationStatus: aws.sdk.kotlin.services.iot.model.DomainConfigurationStatus? = builder.domainConfigurationStatus

    /**
     * Removes authorization service configuration from the domain configuration.
     */
    public val removeAuthorizerConfig: kotlin.Boolean = builder.removeAuthorizerConfig

    public companion object {
        /**
         * Runs block on an empty Builder. Unset fields stay null and the flag stays false.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iot.model.UpdateDomainConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateDomainConfigurationRequest(")
        append("authorizerConfig=$authorizerConfig,")
        append("domainConfigurationName=$domainConfigurationName,")
        append("domainConfigurationStatus=$domainConfigurationStatus,")
        append("removeAuthorizerConfig=$removeAuthorizerConfig)")
    }

    override fun hashCode(): kotlin.Int {
        var result = authorizerConfig?.hashCode() ?: 0
        result = 31 * result + (domainConfigurationName?.hashCode() ?: 0)
        result = 31 * result + (domainConfigurationStatus?.hashCode() ?: 0)
        // The flag is never null, so its Boolean hash is always mixed in, and requests differing
        // only in this flag hash differently.
        result = 31 * result + removeAuthorizerConfig.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateDomainConfigurationRequest

        if (authorizerConfig != other.authorizerConfig) return false
        if (domainConfigurationName != other.domainConfigurationName) return false
        if (domainConfigurationStatus != other.domainConfigurationStatus) return false
        // A request that never set the flag equals one that set it to false explicitly, since both
        // hold false.
        if (removeAuthorizerConfig != other.removeAuthorizerConfig) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iot.model.UpdateDomainConfigurationRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * An object that specifies the authorization service for a domain.
         */
        public var authorizerConfig: aws.sdk.kotlin.services.iot.model.AuthorizerConfig? = null

        /**
         * The name of the domain configuration to be updated.
         */
        public var domainConfigurationName: kotlin.String? = null

        /**
         * The status to which the domain configuration should be updated.
         */
        public var domainConfigurationStatus: aws.sdk.kotlin.services.iot.model.DomainConfigurationStatus? = null

        /**
         * Removes authorization service configuration from the domain configuration.
         */
        public var removeAuthorizerConfig: kotlin.Boolean = false

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iot.model.UpdateDomainConfigurationRequest) : this() {
            this.authorizerConfig = x.authorizerConfig
            this.domainConfigurationName = x.domainConfigurationName
            this.domainConfigurationStatus = x.domainConfigurationStatus
            // The flag is copied like the other fields, so copy keeps a true value unless its
            // block resets it.
            this.removeAuthorizerConfig = x.removeAuthorizerConfig
        }

        @PublishedApi
        internal fun build(): UpdateDomainConfigurationRequest = UpdateDomainConfigurationRequest(this)

        /**
         * An object that specifies the authorization service for a domain.
         */
        public fun authorizerConfig(block: aws.sdk.kotlin.services.iot.model.AuthorizerConfig.Builder.() -> kotlin.Unit) {
            // Replaces any earlier authorizerConfig with a newly built one, and values set before
            // are not merged in. This lets callers write authorizerConfig { ... } without naming
            // AuthorizerConfig.
            this.authorizerConfig = aws.sdk.kotlin.services.iot.model.AuthorizerConfig.invoke(block)
        }
    }
}
