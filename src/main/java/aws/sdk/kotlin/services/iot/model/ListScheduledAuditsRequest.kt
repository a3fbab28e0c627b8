/*
 * Holds an immutable request made of an optional result limit and an optional token string,
 * created only through the nested Builder. The companion invoke and copy both fill a Builder
 * through a block and then call build, which passes it to the private constructor. Both fields
 * count in equality, hashing and toString, and either may stay null.
 */
package aws.sdk.kotlin.services.iot.model

public class ListScheduledAuditsRequest private constructor(builder: Builder) {
    /**
     *  The maximum number of results to return at one time.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     *  The token for the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Starts from a fresh Builder, so unset fields stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListScheduledAuditsRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListScheduledAuditsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // Int hashes to its own value, so maxResults 10 with nextToken null gives 31 * 10 + 0 =
        // 310.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Checking runtime classes first makes the cast below always succeed.
        if (other == null || this::class != other::class) return false

        other as ListScheduledAuditsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The default empty block yields an equal but separate instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListScheduledAuditsRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         *  The maximum number of results to return at one time.
         */
        public var maxResults: kotlin.Int? = null

        /**
         *  The token for the next set of results.
         */
        public var nextToken: kotlin.String? = null

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: ListScheduledAuditsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        // PublishedApi lets the public inline invoke call this internal function from callers'
        // code.
        @kotlin.PublishedApi
        internal fun build(): ListScheduledAuditsRequest = ListScheduledAuditsRequest(this)
    }
}
