/*
 * Immutable holder for a single nullable list of ThingTypeDefinition, built via a Builder lambda
 * passed to the companion invoke or to copy, after which build freezes the value through the
 * private constructor.
 */
package aws.sdk.kotlin.services.iot.model

public class ListThingTypesResponse private constructor(builder: Builder) {
    public val thingTypes: List<ThingTypeDefinition>? = builder.thingTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListThingTypesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListThingTypesResponse(")
        append("thingTypes=$thingTypes)")
    }

    override fun hashCode(): kotlin.Int {
        var result = thingTypes?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class; then the lists compare with ==, so null equals
        // only null and non-null lists must hold equal items in the same order.
        if (other == null || this::class != other::class) return false

        other as ListThingTypesResponse

        if (thingTypes != other.thingTypes) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListThingTypesResponse = Builder(this).apply(block).build()

    public class Builder {
        public var thingTypes: List<ThingTypeDefinition>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListThingTypesResponse) : this() {
            this.thingTypes = x.thingTypes
        }

        @PublishedApi
        internal fun build(): ListThingTypesResponse = ListThingTypesResponse(this)
    }
}
