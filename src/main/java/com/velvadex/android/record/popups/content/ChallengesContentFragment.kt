/*
 * Shows a bottom sheet built from local resources that promotes challenges, in one of two
 * wordings. The DIRECT flag set by newInstance picks the direct or indirect header, body and
 * button text. The configuration is built lazily on first request, which is after the arguments
 * are attached. Tapping the button opens challenge home on the host activity and then tells the
 * finisher the sheet is done.
 */
package com.velvadex.android.record.popups.content

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.rollout.RolloutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Challenges bottom sheet content fragment.
 * Handles both direct and indirect challenge displays based on DIRECT argument.
 */
@AndroidEntryPoint
class ChallengesContentFragment : Hilt_ChallengesContentFragment() {

    @Inject
    lateinit var finisher: BottomSheetContentFinisher

    @Inject
    lateinit var rolloutManager: RolloutManager

    /**
     * Written only inside the lazy configuration block, so it reads false until getConfiguration
     * has been called once.
     */
    private var direct: Boolean = false

    // Built on first use, after the arguments have been attached
    @get:JvmName("localConfiguration")
    private val configuration by lazy {
        // With no arguments, for example when the fragment was not made through newInstance,
        // direct stays false and the indirect texts are used.
        arguments?.let {
            direct = it.getBoolean(DIRECT, false)
        }
        // For newInstance(true) this yields header_direct, body_direct and cta_direct; for false
        // it yields the three indirect resources.
        BottomSheetContentConfiguration.Local(
            R.drawable.post_workout_challenge,
            if (direct) {
                R.string.post_workout_content_challenges_header_direct
            } else {
                R.string.post_workout_content_challenges_header_indirect
            },
            if (direct) {
                R.string.post_workout_content_challenges_body_direct
            } else {
                R.string.post_workout_content_challenges_body_indirect
            },
            if (direct) {
                R.string.post_workout_content_challenges_cta_direct
            } else {
                R.string.post_workout_content_challenges_cta_indirect
            }
        )
    }

    override fun getAnalyticsKey(): String? = null

    /**
     * Returns the same cached instance every time, so the flag is read from the arguments only
     * once.
     */
    override fun getConfiguration() = configuration

    /**
     * If the activity is not a HostActivity, navigation is skipped but the finisher is still
     * notified.
     */
    override fun buttonClicked() {
        (activity as? HostActivity)
            ?.show(ChallengeHomeFragment::class.java, ChallengeHomeFragment.createArgs(), true)
        viewLifecycleOwner.lifecycleScope.launch {
            finisher.notifyFinished()
        }
    }

    companion object {
        /**
         * Key shared by newInstance, which writes the flag, and the lazy configuration, which
         * reads it.
         */
        private const val DIRECT = "DIRECT"

        fun newInstance(direct: Boolean): ChallengesContentFragment {
            val fragment = ChallengesContentFragment()
            val args = Bundle()
            args.putBoolean(DIRECT, direct)
            fragment.arguments = args
            return fragment
        }
    }
}
