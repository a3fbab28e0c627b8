/*
 * Immutable result value with an optional name and arn string. It is assembled through a Builder,
 * via invoke or via copy from an existing instance. Both fields take part in equality, hashing and
 * toString.
 */
package aws.sdk.kotlin.services.iot.model

public class CreateDimensionResponse private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDimensionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateDimensionResponse(")
        append("name=$name,")
        append("arn=$arn)")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        // With both fields null the hash is 0; with only arn set it equals arn's own hash.
        result = 31 * result + (arn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The runtime class must match exactly, then name and arn are compared in that order.
        if (other == null || this::class != other::class) return false

        other as CreateDimensionResponse

        if (name != other.name) return false
        if (arn != other.arn) return false

        return true
    }

    /**
     * Fields that the block does not set keep this instance's name and arn.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateDimensionResponse = Builder(this).apply(block).build()

    public class Builder {
        public var name: String? = null
        public var arn: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CreateDimensionResponse) : this() {
            this.name = x.name
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): CreateDimensionResponse = CreateDimensionResponse(this)
    }
}
