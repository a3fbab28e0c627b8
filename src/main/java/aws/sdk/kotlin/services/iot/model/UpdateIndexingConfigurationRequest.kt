/*
 * Holds the two optional indexing configurations sent to update indexing, as an immutable value
 * that can only be made through its nested Builder. Callers fill a Builder inside a lambda passed
 * to the companion invoke or to copy, and build() then reads each builder field once into the
 * read-only properties. Equality, hashing and the string form all cover both fields, so two
 * requests with the same configurations compare equal.
 */
package aws.sdk.kotlin.services.iot.model

/**
 * @param thingGroupIndexingConfiguration Thing group indexing configuration.
 * @param thingIndexingConfiguration Thing indexing configuration.
 */
class UpdateIndexingConfigurationRequest private constructor(builder: Builder) {
    /**
     * Read once from the builder at construction, so later changes to that builder do not reach
     * this instance.
     */
    val thingGroupIndexingConfiguration: ThingGroupIndexingConfiguration? = builder.thingGroupIndexingConfiguration
    val thingIndexingConfiguration: ThingIndexingConfiguration? = builder.thingIndexingConfiguration

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateIndexingConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateIndexingConfigurationRequest(")
        append("thingGroupIndexingConfiguration=$thingGroupIndexingConfiguration,")
        append("thingIndexingConfiguration=$thingIndexingConfiguration)")
    }

    override fun hashCode(): Int {
        // Null fields count as 0, and for hashes g and t the result is 31*g + t. For example, 2
        // and 5 give 67, and both null give 0.
        var result = thingGroupIndexingConfiguration?.hashCode() ?: 0
        result = 31 * result + (thingIndexingConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as UpdateIndexingConfigurationRequest

        if (thingGroupIndexingConfiguration != other.thingGroupIndexingConfiguration) return false
        if (thingIndexingConfiguration != other.thingIndexingConfiguration) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): UpdateIndexingConfigurationRequest = Builder(this).apply(block).build()

    class Builder {
        var thingGroupIndexingConfiguration: ThingGroupIndexingConfiguration? = null
        var thingIndexingConfiguration: ThingIndexingConfiguration? = null

        constructor()

        @PublishedApi
        internal constructor(x: UpdateIndexingConfigurationRequest) : this() {
            this.thingGroupIndexingConfiguration = x.thingGroupIndexingConfiguration
            this.thingIndexingConfiguration = x.thingIndexingConfiguration
        }

        @PublishedApi
        internal fun build(): UpdateIndexingConfigurationRequest = UpdateIndexingConfigurationRequest(this)

        // Replaces the whole field with a value built from the block, and settings from a value
        // set earlier are not merged in.
        inline fun thingGroupIndexingConfiguration(block: ThingGroupIndexingConfiguration.Builder.() -> Unit) {
            this.thingGroupIndexingConfiguration = ThingGroupIndexingConfiguration(block)
        }

        inline fun thingIndexingConfiguration(block: ThingIndexingConfiguration.Builder.() -> Unit) {
            this.thingIndexingConfiguration = ThingIndexingConfiguration(block)
        }
    }
}
