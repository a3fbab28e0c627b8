/*
 * Describes an update to a thing: a new attribute payload, an expected version, whether to remove
 * its type, the thing name and the type name. Every field except removeThingType is nullable;
 * removeThingType is a plain Boolean that defaults to false in Builder. Instances come from invoke
 * or copy, which apply a block to a Builder and build it.
 */
package aws.sdk.kotlin.services.iot.model

public class UpdateThingRequest private constructor(builder: Builder) {
    public val attributePayload: AttributePayload? = builder.attributePayload
    /**
     * A nullable Long; null means no version was given, and it then hashes as 0.
     */
    public val expectedVersion: Long? = builder.expectedVersion
    /**
     * Non-null, so toString prints false rather than null when the caller never set it, and
     * equality treats unset and false alike.
     */
    public val removeThingType: Boolean = builder.removeThingType
    public val thingName: String? = builder.thingName
    public val thingTypeName: String? = builder.thingTypeName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateThingRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateThingRequest(")
        append("attributePayload=$attributePayload,")
        append("expectedVersion=$expectedVersion,")
        append("removeThingType=$removeThingType,")
        append("thingName=$thingName,")
        append("thingTypeName=$thingTypeName)")
    }

    override fun hashCode(): kotlin.Int {
        var result = attributePayload?.hashCode() ?: 0
        result = 31 * result + (expectedVersion?.hashCode() ?: 0)
        // No null guard is needed for the Boolean; its hash is added like any other field.
        result = 31 * result + removeThingType.hashCode()
        result = 31 * result + (thingName?.hashCode() ?: 0)
        result = 31 * result + (thingTypeName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateThingRequest

        if (attributePayload != other.attributePayload) return false
        if (expectedVersion != other.expectedVersion) return false
        if (removeThingType != other.removeThingType) return false
        if (thingName != other.thingName) return false
        if (thingTypeName != other.thingTypeName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateThingRequest = Builder(this).apply(block).build()

    public class Builder {
        public var attributePayload: AttributePayload? = null
        public var expectedVersion: Long? = null
        // Defaults to false and stays false unless the block assigns true.
        public var removeThingType: Boolean = false
        public var thingName: String? = null
        public var thingTypeName: String? = null

        public constructor()

        // Carries over removeThingType as well, so copying a request with true keeps true.
        @PublishedApi
        internal constructor(x: UpdateThingRequest) : this() {
            this.attributePayload = x.attributePayload
            this.expectedVersion = x.expectedVersion
            this.removeThingType = x.removeThingType
            this.thingName = x.thingName
            this.thingTypeName = x.thingTypeName
        }

        @PublishedApi
        internal fun build(): UpdateThingRequest = UpdateThingRequest(this)
    }
}
