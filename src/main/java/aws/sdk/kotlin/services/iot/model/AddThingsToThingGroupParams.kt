/*
 * Holds an optional list of thing group names in a read-only property; invoke and copy both run a
 * configuration block on a Builder and then call build.
 */
package aws.sdk.kotlin.services.iot.model

public class AddThingsToThingGroupParams private constructor(builder: Builder) {
    public val thingGroupNames: List<String>? = builder.thingGroupNames

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddThingsToThingGroupParams = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AddThingsToThingGroupParams(")
        append("thingGroupNames=$thingGroupNames)")
    }

    override fun hashCode(): kotlin.Int {
        var result = thingGroupNames?.hashCode() ?: 0
        return result
    }

    /**
     * Equal only to another instance of exactly this class whose list has the same elements in the
     * same order, or whose list is also null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AddThingsToThingGroupParams

        if (thingGroupNames != other.thingGroupNames) return false

        return true
    }

    /**
     * Starts from a Builder that already holds this list, so a block that sets nothing yields a
     * new instance equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): AddThingsToThingGroupParams = Builder(this).apply(block).build()

    public class Builder {
        public var thingGroupNames: List<String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AddThingsToThingGroupParams) : this() {
            this.thingGroupNames = x.thingGroupNames
        }

        @PublishedApi
        internal fun build(): AddThingsToThingGroupParams = AddThingsToThingGroupParams(this)
    }
}
