/*
 * Immutable value holding an optional integer qos, an optional role ARN and an optional topic
 * string, made through the nested Builder by invoke or copy. No range check is applied to qos or
 * to any other field, so whatever the Builder holds at build time is kept. equals and hashCode
 * compare all three fields in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class RepublishAction private constructor(builder: Builder) {
    public val qos: Int? = builder.qos
    public val roleArn: String? = builder.roleArn
    public val topic: String? = builder.topic

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RepublishAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RepublishAction(")
        append("qos=$qos,")
        append("roleArn=$roleArn,")
        append("topic=$topic)")
    }

    override fun hashCode(): kotlin.Int {
        // qos hashes to its own Int value, so qos 1 with role and topic both null gives 1 * 31 *
        // 31 = 961.
        var result = qos?.hashCode() ?: 0
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (topic?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RepublishAction

        if (qos != other.qos) return false
        if (roleArn != other.roleArn) return false
        if (topic != other.topic) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): RepublishAction = Builder(this).apply(block).build()

    public class Builder {
        public var qos: Int? = null
        public var roleArn: String? = null
        public var topic: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: RepublishAction) : this() {
            this.qos = x.qos
            this.roleArn = x.roleArn
            this.topic = x.topic
        }

        @PublishedApi
        internal fun build(): RepublishAction = RepublishAction(this)
    }
}
