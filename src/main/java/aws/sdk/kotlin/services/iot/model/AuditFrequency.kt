/*
 * Turns any string into SdkUnknown, because fromValue has only an else branch; value and toString
 * both return that string.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AuditFrequency {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AuditFrequency() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): AuditFrequency = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
