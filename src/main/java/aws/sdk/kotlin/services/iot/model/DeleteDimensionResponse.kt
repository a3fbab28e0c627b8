/*
 * Represents an empty response with no properties. Every instance built through the nested
 * Builder, by the companion invoke or copy, equals every other and hashes to 0.
 */
package aws.sdk.kotlin.services.iot.model

public class DeleteDimensionResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDimensionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteDimensionResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDimensionResponse


        return true
    }

    /**
     * Returns a new instance equal to this one whatever the block does, since the Builder has no
     * fields.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteDimensionResponse = Builder(this).apply(block).build()

    public class Builder {

        public constructor()

        @PublishedApi
        internal constructor(x: DeleteDimensionResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteDimensionResponse = DeleteDimensionResponse(this)
    }
}
