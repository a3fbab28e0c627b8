package aws.sdk.kotlin.services.iot.model

public sealed class ThingConnectivityIndexingMode {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ThingConnectivityIndexingMode() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): ThingConnectivityIndexingMode = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
