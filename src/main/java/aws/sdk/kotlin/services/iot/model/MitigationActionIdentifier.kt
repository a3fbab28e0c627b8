/*
 * Holds the ARN, name and creation time of a mitigation action as an immutable value built through
 * a Builder; invoke starts from all-null fields, copy starts from this instance, and equality,
 * hashing and toString compare or print all three fields.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class MitigationActionIdentifier private constructor(builder: Builder) {
    public val actionArn: String? = builder.actionArn
    public val actionName: String? = builder.actionName
    /**
     * Instant comes from the smithy runtime time package, so equality and hashing of this field
     * follow that type.
     */
    public val creationDate: Instant? = builder.creationDate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MitigationActionIdentifier = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MitigationActionIdentifier(")
        append("actionArn=$actionArn,")
        append("actionName=$actionName,")
        append("creationDate=$creationDate)")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the three hashes with multiplier 31: with only actionName set to a hash of n, the
        // result is 31*(31*0+n)+0 = 31n.
        var result = actionArn?.hashCode() ?: 0
        result = 31 * result + (actionName?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MitigationActionIdentifier

        if (actionArn != other.actionArn) return false
        if (actionName != other.actionName) return false
        // Two identifiers that differ only in creationDate are unequal, even when ARN and name
        // match.
        if (creationDate != other.creationDate) return false

        return true
    }

    /**
     * Any field the block does not assign keeps its current value.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): MitigationActionIdentifier = Builder(this).apply(block).build()

    public class Builder {
        public var actionArn: String? = null
        public var actionName: String? = null
        public var creationDate: Instant? = null

        public constructor()

        @PublishedApi
        internal constructor(x: MitigationActionIdentifier) : this() {
            this.actionArn = x.actionArn
            this.actionName = x.actionName
            this.creationDate = x.creationDate
        }

        @PublishedApi
        internal fun build(): MitigationActionIdentifier = MitigationActionIdentifier(this)
    }
}
