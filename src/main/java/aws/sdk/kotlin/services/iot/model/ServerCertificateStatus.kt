/*
 * Wraps a raw status string: fromValue always returns SdkUnknown holding the input unchanged, and
 * toString gives that string back.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class ServerCertificateStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ServerCertificateStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): ServerCertificateStatus = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
