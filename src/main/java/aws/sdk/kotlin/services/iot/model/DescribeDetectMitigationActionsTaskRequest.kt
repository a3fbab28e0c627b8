/*
 * Request value that names one detect-mitigation-actions task by its optional taskId. Builder,
 * invoke and copy follow the construct-then-build path: the block fills a Builder, and build
 * passes it to the private constructor. equals, hashCode and toString all use taskId only.
 */
package aws.sdk.kotlin.services.iot.model

public class DescribeDetectMitigationActionsTaskRequest private constructor(builder: Builder) {
    public val taskId: String? = builder.taskId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeDetectMitigationActionsTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeDetectMitigationActionsTaskRequest(")
        append("taskId=$taskId)")
    }

    override fun hashCode(): kotlin.Int {
        // With taskId unset the hash is 0; with an ID set, the hash is just the String hash, for
        // example 97 for "a".
        var result = taskId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDetectMitigationActionsTaskRequest

        if (taskId != other.taskId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeDetectMitigationActionsTaskRequest = Builder(this).apply(block).build()

    public class Builder {
        public var taskId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeDetectMitigationActionsTaskRequest) : this() {
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): DescribeDetectMitigationActionsTaskRequest = DescribeDetectMitigationActionsTaskRequest(this)
    }
}
