package aws.sdk.kotlin.services.iot.model

public sealed class DomainConfigurationStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DomainConfigurationStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * With no listed values, each string maps to SdkUnknown, and value returns it unchanged.
         */
        public fun fromValue(str: kotlin.String): DomainConfigurationStatus = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
