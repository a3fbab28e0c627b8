/*
 * Holds an immutable pair of values for a thing group, an attribute payload and a description,
 * both nullable. Values go in through the nested Builder, reached by invoke or copy, and the
 * private constructor reads them once. equals and hashCode use the same two fields, so they stay
 * consistent.
 */
package aws.sdk.kotlin.services.iot.model

public class ThingGroupProperties private constructor(builder: Builder) {
    public val attributePayload: AttributePayload? = builder.attributePayload
    public val thingGroupDescription: String? = builder.thingGroupDescription

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ThingGroupProperties = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThingGroupProperties(")
        append("attributePayload=$attributePayload,")
        append("thingGroupDescription=$thingGroupDescription)")
    }

    /**
     * The result is 31 times the payload's hash plus the description's hash, with 0 for null; a
     * description of "a" alone gives 31*0+97 = 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = attributePayload?.hashCode() ?: 0
        result = 31 * result + (thingGroupDescription?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThingGroupProperties

        // This comparison uses AttributePayload's own equals.
        if (attributePayload != other.attributePayload) return false
        if (thingGroupDescription != other.thingGroupDescription) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ThingGroupProperties = Builder(this).apply(block).build()

    public class Builder {
        public var attributePayload: AttributePayload? = null
        public var thingGroupDescription: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ThingGroupProperties) : this() {
            this.attributePayload = x.attributePayload
            this.thingGroupDescription = x.thingGroupDescription
        }

        @PublishedApi
        internal fun build(): ThingGroupProperties = ThingGroupProperties(this)
    }
}
