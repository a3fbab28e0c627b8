/*
 * Wraps any raw string as PolicyTemplateName.SdkUnknown, because fromValue has only an else
 * branch, and toString gives back that string unchanged.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class PolicyTemplateName {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : PolicyTemplateName() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): PolicyTemplateName = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
