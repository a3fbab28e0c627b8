/*
 * Carries the three optional inputs of an OTA update deletion, the update ID and two Boolean
 * switches, as an immutable value. Every Builder field starts as null, build fixes the values
 * through the private constructor, and copy seeds a Builder from an existing request so that a
 * block changes only the fields it sets. Value equality and hashing compare all three fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class DeleteOtaUpdateRequest private constructor(builder: Builder) {
    /**
     * This is Boolean? rather than Boolean, so an unset flag stays null, and equals treats null as
     * different from an explicit false.
     */
    public val deleteStream: Boolean? = builder.deleteStream
    public val forceDeleteAwsJob: Boolean? = builder.forceDeleteAwsJob
    public val otaUpdateId: String? = builder.otaUpdateId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteOtaUpdateRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteOtaUpdateRequest(")
        append("deleteStream=$deleteStream,")
        append("forceDeleteAwsJob=$forceDeleteAwsJob,")
        append("otaUpdateId=$otaUpdateId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = deleteStream?.hashCode() ?: 0
        // Each field folds in as result = 31 * result + hash. For example, with deleteStream =
        // true (hash 1231) and the other two fields null, the result is 1231 * 31 * 31 = 1182991.
        result = 31 * result + (forceDeleteAwsJob?.hashCode() ?: 0)
        result = 31 * result + (otaUpdateId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteOtaUpdateRequest

        if (deleteStream != other.deleteStream) return false
        if (forceDeleteAwsJob != other.forceDeleteAwsJob) return false
        if (otaUpdateId != other.otaUpdateId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteOtaUpdateRequest = Builder(this).apply(block).build()

    public class Builder {
        public var deleteStream: Boolean? = null
        public var forceDeleteAwsJob: Boolean? = null
        public var otaUpdateId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DeleteOtaUpdateRequest) : this() {
            this.deleteStream = x.deleteStream
            this.forceDeleteAwsJob = x.forceDeleteAwsJob
            this.otaUpdateId = x.otaUpdateId
        }

        @PublishedApi
        internal fun build(): DeleteOtaUpdateRequest = DeleteOtaUpdateRequest(this)
    }
}
