package com.velvadex.android.rollout

/**
 * Read-only snapshot of a rollout's current state for display purposes.
 */
data class RolloutDisplayState(
    val rolloutName: String,
    val remoteVariant: String?,
    val rolloutVersion: Int?,
    val variantIndex: Int?,
    val trackEvent: Boolean?,
    val overrideVariant: String?
) {
    /**
     * A rollout counts as present only when remote supplies a variant; an override alone does not
     * make it present.
     */
    val isPresentInRemote: Boolean get() = remoteVariant != null
    /**
     * An override wins over the remote variant, and "control" applies when neither is set.
     */
    val effectiveVariant: String get() = overrideVariant ?: remoteVariant ?: "control"
}
