/*
 * Immutable page of registration task report results: a nullable next-page token, the nullable
 * ReportType of the page, and a nullable list of resource link strings. Values come only from a
 * Builder filled by a lambda in the companion invoke or copy. Build passes the Builder to the
 * private constructor, which copies each field once.
 */
package aws.sdk.kotlin.services.iot.model

public class ListThingRegistrationTaskReportsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val reportType: ReportType? = builder.reportType
    public val resourceLinks: List<String>? = builder.resourceLinks

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListThingRegistrationTaskReportsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListThingRegistrationTaskReportsResponse(")
        append("nextToken=$nextToken,")
        append("reportType=$reportType,")
        append("resourceLinks=$resourceLinks)")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (reportType?.hashCode() ?: 0)
        // The three fields combine in declaration order with multiplier 31, so reordering these
        // steps changes the value. Equals checks the same three fields, which keeps the hash
        // consistent with it.
        result = 31 * result + (resourceLinks?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListThingRegistrationTaskReportsResponse

        if (nextToken != other.nextToken) return false
        if (reportType != other.reportType) return false
        if (resourceLinks != other.resourceLinks) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListThingRegistrationTaskReportsResponse = Builder(this).apply(block).build()

    public class Builder {
        public var nextToken: String? = null
        public var reportType: ReportType? = null
        public var resourceLinks: List<String>? = null

        public constructor()

        // Carries over each field, including the same List reference, so copy starts from the
        // current state and changes only what its block assigns.
        @PublishedApi
        internal constructor(x: ListThingRegistrationTaskReportsResponse) : this() {
            this.nextToken = x.nextToken
            this.reportType = x.reportType
            this.resourceLinks = x.resourceLinks
        }

        @PublishedApi
        internal fun build(): ListThingRegistrationTaskReportsResponse = ListThingRegistrationTaskReportsResponse(this)
    }
}
