/*
 * Shows a bottom sheet built from local resources that promotes training plans, in one of two
 * wordings. The DIRECT boolean stored in the arguments by newInstance picks the direct or indirect
 * header, body and call-to-action strings. The configuration is built lazily on first request and
 * then cached, after the arguments are attached. The button opens the dashboard on its MY_PLAN
 * tab, then tells the finisher the sheet is done.
 */
package com.velvadex.android.record.popups.content

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.dashboard.DashboardTabType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Training plan bottom sheet content fragment.
 * Handles both direct and indirect training plan displays based on DIRECT argument.
 */
@AndroidEntryPoint
class TrainingPlanContentFragment : Hilt_TrainingPlanContentFragment() {

    @Inject
    lateinit var finisher: BottomSheetContentFinisher

    /**
     * Set only when the lazy configuration is first built, so it reads false before that.
     */
    private var direct: Boolean = false

    // Built on first use, after the arguments have been attached
    @get:JvmName("localConfiguration")
    private val configuration by lazy {
        // Missing arguments leave direct false, so the indirect texts are shown.
        arguments?.let {
            direct = it.getBoolean(DIRECT, false)
        }
        // For newInstance(true) this picks the three direct training resources; for false it picks
        // the three indirect ones.
        BottomSheetContentConfiguration.Local(
            R.drawable.post_workout_training,
            if (direct) {
                R.string.post_workout_content_training_header_direct
            } else {
                R.string.post_workout_content_training_header_indirect
            },
            if (direct) {
                R.string.post_workout_content_training_body_direct
            } else {
                R.string.post_workout_content_training_body_indirect
            },
            if (direct) {
                R.string.post_workout_content_training_cta_direct
            } else {
                R.string.post_workout_content_training_cta_indirect
            }
        )
    }

    override fun getAnalyticsKey(): String? = null

    /**
     * Every call returns the same cached configuration instance.
     */
    override fun getConfiguration() = configuration

    /**
     * Requires the host to be a HostActivity, because the plain cast throws ClassCastException
     * otherwise. The finisher is notified only after the dashboard navigation has been requested.
     */
    override fun buttonClicked() {
        (activity as HostActivity).show(
            DashboardFragment::class.java,
            DashboardFragment.createArgs(DashboardTabType.MY_PLAN)
        )
        viewLifecycleOwner.lifecycleScope.launch {
            finisher.notifyFinished()
        }
    }

    companion object {
        /**
         * Key written by newInstance and read back by the lazy configuration.
         */
        private const val DIRECT = "DIRECT"

        fun newInstance(direct: Boolean): TrainingPlanContentFragment {
            val fragment = TrainingPlanContentFragment()
            val args = Bundle()
            args.putBoolean(DIRECT, direct)
            fragment.arguments = args
            return fragment
        }
    }
}
