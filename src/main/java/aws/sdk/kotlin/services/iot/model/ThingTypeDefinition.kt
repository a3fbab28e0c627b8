/*
 * Holds an immutable description of a thing type: its ARN string, its name, and nested metadata
 * and properties objects, all nullable. The nested Builder is filled through invoke or copy and
 * passed whole to the private constructor. The nested objects are stored by reference, and equals
 * and hashCode rely on ThingTypeMetadata and ThingTypeProperties for those two fields.
 */
package aws.sdk.kotlin.services.iot.model

public class ThingTypeDefinition private constructor(builder: Builder) {
    public val thingTypeArn: String? = builder.thingTypeArn
    public val thingTypeMetadata: ThingTypeMetadata? = builder.thingTypeMetadata
    public val thingTypeName: String? = builder.thingTypeName
    public val thingTypeProperties: ThingTypeProperties? = builder.thingTypeProperties

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ThingTypeDefinition = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThingTypeDefinition(")
        append("thingTypeArn=$thingTypeArn,")
        append("thingTypeMetadata=$thingTypeMetadata,")
        append("thingTypeName=$thingTypeName,")
        append("thingTypeProperties=$thingTypeProperties)")
    }

    /**
     * Example: with only thingTypeName set to "a", the running value goes 0, 0, 97, and then
     * 31*97+0 = 3007.
     */
    override fun hashCode(): kotlin.Int {
        var result = thingTypeArn?.hashCode() ?: 0
        result = 31 * result + (thingTypeMetadata?.hashCode() ?: 0)
        result = 31 * result + (thingTypeName?.hashCode() ?: 0)
        result = 31 * result + (thingTypeProperties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class must match before the cast below can run.
        if (other == null || this::class != other::class) return false

        other as ThingTypeDefinition

        if (thingTypeArn != other.thingTypeArn) return false
        if (thingTypeMetadata != other.thingTypeMetadata) return false
        if (thingTypeName != other.thingTypeName) return false
        if (thingTypeProperties != other.thingTypeProperties) return false

        return true
    }

    /**
     * The nested metadata and properties objects are reused, not rebuilt; to change one of their
     * fields, assign a new object made with that type's own copy.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ThingTypeDefinition = Builder(this).apply(block).build()

    public class Builder {
        public var thingTypeArn: String? = null
        public var thingTypeMetadata: ThingTypeMetadata? = null
        public var thingTypeName: String? = null
        public var thingTypeProperties: ThingTypeProperties? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ThingTypeDefinition) : this() {
            this.thingTypeArn = x.thingTypeArn
            this.thingTypeMetadata = x.thingTypeMetadata
            this.thingTypeName = x.thingTypeName
            this.thingTypeProperties = x.thingTypeProperties
        }

        @PublishedApi
        internal fun build(): ThingTypeDefinition = ThingTypeDefinition(this)
    }
}
