/*
 * Holds an immutable result made of an optional list of DetectMitigationActionExecution values and
 * an optional string. An instance is built by filling a Builder in the block given to the
 * companion invoke or to copy, after which build runs the private constructor. Both properties
 * drive equality, hashing and the text form in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class ListDetectMitigationActionsExecutionsResponse private constructor(builder: Builder) {
    /**
     * The list comes straight from the Builder without duplication, so the Builder and the built
     * instance share the same list object.
     */
    public val actionsExecutions: List<DetectMitigationActionExecution>? = builder.actionsExecutions
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDetectMitigationActionsExecutionsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDetectMitigationActionsExecutionsResponse(")
        append("actionsExecutions=$actionsExecutions,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // When actionsExecutions is null and nextToken is also null, the result is 31 * 0 + 0 = 0.
        var result = actionsExecutions?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required, so an instance of any other class is unequal even if
        // it holds the same values.
        if (other == null || this::class != other::class) return false

        other as ListDetectMitigationActionsExecutionsResponse

        if (actionsExecutions != other.actionsExecutions) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builder(this) seeds both vars before the block runs, so the block only needs to assign what
     * changes.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListDetectMitigationActionsExecutionsResponse = Builder(this).apply(block).build()

    public class Builder {
        public var actionsExecutions: List<DetectMitigationActionExecution>? = null
        public var nextToken: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListDetectMitigationActionsExecutionsResponse) : this() {
            // Copies both properties from x; the no-argument constructor has already set both to
            // null.
            this.actionsExecutions = x.actionsExecutions
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDetectMitigationActionsExecutionsResponse = ListDetectMitigationActionsExecutionsResponse(this)
    }
}
