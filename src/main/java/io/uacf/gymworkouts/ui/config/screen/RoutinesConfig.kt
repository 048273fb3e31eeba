package io.uacf.gymworkouts.ui.config.screen

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Class used to provide configuration for the Routines screen.
 *
 * @property feedbackPromptConfig [FeedbackPromptConfig] indicating the configuration for the routines feedback
 *           prompt
 * @property isRoutineShareEnabled true if routine sharing is enabled
 */
@Parcelize
data class RoutinesConfig(
        var feedbackPromptConfig: FeedbackPromptConfig,
        var isRoutineShareEnabled: Boolean
) : IBaseConfig<RoutinesConfig>, Parcelable {

    companion object {
        /**
         * Getter builds a new instance on every access, so callers may mutate the result without
         * affecting later reads.
         */
        val mfpRoutinesConfig: RoutinesConfig
            get() = RoutinesConfig(
                    FeedbackPromptConfig.getDefaultMfpFeedbackPromptConfig(),
                    true
            )

        val mmfRoutinesConfig: RoutinesConfig
            get() = RoutinesConfig(
                    FeedbackPromptConfig.getDefaultMmfFeedbackPromptConfig(),
                    true
            )
    }

    /**
     * Data class copy is shallow, so the nested prompt config is copied too; otherwise the copy
     * would share it with this instance.
     */
    override fun copyConfig(): RoutinesConfig = copy(feedbackPromptConfig = feedbackPromptConfig.copyConfig())
}
