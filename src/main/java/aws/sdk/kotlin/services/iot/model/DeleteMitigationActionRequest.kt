/*
 * Holds the single optional action name of a delete-mitigation-action call as an immutable value
 * built through Builder. invoke runs a configuration block on a fresh Builder, and build hands
 * that Builder to the private constructor. copy starts a Builder from an existing instance, so
 * fields the block does not set carry over. equals, hashCode and toString all depend on actionName
 * alone.
 */
package aws.sdk.kotlin.services.iot.model

public class DeleteMitigationActionRequest private constructor(builder: Builder) {
    public val actionName: String? = builder.actionName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteMitigationActionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteMitigationActionRequest(")
        append("actionName=$actionName)")
    }

    override fun hashCode(): kotlin.Int {
        // A null actionName hashes to 0, which agrees with equals, since equals treats two null
        // names as equal.
        var result = actionName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteMitigationActionRequest

        if (actionName != other.actionName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteMitigationActionRequest = Builder(this).apply(block).build()

    public class Builder {
        public var actionName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DeleteMitigationActionRequest) : this() {
            this.actionName = x.actionName
        }

        @PublishedApi
        internal fun build(): DeleteMitigationActionRequest = DeleteMitigationActionRequest(this)
    }
}
