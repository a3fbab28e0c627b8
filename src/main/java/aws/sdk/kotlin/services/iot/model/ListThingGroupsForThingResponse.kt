/*
 * Immutable wrapper around one nullable list of GroupNameAndArn, filled through a Builder lambda
 * in the companion invoke or in copy and frozen when build calls the private constructor.
 */
package aws.sdk.kotlin.services.iot.model

public class ListThingGroupsForThingResponse private constructor(builder: Builder) {
    public val thingGroups: List<GroupNameAndArn>? = builder.thingGroups

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListThingGroupsForThingResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListThingGroupsForThingResponse(")
        append("thingGroups=$thingGroups)")
    }

    override fun hashCode(): kotlin.Int {
        // With one field the hash is just the list's hash, or 0 when it is null; no multiplier is
        // applied.
        var result = thingGroups?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListThingGroupsForThingResponse

        if (thingGroups != other.thingGroups) return false

        return true
    }

    /**
     * copy seeds a Builder from this instance's list reference, so the new object shares the same
     * List unless the block assigns a new one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListThingGroupsForThingResponse = Builder(this).apply(block).build()

    public class Builder {
        public var thingGroups: List<GroupNameAndArn>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListThingGroupsForThingResponse) : this() {
            this.thingGroups = x.thingGroups
        }

        @PublishedApi
        internal fun build(): ListThingGroupsForThingResponse = ListThingGroupsForThingResponse(this)
    }
}
