package aws.sdk.kotlin.services.iot.model

/**
 * Instances come only from a Builder, through invoke or copy. Both fields are nullable, so an
 * empty block gives a request with name and stringValues null.
 */
public class UpdateDimensionRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for the dimension.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Specifies the value or list of values for the dimension. For `TOPIC_FILTER` dimensions, this can be a MQTT **topic filter**; all MQTT **topics** that match that topic filter will be included in the dimension. A topic filter can contain MQTT wildcards (**#** or **+**).
     */
    public val stringValues: List<kotlin.String>? = builder.stringValues

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iot.model.UpdateDimensionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateDimensionRequest(")
        append("name=$name,")
        append("stringValues=$stringValues)")
    }

    /**
     * A null field contributes 0. For name "a" (hash 97) and null stringValues, the result is 31 *
     * 97 + 0 = 3007.
     */
    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (stringValues?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Runtime classes must match exactly. Fields are then compared with ==, so stringValues
        // lists are compared element by element.
        if (other == null || this::class != other::class) return false

        other as UpdateDimensionRequest

        if (name != other.name) return false
        if (stringValues != other.stringValues) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block only sets what changes. The stringValues
     * list reference is shared with the original, not duplicated.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iot.model.UpdateDimensionRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * A unique identifier for the dimension.
         */
        public var name: kotlin.String? = null

        /**
         * Specifies the value or list of values for the dimension. For `TOPIC_FILTER` dimensions, this can be a MQTT **topic filter**; all MQTT **topics** that match that topic filter will be included in the dimension. A topic filter can contain MQTT wildcards (**#** or **+**).
         */
        public var stringValues: List<kotlin.String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iot.model.UpdateDimensionRequest) : this() {
            this.name = x.name
            this.stringValues = x.stringValues
        }

        @PublishedApi
        internal fun build(): UpdateDimensionRequest = UpdateDimensionRequest(this)
    }
}
