package io.uacf.gymworkouts.ui.internal.brightcove

import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.base.BaseActivity
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager
import javax.inject.Inject

/**
 * Base of the screens that can play exercise videos: it carries the SDK's styles and knows whether videos are
 * rolled out to the user.
 */
abstract class BrightcoveVideoHostingActivity : BaseActivity() {

    @Inject
    lateinit var styleProvider: UacfStyleProvider

    @Inject
    lateinit var gymWorkoutsRolloutManager: GymWorkoutsRolloutManager

    /**
     * Whether exercise videos may be shown on this screen.
     */
    val canShowExerciseVideos: Boolean
        get() = gymWorkoutsRolloutManager.shouldShowExerciseVideos()

    /**
     * Opens the full-screen player for an exercise video when videos are rolled out to the user.
     */
    fun showExerciseVideoActivity(videoId: String) {
        if (canShowExerciseVideos) {
            startActivity(ExerciseVideoActivity.newIntent(this, videoId))
        }
    }
}
