/*
 * Holds four optional check counts (compliant, failed, non-compliant and total) in an immutable
 * value built through a Builder lambda. build() stores each count as given and checks no relation
 * among them, so total need not equal the sum of the others. A null count means it was not set,
 * not that it is zero.
 */
package aws.sdk.kotlin.services.iot.model

public class TaskStatistics private constructor(builder: Builder) {
    public val compliantChecks: Int? = builder.compliantChecks
    public val failedChecks: Int? = builder.failedChecks
    public val nonCompliantChecks: Int? = builder.nonCompliantChecks
    public val totalChecks: Int? = builder.totalChecks

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TaskStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TaskStatistics(")
        append("compliantChecks=$compliantChecks,")
        append("failedChecks=$failedChecks,")
        append("nonCompliantChecks=$nonCompliantChecks,")
        append("totalChecks=$totalChecks)")
    }

    override fun hashCode(): kotlin.Int {
        // Counts fold in declaration order: compliant=1, failed=0, nonCompliant=0, total=1 gives
        // 1, then 31, then 961, then 31*961+1 = 29792.
        var result = compliantChecks?.hashCode() ?: 0
        result = 31 * result + (failedChecks?.hashCode() ?: 0)
        result = 31 * result + (nonCompliantChecks?.hashCode() ?: 0)
        result = 31 * result + (totalChecks?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskStatistics

        // A null count and a count of 0 compare as different, even though both add 0 to the hash.
        if (compliantChecks != other.compliantChecks) return false
        if (failedChecks != other.failedChecks) return false
        if (nonCompliantChecks != other.nonCompliantChecks) return false
        if (totalChecks != other.totalChecks) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): TaskStatistics = Builder(this).apply(block).build()

    public class Builder {
        public var compliantChecks: Int? = null
        public var failedChecks: Int? = null
        public var nonCompliantChecks: Int? = null
        public var totalChecks: Int? = null

        public constructor()

        @PublishedApi
        internal constructor(x: TaskStatistics) : this() {
            // copy keeps every count unless the block reassigns it; for example, copy {
            // failedChecks = 2 } changes only that field.
            this.compliantChecks = x.compliantChecks
            this.failedChecks = x.failedChecks
            this.nonCompliantChecks = x.nonCompliantChecks
            this.totalChecks = x.totalChecks
        }

        @PublishedApi
        internal fun build(): TaskStatistics = TaskStatistics(this)
    }
}
