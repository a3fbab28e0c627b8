/*
 * Holds the service's answer to a custom metric update: name, ARN, type, display name, and
 * creation and last-modified times, each nullable. It is built through Builder, either by invoke
 * or by copy from an existing response. Its equals, hashCode and toString read the same six fields
 * in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * All six vals are read from the builder once, at construction, so later changes to that Builder
 * do not reach this object.
 */
public class UpdateCustomMetricResponse private constructor(builder: Builder) {
    public val metricName: String? = builder.metricName
    public val metricArn: String? = builder.metricArn
    public val metricType: CustomMetricType? = builder.metricType
    public val displayName: String? = builder.displayName
    public val creationDate: Instant? = builder.creationDate
    public val lastModifiedDate: Instant? = builder.lastModifiedDate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateCustomMetricResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateCustomMetricResponse(")
        append("metricName=$metricName,")
        append("metricArn=$metricArn,")
        append("metricType=$metricType,")
        append("displayName=$displayName,")
        append("creationDate=$creationDate,")
        append("lastModifiedDate=$lastModifiedDate)")
    }

    /**
     * Weights run from 31^5=28629151 for metricName down to 1 for lastModifiedDate, with 0 for
     * null. The products can exceed Int range and wrap, which still gives equal objects equal
     * hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = metricName?.hashCode() ?: 0
        result = 31 * result + (metricArn?.hashCode() ?: 0)
        result = 31 * result + (metricType?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        return result
    }

    /**
     * Uses the exact runtime class, then checks the fields in order and stops at the first one
     * that differs. Two responses whose fields are all null are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateCustomMetricResponse

        if (metricName != other.metricName) return false
        if (metricArn != other.metricArn) return false
        if (metricType != other.metricType) return false
        if (displayName != other.displayName) return false
        if (creationDate != other.creationDate) return false
        if (lastModifiedDate != other.lastModifiedDate) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateCustomMetricResponse = Builder(this).apply(block).build()

    public class Builder {
        public var metricName: String? = null
        public var metricArn: String? = null
        public var metricType: CustomMetricType? = null
        public var displayName: String? = null
        public var creationDate: Instant? = null
        public var lastModifiedDate: Instant? = null

        public constructor()

        // Copies every field, so copy changes only what its block assigns.
        @PublishedApi
        internal constructor(x: UpdateCustomMetricResponse) : this() {
            this.metricName = x.metricName
            this.metricArn = x.metricArn
            this.metricType = x.metricType
            this.displayName = x.displayName
            this.creationDate = x.creationDate
            this.lastModifiedDate = x.lastModifiedDate
        }

        @PublishedApi
        internal fun build(): UpdateCustomMetricResponse = UpdateCustomMetricResponse(this)
    }
}
