/*
 * Carries four optional strings for a registration task request: an input file bucket and key, a
 * roleArn and a template body. Callers fill a Builder in a lambda through the companion invoke, or
 * start from an existing request through copy. build() passes the Builder to the private
 * constructor, which copies each field into a val. Nothing checks that any field is set, so an
 * empty lambda yields a request with all four null.
 */
package aws.sdk.kotlin.services.iot.model

public class StartThingRegistrationTaskRequest private constructor(builder: Builder) {
    public val inputFileBucket: String? = builder.inputFileBucket
    public val inputFileKey: String? = builder.inputFileKey
    public val roleArn: String? = builder.roleArn
    public val templateBody: String? = builder.templateBody

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartThingRegistrationTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartThingRegistrationTaskRequest(")
        append("inputFileBucket=$inputFileBucket,")
        append("inputFileKey=$inputFileKey,")
        append("roleArn=$roleArn,")
        // templateBody is printed in full, so a long body makes the whole string long.
        append("templateBody=$templateBody)")
    }

    override fun hashCode(): kotlin.Int {
        // The four fields are folded with a factor of 31. With every field null the hash is 0, and
        // with only templateBody set it equals templateBody's hash.
        var result = inputFileBucket?.hashCode() ?: 0
        result = 31 * result + (inputFileKey?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (templateBody?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartThingRegistrationTaskRequest

        if (inputFileBucket != other.inputFileBucket) return false
        if (inputFileKey != other.inputFileKey) return false
        if (roleArn != other.roleArn) return false
        if (templateBody != other.templateBody) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): StartThingRegistrationTaskRequest = Builder(this).apply(block).build()

    public class Builder {
        public var inputFileBucket: String? = null
        public var inputFileKey: String? = null
        public var roleArn: String? = null
        public var templateBody: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: StartThingRegistrationTaskRequest) : this() {
            this.inputFileBucket = x.inputFileBucket
            this.inputFileKey = x.inputFileKey
            this.roleArn = x.roleArn
            this.templateBody = x.templateBody
        }

        @PublishedApi
        internal fun build(): StartThingRegistrationTaskRequest = StartThingRegistrationTaskRequest(this)
    }
}
