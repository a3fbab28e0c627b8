/*
 * Immutable summary of a managed job template: description, list of environment strings, ARN, name
 * and version, all nullable. Instances come only from a Builder that the companion invoke or copy
 * fills with a lambda. Build then passes it to the private constructor, which reads each field
 * once.
 */
package aws.sdk.kotlin.services.iot.model

public class ManagedJobTemplateSummary private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val environments: List<String>? = builder.environments
    public val templateArn: String? = builder.templateArn
    public val templateName: String? = builder.templateName
    public val templateVersion: String? = builder.templateVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ManagedJobTemplateSummary = Builder().apply(block).build()
    }

    /**
     * Prints all five fields in declaration order, with unset ones shown as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("ManagedJobTemplateSummary(")
        append("description=$description,")
        append("environments=$environments,")
        append("templateArn=$templateArn,")
        append("templateName=$templateName,")
        append("templateVersion=$templateVersion)")
    }

    override fun hashCode(): kotlin.Int {
        // Five fields fold in declaration order with multiplier 31 and null as 0. For example,
        // only templateVersion set with hash 4 gives 4, while only templateName with hash 4 gives
        // 4 * 31 = 124.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (environments?.hashCode() ?: 0)
        result = 31 * result + (templateArn?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        result = 31 * result + (templateVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedJobTemplateSummary

        // Checks stop at the first differing field, and environments compare as ordered lists.
        if (description != other.description) return false
        if (environments != other.environments) return false
        if (templateArn != other.templateArn) return false
        if (templateName != other.templateName) return false
        if (templateVersion != other.templateVersion) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ManagedJobTemplateSummary = Builder(this).apply(block).build()

    public class Builder {
        public var description: String? = null
        public var environments: List<String>? = null
        public var templateArn: String? = null
        public var templateName: String? = null
        public var templateVersion: String? = null

        public constructor()

        // Copies all five fields, so copy with an empty block returns an equal summary that shares
        // the same environments list.
        @PublishedApi
        internal constructor(x: ManagedJobTemplateSummary) : this() {
            this.description = x.description
            this.environments = x.environments
            this.templateArn = x.templateArn
            this.templateName = x.templateName
            this.templateVersion = x.templateVersion
        }

        @PublishedApi
        internal fun build(): ManagedJobTemplateSummary = ManagedJobTemplateSummary(this)
    }
}
