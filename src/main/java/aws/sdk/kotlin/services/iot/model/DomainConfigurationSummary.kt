/*
 * Immutable summary holding a domain configuration ARN and name, both nullable strings. The
 * private constructor copies each value from a Builder, which callers reach through the companion
 * invoke block or copy. build is the only call that turns a Builder into an instance.
 */
package aws.sdk.kotlin.services.iot.model

public class DomainConfigurationSummary private constructor(builder: Builder) {
    public val domainConfigurationArn: String? = builder.domainConfigurationArn
    public val domainConfigurationName: String? = builder.domainConfigurationName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DomainConfigurationSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DomainConfigurationSummary(")
        append("domainConfigurationArn=$domainConfigurationArn,")
        append("domainConfigurationName=$domainConfigurationName)")
    }

    /**
     * Folds the ARN first, as 31 * hash(arn) + hash(name) with nulls as 0, so swapping the two
     * values generally changes the hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = domainConfigurationArn?.hashCode() ?: 0
        result = 31 * result + (domainConfigurationName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DomainConfigurationSummary

        if (domainConfigurationArn != other.domainConfigurationArn) return false
        if (domainConfigurationName != other.domainConfigurationName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DomainConfigurationSummary = Builder(this).apply(block).build()

    public class Builder {
        public var domainConfigurationArn: String? = null
        public var domainConfigurationName: String? = null

        public constructor()

        // Seeds the new Builder with both fields of an existing summary for copy; it is marked
        // @PublishedApi so public inline code can call it even though it is internal.
        @PublishedApi
        internal constructor(x: DomainConfigurationSummary) : this() {
            this.domainConfigurationArn = x.domainConfigurationArn
            this.domainConfigurationName = x.domainConfigurationName
        }

        @PublishedApi
        internal fun build(): DomainConfigurationSummary = DomainConfigurationSummary(this)
    }
}
