package io.uacf.rollouts.sdk

import io.uacf.rollouts.sdk.model.UacfVariant

/**
 * Tells which variant of a rollout this user is in.
 */
interface UacfVariantSdk {
    /**
     * The assigned variant, or null while none is known for the rollout.
     */
    fun getVariant(rolloutName: String): UacfVariant?
}
