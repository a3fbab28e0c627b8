/*
 * Bundles a thing type name, an optional properties object and an optional tag list into an
 * immutable request. Its fields are fixed when the nested Builder's build runs. Construction goes
 * only through the companion invoke or copy, and each applies a caller block to a Builder first.
 * Equality and hashing use all three fields.
 */
package aws.sdk.kotlin.services.iot.model

public class CreateThingTypeRequest private constructor(builder: Builder) {
    public val tags: List<Tag>? = builder.tags
    public val thingTypeName: String? = builder.thingTypeName
    public val thingTypeProperties: ThingTypeProperties? = builder.thingTypeProperties

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateThingTypeRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateThingTypeRequest(")
        append("tags=$tags,")
        append("thingTypeName=$thingTypeName,")
        append("thingTypeProperties=$thingTypeProperties)")
    }

    override fun hashCode(): kotlin.Int {
        var result = tags?.hashCode() ?: 0
        result = 31 * result + (thingTypeName?.hashCode() ?: 0)
        result = 31 * result + (thingTypeProperties?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, then compares fields with ==. Two distinct requests
     * are therefore equal when their tag lists hold equal items in the same order and their names
     * and properties are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateThingTypeRequest

        if (tags != other.tags) return false
        if (thingTypeName != other.thingTypeName) return false
        if (thingTypeProperties != other.thingTypeProperties) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateThingTypeRequest = Builder(this).apply(block).build()

    public class Builder {
        // Every Builder field starts null, so calling build without setting them yields a request
        // whose fields are all null.
        public var tags: List<Tag>? = null
        public var thingTypeName: String? = null
        public var thingTypeProperties: ThingTypeProperties? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CreateThingTypeRequest) : this() {
            this.tags = x.tags
            this.thingTypeName = x.thingTypeName
            this.thingTypeProperties = x.thingTypeProperties
        }

        @PublishedApi
        internal fun build(): CreateThingTypeRequest = CreateThingTypeRequest(this)
    }
}
