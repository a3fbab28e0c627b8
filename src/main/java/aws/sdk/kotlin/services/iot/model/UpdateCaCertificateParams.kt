/*
 * Wraps one optional CaCertificateUpdateAction in an immutable value, created by invoke or copy
 * through Builder.
 */
package aws.sdk.kotlin.services.iot.model

public class UpdateCaCertificateParams private constructor(builder: Builder) {
    public val action: CaCertificateUpdateAction? = builder.action

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateCaCertificateParams = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateCaCertificateParams(")
        append("action=$action)")
    }

    /**
     * The hash is the action's own hash, or 0 when no action is set.
     */
    override fun hashCode(): kotlin.Int {
        var result = action?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateCaCertificateParams

        // Instances with no action set are equal to each other and differ from any instance that
        // has an action.
        if (action != other.action) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateCaCertificateParams = Builder(this).apply(block).build()

    public class Builder {
        // Left null unless the configuration block assigns it; build does not require a value.
        public var action: CaCertificateUpdateAction? = null

        public constructor()

        @PublishedApi
        internal constructor(x: UpdateCaCertificateParams) : this() {
            this.action = x.action
        }

        @PublishedApi
        internal fun build(): UpdateCaCertificateParams = UpdateCaCertificateParams(this)
    }
}
