/*
 * Immutable result holding an optional nextToken, an optional list of ThingGroupDocument and an
 * optional list of ThingDocument, built through the nested Builder by invoke or copy. The private
 * constructor takes the list references from the Builder as they are, so a copy shares both lists
 * with its source unless the block replaces them. equals and hashCode compare the lists element by
 * element through List equality.
 */
package aws.sdk.kotlin.services.iot.model

public class SearchIndexResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val thingGroups: List<ThingGroupDocument>? = builder.thingGroups
    public val things: List<ThingDocument>? = builder.things

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchIndexResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SearchIndexResponse(")
        append("nextToken=$nextToken,")
        append("thingGroups=$thingGroups,")
        append("things=$things)")
    }

    /**
     * A null list and an empty list differ here: null adds 0, while an empty List hashes to 1 as
     * List.hashCode defines, and equals also treats the two as different.
     */
    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (thingGroups?.hashCode() ?: 0)
        result = 31 * result + (things?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchIndexResponse

        if (nextToken != other.nextToken) return false
        if (thingGroups != other.thingGroups) return false
        if (things != other.things) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SearchIndexResponse = Builder(this).apply(block).build()

    public class Builder {
        public var nextToken: String? = null
        public var thingGroups: List<ThingGroupDocument>? = null
        public var things: List<ThingDocument>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SearchIndexResponse) : this() {
            this.nextToken = x.nextToken
            this.thingGroups = x.thingGroups
            this.things = x.things
        }

        @PublishedApi
        internal fun build(): SearchIndexResponse = SearchIndexResponse(this)
    }
}
