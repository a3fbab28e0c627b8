/*
 * Models a response without fields. The nested Builder has no state, so build, reached through the
 * companion invoke or copy, always yields instances that compare equal and hash to 0.
 */
package aws.sdk.kotlin.services.iot.model

public class DeleteDomainConfigurationResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDomainConfigurationResponse = Builder().apply(block).build()
    }

    /**
     * Prints only the class name and empty parentheses, since there are no fields.
     */
    override fun toString(): kotlin.String = buildString {
        append("DeleteDomainConfigurationResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int = 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDomainConfigurationResponse

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteDomainConfigurationResponse = Builder(this).apply(block).build()

    public class Builder {
        public constructor()

        // Reads nothing from the given instance, since there is nothing to copy.
        @PublishedApi
        internal constructor(x: DeleteDomainConfigurationResponse) : this()

        @PublishedApi
        internal fun build(): DeleteDomainConfigurationResponse = DeleteDomainConfigurationResponse(this)
    }
}
