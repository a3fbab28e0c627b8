/*
 * Holds an optional list of abort criteria in a read-only property and is built only through
 * Builder: invoke fills a fresh Builder and copy fills one from an existing instance, and both
 * finish with build, which hands the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.iot.model

public class AbortConfig private constructor(builder: Builder) {
    public val abortCriteriaList: List<AwsJobAbortCriteria>? = builder.abortCriteriaList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AbortConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AbortConfig(")
        append("abortCriteriaList=$abortCriteriaList)")
    }

    override fun hashCode(): kotlin.Int {
        var result = abortCriteriaList?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AbortConfig

        if (abortCriteriaList != other.abortCriteriaList) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AbortConfig = Builder(this).apply(block).build()

    public class Builder {
        public var abortCriteriaList: List<AwsJobAbortCriteria>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AbortConfig) : this() {
            this.abortCriteriaList = x.abortCriteriaList
        }

        @PublishedApi
        internal fun build(): AbortConfig = AbortConfig(this)
    }
}
