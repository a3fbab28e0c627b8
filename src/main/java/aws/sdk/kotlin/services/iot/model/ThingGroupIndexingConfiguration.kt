/*
 * Holds an immutable set of indexing options for thing groups: custom and managed field lists,
 * plus a mode kept as a plain string. The nested Builder collects the values; invoke and copy
 * apply a lambda to it, and build passes it to the private constructor. toString, hashCode and
 * equals cover the same three fields in one order.
 */
package aws.sdk.kotlin.services.iot.model

public class ThingGroupIndexingConfiguration private constructor(builder: Builder) {
    public val customFields: List<Field>? = builder.customFields
    public val managedFields: List<Field>? = builder.managedFields
    public val thingGroupIndexingMode: String? = builder.thingGroupIndexingMode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ThingGroupIndexingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThingGroupIndexingConfiguration(")
        append("customFields=$customFields,")
        append("managedFields=$managedFields,")
        append("thingGroupIndexingMode=$thingGroupIndexingMode)")
    }

    /**
     * Example: with only thingGroupIndexingMode set, the result is that string's own hash, because
     * the two null lists contribute 31 times 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = customFields?.hashCode() ?: 0
        result = 31 * result + (managedFields?.hashCode() ?: 0)
        result = 31 * result + (thingGroupIndexingMode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThingGroupIndexingConfiguration

        // Lists compare by content and order, so distinct list objects with the same elements in
        // the same order count as equal.
        if (customFields != other.customFields) return false
        if (managedFields != other.managedFields) return false
        if (thingGroupIndexingMode != other.thingGroupIndexingMode) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ThingGroupIndexingConfiguration = Builder(this).apply(block).build()

    public class Builder {
        public var customFields: List<Field>? = null
        public var managedFields: List<Field>? = null
        public var thingGroupIndexingMode: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ThingGroupIndexingConfiguration) : this() {
            this.customFields = x.customFields
            this.managedFields = x.managedFields
            this.thingGroupIndexingMode = x.thingGroupIndexingMode
        }

        @PublishedApi
        internal fun build(): ThingGroupIndexingConfiguration = ThingGroupIndexingConfiguration(this)
    }
}
