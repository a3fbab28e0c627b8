/*
 * Turns a status string into AuthorizerStatus; fromValue has no named branches, so each string,
 * known or not, ends up as SdkUnknown holding it verbatim.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AuthorizerStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AuthorizerStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): AuthorizerStatus = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
