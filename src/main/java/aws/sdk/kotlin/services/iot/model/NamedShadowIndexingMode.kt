/*
 * Wraps any raw string as NamedShadowIndexingMode.SdkUnknown, because fromValue has only an else
 * branch, and its toString returns the raw value.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class NamedShadowIndexingMode {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : NamedShadowIndexingMode() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): NamedShadowIndexingMode = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
