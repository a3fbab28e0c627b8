/*
 * Immutable holder for one nullable list of ThingAttribute, constructed only through a Builder
 * filled in by a lambda passed to the companion invoke or to copy.
 */
package aws.sdk.kotlin.services.iot.model

public class ListThingsResponse private constructor(builder: Builder) {
    public val things: List<ThingAttribute>? = builder.things

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListThingsResponse = Builder().apply(block).build()
    }

    /**
     * Renders as ListThingsResponse(things=...), printing the list with its own toString, or null
     * when unset.
     */
    override fun toString(): kotlin.String = buildString {
        append("ListThingsResponse(")
        append("things=$things)")
    }

    override fun hashCode(): kotlin.Int {
        var result = things?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListThingsResponse

        if (things != other.things) return false

        return true
    }

    /**
     * copy keeps the current list unless the block assigns things.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListThingsResponse = Builder(this).apply(block).build()

    public class Builder {
        public var things: List<ThingAttribute>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListThingsResponse) : this() {
            this.things = x.things
        }

        @PublishedApi
        internal fun build(): ListThingsResponse = ListThingsResponse(this)
    }
}
