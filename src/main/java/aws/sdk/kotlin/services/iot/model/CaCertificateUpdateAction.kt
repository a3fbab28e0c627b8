/*
 * Wraps an update-action string: because fromValue has only an else branch, every input becomes
 * SdkUnknown carrying it, and toString returns it unchanged.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class CaCertificateUpdateAction {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : CaCertificateUpdateAction() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): CaCertificateUpdateAction = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
