/*
 * Holds an immutable indexing setup for things: custom and managed field lists plus four mode
 * values, each a typed value rather than a raw string. Callers build it by applying a lambda to
 * the nested Builder, through invoke for a fresh instance or through copy to start from an
 * existing one; build hands the builder to the private constructor. toString, hashCode and equals
 * walk all six fields in declaration order, so adding a field means changing each of them and both
 * Builder constructors.
 */
package aws.sdk.kotlin.services.iot.model

public class ThingIndexingConfiguration private constructor(builder: Builder) {
    public val customFields: List<Field>? = builder.customFields
    public val deviceDefenderIndexingMode: DeviceDefenderIndexingMode? = builder.deviceDefenderIndexingMode
    public val managedFields: List<Field>? = builder.managedFields
    public val namedShadowIndexingMode: NamedShadowIndexingMode? = builder.namedShadowIndexingMode
    public val thingConnectivityIndexingMode: ThingConnectivityIndexingMode? = builder.thingConnectivityIndexingMode
    public val thingIndexingMode: ThingIndexingMode? = builder.thingIndexingMode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ThingIndexingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThingIndexingConfiguration(")
        append("customFields=$customFields,")
        append("deviceDefenderIndexingMode=$deviceDefenderIndexingMode,")
        append("managedFields=$managedFields,")
        append("namedShadowIndexingMode=$namedShadowIndexingMode,")
        append("thingConnectivityIndexingMode=$thingConnectivityIndexingMode,")
        append("thingIndexingMode=$thingIndexingMode)")
    }

    /**
     * Combines the six fields with the factor 31 in declaration order, using 0 for null;
     * reordering these lines changes the hash values but does not affect equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = customFields?.hashCode() ?: 0
        result = 31 * result + (deviceDefenderIndexingMode?.hashCode() ?: 0)
        result = 31 * result + (managedFields?.hashCode() ?: 0)
        result = 31 * result + (namedShadowIndexingMode?.hashCode() ?: 0)
        result = 31 * result + (thingConnectivityIndexingMode?.hashCode() ?: 0)
        result = 31 * result + (thingIndexingMode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThingIndexingConfiguration

        if (customFields != other.customFields) return false
        if (deviceDefenderIndexingMode != other.deviceDefenderIndexingMode) return false
        if (managedFields != other.managedFields) return false
        if (namedShadowIndexingMode != other.namedShadowIndexingMode) return false
        if (thingConnectivityIndexingMode != other.thingConnectivityIndexingMode) return false
        // SdkUnknown is a data class, so two ThingIndexingMode values built from the same string
        // compare equal.
        if (thingIndexingMode != other.thingIndexingMode) return false

        return true
    }

    /**
     * Returns a new instance; properties the block does not touch keep this instance's values, and
     * the lists are passed on by reference.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ThingIndexingConfiguration = Builder(this).apply(block).build()

    public class Builder {
        public var customFields: List<Field>? = null
        public var deviceDefenderIndexingMode: DeviceDefenderIndexingMode? = null
        public var managedFields: List<Field>? = null
        public var namedShadowIndexingMode: NamedShadowIndexingMode? = null
        public var thingConnectivityIndexingMode: ThingConnectivityIndexingMode? = null
        public var thingIndexingMode: ThingIndexingMode? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ThingIndexingConfiguration) : this() {
            this.customFields = x.customFields
            this.deviceDefenderIndexingMode = x.deviceDefenderIndexingMode
            this.managedFields = x.managedFields
            this.namedShadowIndexingMode = x.namedShadowIndexingMode
            this.thingConnectivityIndexingMode = x.thingConnectivityIndexingMode
            this.thingIndexingMode = x.thingIndexingMode
        }

        // Outside this module, this is reached only through invoke and copy.
        @PublishedApi
        internal fun build(): ThingIndexingConfiguration = ThingIndexingConfiguration(this)
    }
}
