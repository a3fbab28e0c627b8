/*
 * Holds one optional domain configuration name in an immutable request that can only be built
 * through the nested Builder. The companion invoke applies a block to a fresh Builder, and copy
 * applies it to one seeded from this instance. build then fixes the name, and equality and hashing
 * follow the name alone.
 */
package aws.sdk.kotlin.services.iot.model

public class DeleteDomainConfigurationRequest private constructor(builder: Builder) {
    public val domainConfigurationName: String? = builder.domainConfigurationName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDomainConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteDomainConfigurationRequest(")
        append("domainConfigurationName=$domainConfigurationName)")
    }

    override fun hashCode(): kotlin.Int {
        // Returns the name's hash, or 0 for a null name, so equal names always give equal hashes.
        var result = domainConfigurationName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDomainConfigurationRequest

        if (domainConfigurationName != other.domainConfigurationName) return false

        return true
    }

    /**
     * Leaves the original unchanged, because its property is read-only.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteDomainConfigurationRequest = Builder(this).apply(block).build()

    public class Builder {
        public var domainConfigurationName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DeleteDomainConfigurationRequest) : this() {
            this.domainConfigurationName = x.domainConfigurationName
        }

        @PublishedApi
        internal fun build(): DeleteDomainConfigurationRequest = DeleteDomainConfigurationRequest(this)
    }
}
