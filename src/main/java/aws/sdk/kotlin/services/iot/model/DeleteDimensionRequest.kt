/*
 * Carries an optional dimension name in an immutable request. The name is filled in through the
 * nested Builder, by either the companion invoke or copy. equals, hashCode and toString all depend
 * on that single name.
 */
package aws.sdk.kotlin.services.iot.model

public class DeleteDimensionRequest private constructor(builder: Builder) {
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDimensionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteDimensionRequest(")
        append("name=$name)")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        return result
    }

    /**
     * Returns true at once for the same object. Otherwise, a request of the same class is equal
     * exactly when both names are equal or both are null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDimensionRequest

        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteDimensionRequest = Builder(this).apply(block).build()

    public class Builder {
        public var name: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DeleteDimensionRequest) : this() {
            // Carries the name over, so copy with an empty block returns an equal request.
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DeleteDimensionRequest = DeleteDimensionRequest(this)
    }
}
