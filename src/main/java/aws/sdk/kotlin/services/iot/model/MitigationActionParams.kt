/*
 * Groups six optional parameter objects, one per mitigation kind, into an immutable value filled
 * from a Builder, and its equality, hashing and toString cover all six in declaration order;
 * nothing limits how many are set, so a Builder with none or with several still builds.
 */
package aws.sdk.kotlin.services.iot.model

public class MitigationActionParams private constructor(builder: Builder) {
    public val addThingsToThingGroupParams: AddThingsToThingGroupParams? = builder.addThingsToThingGroupParams
    public val enableIoTLoggingParams: EnableIoTLoggingParams? = builder.enableIoTLoggingParams
    public val publishFindingToSnsParams: PublishFindingToSnsParams? = builder.publishFindingToSnsParams
    public val replaceDefaultPolicyVersionParams: ReplaceDefaultPolicyVersionParams? = builder.replaceDefaultPolicyVersionParams
    public val updateCaCertificateParams: UpdateCaCertificateParams? = builder.updateCaCertificateParams
    public val updateDeviceCertificateParams: UpdateDeviceCertificateParams? = builder.updateDeviceCertificateParams

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MitigationActionParams = Builder().apply(block).build()
    }

    /**
     * Prints all six fields whether set or not, so unset ones appear as null and the output always
     * has six entries.
     */
    override fun toString(): kotlin.String = buildString {
        append("MitigationActionParams(")
        append("addThingsToThingGroupParams=$addThingsToThingGroupParams,")
        append("enableIoTLoggingParams=$enableIoTLoggingParams,")
        append("publishFindingToSnsParams=$publishFindingToSnsParams,")
        append("replaceDefaultPolicyVersionParams=$replaceDefaultPolicyVersionParams,")
        append("updateCaCertificateParams=$updateCaCertificateParams,")
        append("updateDeviceCertificateParams=$updateDeviceCertificateParams)")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies the running value by 31 before adding the next hash, so field order
        // matters: swapping two non-null values between fields usually changes the result.
        var result = addThingsToThingGroupParams?.hashCode() ?: 0
        // A null field adds 0 but still shifts the running value; after two nulls the result is
        // 31*0+0 = 0.
        result = 31 * result + (enableIoTLoggingParams?.hashCode() ?: 0)
        result = 31 * result + (publishFindingToSnsParams?.hashCode() ?: 0)
        result = 31 * result + (replaceDefaultPolicyVersionParams?.hashCode() ?: 0)
        result = 31 * result + (updateCaCertificateParams?.hashCode() ?: 0)
        result = 31 * result + (updateDeviceCertificateParams?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class must match, so an instance equals no object of any other type.
        if (other == null || this::class != other::class) return false

        other as MitigationActionParams

        // Stops at the first field that differs; the rest are not compared.
        if (addThingsToThingGroupParams != other.addThingsToThingGroupParams) return false
        if (enableIoTLoggingParams != other.enableIoTLoggingParams) return false
        if (publishFindingToSnsParams != other.publishFindingToSnsParams) return false
        if (replaceDefaultPolicyVersionParams != other.replaceDefaultPolicyVersionParams) return false
        if (updateCaCertificateParams != other.updateCaCertificateParams) return false
        if (updateDeviceCertificateParams != other.updateDeviceCertificateParams) return false

        return true
    }

    /**
     * Only the fields the block assigns change, so setting one params object leaves any other
     * params already present in place.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): MitigationActionParams = Builder(this).apply(block).build()

    /**
     * Every field starts null; build passes the Builder to the private constructor, which reads
     * each field once, so later changes to the Builder do not reach the built object.
     */
    public class Builder {
        public var addThingsToThingGroupParams: AddThingsToThingGroupParams? = null
        public var enableIoTLoggingParams: EnableIoTLoggingParams? = null
        public var publishFindingToSnsParams: PublishFindingToSnsParams? = null
        public var replaceDefaultPolicyVersionParams: ReplaceDefaultPolicyVersionParams? = null
        public var updateCaCertificateParams: UpdateCaCertificateParams? = null
        public var updateDeviceCertificateParams: UpdateDeviceCertificateParams? = null

        public constructor()

        @PublishedApi
        internal constructor(x: MitigationActionParams) : this() {
            this.addThingsToThingGroupParams = x.addThingsToThingGroupParams
            this.enableIoTLoggingParams = x.enableIoTLoggingParams
            this.publishFindingToSnsParams = x.publishFindingToSnsParams
            this.replaceDefaultPolicyVersionParams = x.replaceDefaultPolicyVersionParams
            this.updateCaCertificateParams = x.updateCaCertificateParams
            this.updateDeviceCertificateParams = x.updateDeviceCertificateParams
        }

        @PublishedApi
        internal fun build(): MitigationActionParams = MitigationActionParams(this)
    }
}
