/*
 * Describes a Kafka action as five nullable values, one of them a string-to-string map of client
 * properties, built only through Builder via invoke or copy. Each val captures its builder field
 * at construction. The map is stored by reference, so the built action and the builder that made
 * it hold the same map instance. equals and hashCode both walk the five fields in declaration
 * order, so two actions are equal exactly when every field compares equal, with two nulls counting
 * as equal.
 */
package aws.sdk.kotlin.services.iot.model

public class KafkaAction private constructor(builder: Builder) {
    public val clientProperties: Map<String, String>? = builder.clientProperties
    public val destinationArn: String? = builder.destinationArn
    public val key: String? = builder.key
    public val partition: String? = builder.partition
    public val topic: String? = builder.topic

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KafkaAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("KafkaAction(")
        append("clientProperties=$clientProperties,")
        append("destinationArn=$destinationArn,")
        append("key=$key,")
        append("partition=$partition,")
        append("topic=$topic)")
    }

    override fun hashCode(): kotlin.Int {
        // Map hashCode depends only on the entries, so maps with the same pairs in a different
        // insertion order give the same starting value; a null map contributes 0.
        var result = clientProperties?.hashCode() ?: 0
        result = 31 * result + (destinationArn?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (partition?.hashCode() ?: 0)
        result = 31 * result + (topic?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KafkaAction

        if (clientProperties != other.clientProperties) return false
        if (destinationArn != other.destinationArn) return false
        if (key != other.key) return false
        if (partition != other.partition) return false
        if (topic != other.topic) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): KafkaAction = Builder(this).apply(block).build()

    public class Builder {
        public var clientProperties: Map<String, String>? = null
        public var destinationArn: String? = null
        public var key: String? = null
        public var partition: String? = null
        public var topic: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: KafkaAction) : this() {
            this.clientProperties = x.clientProperties
            this.destinationArn = x.destinationArn
            this.key = x.key
            this.partition = x.partition
            this.topic = x.topic
        }

        @PublishedApi
        internal fun build(): KafkaAction = KafkaAction(this)
    }
}
