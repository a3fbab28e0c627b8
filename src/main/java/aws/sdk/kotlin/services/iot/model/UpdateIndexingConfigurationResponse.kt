/*
 * Represents the reply to an indexing update, which carries no fields, as an immutable value made
 * through an empty Builder.
 */
package aws.sdk.kotlin.services.iot.model

class UpdateIndexingConfigurationResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateIndexingConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateIndexingConfigurationResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // Every instance gives the same hash, which matches equals treating any two instances of
        // this class as equal.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateIndexingConfigurationResponse

        return true
    }

    class Builder {

        constructor()

        @PublishedApi
        internal constructor(x: UpdateIndexingConfigurationResponse) : this() {
        }

        @PublishedApi
        internal fun build(): UpdateIndexingConfigurationResponse = UpdateIndexingConfigurationResponse(this)
    }
}
