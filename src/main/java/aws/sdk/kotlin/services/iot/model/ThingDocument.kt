/*
 * Holds optional thingId, thingName and thingTypeName strings, a string map of attributes and a
 * list of thingGroupNames, in an immutable value built through a Builder lambda. The constructor
 * and copy pass the map and list references on as given, so copies share those collections. equals
 * and hashCode use the collections' own content-based comparison.
 */
package aws.sdk.kotlin.services.iot.model

public class ThingDocument private constructor(builder: Builder) {
    public val attributes: Map<String, String>? = builder.attributes
    /**
     * Compared as a List, so group names in a different order make two documents unequal, and
     * duplicates count.
     */
    public val thingGroupNames: List<String>? = builder.thingGroupNames
    public val thingId: String? = builder.thingId
    public val thingName: String? = builder.thingName
    public val thingTypeName: String? = builder.thingTypeName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ThingDocument = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThingDocument(")
        append("attributes=$attributes,")
        append("thingGroupNames=$thingGroupNames,")
        append("thingId=$thingId,")
        append("thingName=$thingName,")
        append("thingTypeName=$thingTypeName)")
    }

    override fun hashCode(): kotlin.Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (thingGroupNames?.hashCode() ?: 0)
        result = 31 * result + (thingId?.hashCode() ?: 0)
        result = 31 * result + (thingName?.hashCode() ?: 0)
        result = 31 * result + (thingTypeName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThingDocument

        // Map equality ignores entry order but needs the same keys with equal values, and an empty
        // map and a null map are not equal.
        if (attributes != other.attributes) return false
        if (thingGroupNames != other.thingGroupNames) return false
        if (thingId != other.thingId) return false
        if (thingName != other.thingName) return false
        if (thingTypeName != other.thingTypeName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ThingDocument = Builder(this).apply(block).build()

    public class Builder {
        public var attributes: Map<String, String>? = null
        public var thingGroupNames: List<String>? = null
        public var thingId: String? = null
        public var thingName: String? = null
        public var thingTypeName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ThingDocument) : this() {
            this.attributes = x.attributes
            // Assigns the same List object rather than a new one; copy { thingGroupNames =
            // listOf("g") } replaces it in the copy without touching this instance.
            this.thingGroupNames = x.thingGroupNames
            this.thingId = x.thingId
            this.thingName = x.thingName
            this.thingTypeName = x.thingTypeName
        }

        @PublishedApi
        internal fun build(): ThingDocument = ThingDocument(this)
    }
}
