package aws.sdk.kotlin.services.iot.model

public class DescribeProvisioningTemplateVersionRequest private constructor(builder: Builder) {
    public val templateName: String? = builder.templateName
    public val versionId: Int? = builder.versionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeProvisioningTemplateVersionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeProvisioningTemplateVersionRequest(")
        append("templateName=$templateName,")
        append("versionId=$versionId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = templateName?.hashCode() ?: 0
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeProvisioningTemplateVersionRequest

        if (templateName != other.templateName) return false
        if (versionId != other.versionId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeProvisioningTemplateVersionRequest = Builder(this).apply(block).build()

    public class Builder {
        public var templateName: String? = null
        public var versionId: Int? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeProvisioningTemplateVersionRequest) : this() {
            this.templateName = x.templateName
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): DescribeProvisioningTemplateVersionRequest = DescribeProvisioningTemplateVersionRequest(this)
    }
}
