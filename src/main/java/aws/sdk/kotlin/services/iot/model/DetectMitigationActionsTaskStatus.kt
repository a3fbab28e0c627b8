package aws.sdk.kotlin.services.iot.model

public sealed class DetectMitigationActionsTaskStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DetectMitigationActionsTaskStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): DetectMitigationActionsTaskStatus = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
