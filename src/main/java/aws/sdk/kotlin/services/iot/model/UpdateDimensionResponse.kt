package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Built only through its Builder. Every field, including the two Instant dates, is optional and
 * stays null when left unset.
 */
public class UpdateDimensionResponse private constructor(builder: Builder) {
    /**
     * The ARN (Amazon resource name) of the updated dimension.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The date the dimension was created.
     */
    public val creationDate: Instant? = builder.creationDate

    /**
     * The date the dimension was last modified.
     */
    public val lastModifiedDate: Instant? = builder.lastModifiedDate

    /**
     * A unique identifier for the dimension.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The value or list of values used to scope the dimension. For example, for topic filters, this is the pattern used to match the MQTT topic name.
     */
    public val stringValues: List<kotlin.String>? = builder.stringValues

    /**
     * The type of the dimension.
     */
    public val type: aws.sdk.kotlin.services.iot.model.DimensionType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iot.model.UpdateDimensionResponse = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null", so the output always names all six fields in declaration order.
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateDimensionResponse(")
        append("arn=$arn,")
        append("creationDate=$creationDate,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("name=$name,")
        append("stringValues=$stringValues,")
        append("type=$type)")
    }

    /**
     * Fields are folded in declaration order, and a null field adds 0, so an all-null response
     * hashes to 0. Keep the field set identical to equals so that equal responses always hash
     * alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (stringValues?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match rather than an is-check, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as UpdateDimensionResponse

        if (arn != other.arn) return false
        if (creationDate != other.creationDate) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (name != other.name) return false
        if (stringValues != other.stringValues) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iot.model.UpdateDimensionResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The ARN (Amazon resource name) of the updated dimension.
         */
        public var arn: kotlin.String? = null

        /**
         * The date the dimension was created.
         */
        public var creationDate: Instant? = null

        /**
         * The date the dimension was last modified.
         */
        public var lastModifiedDate: Instant? = null

        /**
         * A unique identifier for the dimension.
         */
        public var name: kotlin.String? = null

        /**
         * The value or list of values used to scope the dimension. For example, for topic filters, this is the pattern used to match the MQTT topic name.
         */
        public var stringValues: List<kotlin.String>? = null

        /**
         * The type of the dimension.
         */
        public var type: aws.sdk.kotlin.services.iot.model.DimensionType? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iot.model.UpdateDimensionResponse) : this() {
            this.arn = x.arn
            this.creationDate = x.creationDate
            this.lastModifiedDate = x.lastModifiedDate
            this.name = x.name
            this.stringValues = x.stringValues
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): UpdateDimensionResponse = UpdateDimensionResponse(this)
    }
}
