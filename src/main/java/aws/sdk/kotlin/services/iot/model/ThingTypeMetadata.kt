/*
 * Holds an immutable record of a thing type's creation time, deprecation flag and deprecation
 * time, with the times stored as Instant values. Values go in through the nested Builder via
 * invoke or copy. A null deprecated flag stays null, and equals and hashCode treat it as different
 * from false.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class ThingTypeMetadata private constructor(builder: Builder) {
    public val creationDate: Instant? = builder.creationDate
    public val deprecated: Boolean? = builder.deprecated
    public val deprecationDate: Instant? = builder.deprecationDate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ThingTypeMetadata = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThingTypeMetadata(")
        append("creationDate=$creationDate,")
        append("deprecated=$deprecated,")
        append("deprecationDate=$deprecationDate)")
    }

    /**
     * Example: with only deprecated = true set, the value goes 0, then 31*0+1231 = 1231, then
     * 31*1231+0 = 38161, because Boolean true hashes to 1231 and false hashes to 1237.
     */
    override fun hashCode(): kotlin.Int {
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (deprecated?.hashCode() ?: 0)
        result = 31 * result + (deprecationDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThingTypeMetadata

        if (creationDate != other.creationDate) return false
        if (deprecated != other.deprecated) return false
        if (deprecationDate != other.deprecationDate) return false

        return true
    }

    /**
     * For example, copy { deprecated = true } keeps both dates and changes only the flag.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ThingTypeMetadata = Builder(this).apply(block).build()

    public class Builder {
        public var creationDate: Instant? = null
        public var deprecated: Boolean? = null
        public var deprecationDate: Instant? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ThingTypeMetadata) : this() {
            this.creationDate = x.creationDate
            this.deprecated = x.deprecated
            this.deprecationDate = x.deprecationDate
        }

        @PublishedApi
        internal fun build(): ThingTypeMetadata = ThingTypeMetadata(this)
    }
}
