/*
 * Holds optional thingName, thingTypeName and thingArn strings, a string-to-string attributes map
 * and a Long version, in an immutable value built through a Builder lambda. build() passes the
 * Builder to the private constructor, and copy pre-fills a Builder from an existing instance
 * before the block runs. Equality and hashing go field by field, with the map compared by its
 * entries.
 */
package aws.sdk.kotlin.services.iot.model

public class ThingAttribute private constructor(builder: Builder) {
    /**
     * Typed as a read-only Map, yet the stored object is whatever the caller assigned, and copy
     * passes the same reference on. If that was a mutable map changed later, this value and its
     * hash change with it.
     */
    public val attributes: Map<String, String>? = builder.attributes
    public val thingArn: String? = builder.thingArn
    public val thingName: String? = builder.thingName
    public val thingTypeName: String? = builder.thingTypeName
    public val version: Long? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ThingAttribute = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThingAttribute(")
        append("attributes=$attributes,")
        append("thingArn=$thingArn,")
        append("thingName=$thingName,")
        append("thingTypeName=$thingTypeName,")
        append("version=$version)")
    }

    override fun hashCode(): kotlin.Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (thingArn?.hashCode() ?: 0)
        result = 31 * result + (thingName?.hashCode() ?: 0)
        result = 31 * result + (thingTypeName?.hashCode() ?: 0)
        // A Long hashes to its low and high 32 bits XORed, so version=5 with every other field
        // null gives 5.
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThingAttribute

        if (attributes != other.attributes) return false
        if (thingArn != other.thingArn) return false
        if (thingName != other.thingName) return false
        if (thingTypeName != other.thingTypeName) return false
        if (version != other.version) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ThingAttribute = Builder(this).apply(block).build()

    public class Builder {
        public var attributes: Map<String, String>? = null
        public var thingArn: String? = null
        public var thingName: String? = null
        public var thingTypeName: String? = null
        public var version: Long? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ThingAttribute) : this() {
            this.attributes = x.attributes
            this.thingArn = x.thingArn
            this.thingName = x.thingName
            this.thingTypeName = x.thingTypeName
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): ThingAttribute = ThingAttribute(this)
    }
}
