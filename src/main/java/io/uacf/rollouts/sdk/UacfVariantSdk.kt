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

    /**
     * Every rollout this user has a variant of: the assigned ones, and the configured defaults of the others.
     */
    fun getVariants(): List<UacfVariant>

    /**
     * Fetches this user's assignments from the server again. [onDone] runs on a background thread once the
     * fetch has ended, whether it worked or not, or at once when there is nothing to fetch with.
     */
    fun refresh(onDone: () -> Unit)
}
