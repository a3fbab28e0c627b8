package aws.sdk.kotlin.services.iot.model

public class DescribeManagedJobTemplateResponse private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val document: String? = builder.document
    public val documentParameters: List<DocumentParameter>? = builder.documentParameters
    public val environments: List<String>? = builder.environments
    public val templateArn: String? = builder.templateArn
    public val templateName: String? = builder.templateName
    public val templateVersion: String? = builder.templateVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeManagedJobTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeManagedJobTemplateResponse(")
        append("description=$description,")
        append("document=$document,")
        append("documentParameters=$documentParameters,")
        append("environments=$environments,")
        append("templateArn=$templateArn,")
        append("templateName=$templateName,")
        append("templateVersion=$templateVersion)")
    }

    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (documentParameters?.hashCode() ?: 0)
        result = 31 * result + (environments?.hashCode() ?: 0)
        result = 31 * result + (templateArn?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        result = 31 * result + (templateVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeManagedJobTemplateResponse

        if (description != other.description) return false
        if (document != other.document) return false
        if (documentParameters != other.documentParameters) return false
        if (environments != other.environments) return false
        if (templateArn != other.templateArn) return false
        if (templateName != other.templateName) return false
        if (templateVersion != other.templateVersion) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeManagedJobTemplateResponse = Builder(this).apply(block).build()

    public class Builder {
        public var description: String? = null
        public var document: String? = null
        public var documentParameters: List<DocumentParameter>? = null
        public var environments: List<String>? = null
        public var templateArn: String? = null
        public var templateName: String? = null
        public var templateVersion: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeManagedJobTemplateResponse) : this() {
            this.description = x.description
            this.document = x.document
            this.documentParameters = x.documentParameters
            this.environments = x.environments
            this.templateArn = x.templateArn
            this.templateName = x.templateName
            this.templateVersion = x.templateVersion
        }

        @PublishedApi
        internal fun build(): DescribeManagedJobTemplateResponse = DescribeManagedJobTemplateResponse(this)
    }
}
