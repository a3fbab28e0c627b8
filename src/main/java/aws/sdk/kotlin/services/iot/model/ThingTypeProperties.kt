/*
 * Holds an immutable list of searchable attribute names and a description for a thing type.
 * Instances are built through the nested Builder by invoke or copy, and the private constructor
 * takes the two references from it.
 */
package aws.sdk.kotlin.services.iot.model

public class ThingTypeProperties private constructor(builder: Builder) {
    public val searchableAttributes: List<String>? = builder.searchableAttributes
    public val thingTypeDescription: String? = builder.thingTypeDescription

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ThingTypeProperties = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThingTypeProperties(")
        append("searchableAttributes=$searchableAttributes,")
        append("thingTypeDescription=$thingTypeDescription)")
    }

    /**
     * An empty list is not the same as null: by the List hash rule an empty list hashes to 1, so
     * an empty list with no description gives 31*1+0 = 31, while a null list gives 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = searchableAttributes?.hashCode() ?: 0
        result = 31 * result + (thingTypeDescription?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThingTypeProperties

        // A null list and an empty list are not equal here.
        if (searchableAttributes != other.searchableAttributes) return false
        if (thingTypeDescription != other.thingTypeDescription) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ThingTypeProperties = Builder(this).apply(block).build()

    public class Builder {
        public var searchableAttributes: List<String>? = null
        public var thingTypeDescription: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ThingTypeProperties) : this() {
            this.searchableAttributes = x.searchableAttributes
            this.thingTypeDescription = x.thingTypeDescription
        }

        @PublishedApi
        internal fun build(): ThingTypeProperties = ThingTypeProperties(this)
    }
}
