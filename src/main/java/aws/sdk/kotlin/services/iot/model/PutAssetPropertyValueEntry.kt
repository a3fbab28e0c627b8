/*
 * Immutable entry holding an optional asset id, entry id, property alias, property id and list of
 * AssetPropertyValue. invoke runs a block on a fresh Builder and calls build. copy first seeds the
 * Builder from an existing entry, then runs the block and calls build. The private constructor
 * reads every Builder field exactly once. equals, hashCode and toString each cover all five fields
 * in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class PutAssetPropertyValueEntry private constructor(builder: Builder) {
    public val assetId: String? = builder.assetId
    public val entryId: String? = builder.entryId
    public val propertyAlias: String? = builder.propertyAlias
    public val propertyId: String? = builder.propertyId
    /**
     * The list reference is taken from the builder as it is, so later changes to a mutable list
     * that was passed in show through here and in equality.
     */
    public val propertyValues: List<AssetPropertyValue>? = builder.propertyValues

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutAssetPropertyValueEntry = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PutAssetPropertyValueEntry(")
        append("assetId=$assetId,")
        append("entryId=$entryId,")
        append("propertyAlias=$propertyAlias,")
        append("propertyId=$propertyId,")
        append("propertyValues=$propertyValues)")
    }

    /**
     * Folds the fields with multiplier 31, and a null field adds 0, so an entry with every field
     * null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = assetId?.hashCode() ?: 0
        result = 31 * result + (entryId?.hashCode() ?: 0)
        result = 31 * result + (propertyAlias?.hashCode() ?: 0)
        result = 31 * result + (propertyId?.hashCode() ?: 0)
        result = 31 * result + (propertyValues?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutAssetPropertyValueEntry

        if (assetId != other.assetId) return false
        if (entryId != other.entryId) return false
        if (propertyAlias != other.propertyAlias) return false
        if (propertyId != other.propertyId) return false
        if (propertyValues != other.propertyValues) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): PutAssetPropertyValueEntry = Builder(this).apply(block).build()

    public class Builder {
        public var assetId: String? = null
        public var entryId: String? = null
        public var propertyAlias: String? = null
        public var propertyId: String? = null
        public var propertyValues: List<AssetPropertyValue>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: PutAssetPropertyValueEntry) : this() {
            this.assetId = x.assetId
            this.entryId = x.entryId
            this.propertyAlias = x.propertyAlias
            this.propertyId = x.propertyId
            // Assigns the same list reference, so an entry and its copy share one list unless the
            // copy block replaces it.
            this.propertyValues = x.propertyValues
        }

        @PublishedApi
        internal fun build(): PutAssetPropertyValueEntry = PutAssetPropertyValueEntry(this)
    }
}
