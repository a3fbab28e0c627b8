/*
 * Holds an immutable record of a thing group's attributes, parent group names, description, id and
 * name, all nullable. Instances are made only by filling the nested Builder inside a lambda given
 * to invoke or copy; build then passes the builder to the private constructor, which reads each
 * property once. toString, hashCode and equals walk the same five fields in the same order, so a
 * new field belongs in each of them and in both Builder constructors.
 */
package aws.sdk.kotlin.services.iot.model

public class ThingGroupDocument private constructor(builder: Builder) {
    public val attributes: Map<String, String>? = builder.attributes
    public val parentGroupNames: List<String>? = builder.parentGroupNames
    public val thingGroupDescription: String? = builder.thingGroupDescription
    public val thingGroupId: String? = builder.thingGroupId
    public val thingGroupName: String? = builder.thingGroupName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ThingGroupDocument = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThingGroupDocument(")
        append("attributes=$attributes,")
        append("parentGroupNames=$parentGroupNames,")
        append("thingGroupDescription=$thingGroupDescription,")
        append("thingGroupId=$thingGroupId,")
        append("thingGroupName=$thingGroupName)")
    }

    /**
     * Folds each field's hash in with the factor 31, taking 0 for null, so an instance with every
     * field null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (parentGroupNames?.hashCode() ?: 0)
        result = 31 * result + (thingGroupDescription?.hashCode() ?: 0)
        result = 31 * result + (thingGroupId?.hashCode() ?: 0)
        result = 31 * result + (thingGroupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so no object of another type can compare equal.
        if (other == null || this::class != other::class) return false

        other as ThingGroupDocument

        if (attributes != other.attributes) return false
        if (parentGroupNames != other.parentGroupNames) return false
        if (thingGroupDescription != other.thingGroupDescription) return false
        if (thingGroupId != other.thingGroupId) return false
        if (thingGroupName != other.thingGroupName) return false

        return true
    }

    /**
     * The Builder starts from this instance's values, so copy() with the default block returns an
     * equal object that shares the same map and list references.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ThingGroupDocument = Builder(this).apply(block).build()

    public class Builder {
        public var attributes: Map<String, String>? = null
        public var parentGroupNames: List<String>? = null
        public var thingGroupDescription: String? = null
        public var thingGroupId: String? = null
        public var thingGroupName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ThingGroupDocument) : this() {
            this.attributes = x.attributes
            this.parentGroupNames = x.parentGroupNames
            this.thingGroupDescription = x.thingGroupDescription
            this.thingGroupId = x.thingGroupId
            this.thingGroupName = x.thingGroupName
        }

        @PublishedApi
        internal fun build(): ThingGroupDocument = ThingGroupDocument(this)
    }
}
