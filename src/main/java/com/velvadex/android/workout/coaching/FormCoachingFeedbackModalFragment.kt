/*
 * Shows a bottom sheet with the user's gear image and a feedback message chosen by percent in
 * range, and reports analytics when its button is pressed. createArgs supplies the percent and
 * image URL, which onViewCreated reads to load the image, pick the text and wire the button.
 * Pressing the button sends three analytics calls and then dismisses the sheet. onStart expands
 * the sheet and disables cancelling, so the button is the only way to close it.
 */
package com.velvadex.android.workout.coaching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.TextView
import java.lang.ref.WeakReference

/**
 * Both constructor values have defaults, so an instance built without them still works. It falls
 * back to ImageCache.getInstance and the host activity's analytics manager.
 */
class FormCoachingFeedbackModalFragment(
    private val imageCache: ImageCache? = null,
    private val analyticsManager: WeakReference<AnalyticsManager> = WeakReference(null)
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.post_workout_form_coaching_feedback_modal, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val image = view.findViewById<ImageView>(R.id.user_shoe_image)
        val body = view.findViewById<TextView>(R.id.body)
        val cta = view.findViewById<Button>(R.id.button_call_to_action)

        // Missing arguments give 0, which selects the below-threshold text.
        val percentInRange = arguments?.getFloat(PERCENT_IN_RANGE, 0f) ?: 0f
        val userGearUrl = arguments?.getString(USER_GEAR_URL)
        (imageCache ?: ImageCache.getInstance(view.context)).loadImage(
            image,
            userGearUrl
        )

        // The cut is 0.05 of the fraction, so 0.05 selects the first text and 0.04 the second.
        if (percentInRange >= 0.05f) {
            body.text = view.context.getText(R.string.post_wko_rtfc_feedback_pir_above_fifty)
        } else {
            body.text = view.context.getText(R.string.post_wko_rtfc_feedback_pir_below_fifty)
        }

        cta.setOnClickListener {
            handleAnalytics(percentInRange)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
                // With isHideable false, swiping down cannot hide the sheet, and STATE_EXPANDED
                // shows it fully from the start.
                isHideable = false
            }
            // prevent user from dismissing the fragment
            dialog.setCancelable(false)
        }
    }

    /**
     * Tracks RTFC event in three parts (Screenview, Result, User Property)
     */
    private fun handleAnalytics(percentInRange: Float) {
        // A recreated fragment, which was given no manager, uses the host activity's; analytics
        // are skipped silently if there is neither.
        val tracker = analyticsManager.get() ?: (activity as? HostActivity)?.analyticsManager ?: return

        val screenName: String
        val resultSetting: String
        val userProperty: String
        // This uses the same 0.05 cut as the body text, so the reported outcome matches the
        // message the user saw.
        if(percentInRange >= 0.05f){
            screenName = "rtfc_first_workout_in_range"
            resultSetting = "enabled"
            userProperty = "rtfc_enabled"

        } else {
            screenName = "rtfc_first_workout_out_of_range"
            resultSetting = "disabled"
            userProperty = "rtfc_disabled"

        }

        val analyticEventScreenViewed = AnalyticsManager.mapOf(
            "screen_name", screenName
        )
        val analyticEventRtfcResult = AnalyticsManager.mapOf(
            "first_rtfc_workout_result", userProperty
        )
        val analyticEventRtfcFirstWorkoutViewed = AnalyticsManager.mapOf(
            "percent_in_range", percentInRange * 100,
            "rtfc_setting", resultSetting
        )

        tracker.trackGenericEvent("screen_viewed", analyticEventScreenViewed)
        tracker.trackGenericEvent("first_rtfc_workout_reviewed", analyticEventRtfcFirstWorkoutViewed)
        tracker.trackUserProperties(analyticEventRtfcResult)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val PERCENT_IN_RANGE = "PERCENT_IN_RANGE"
        const val USER_GEAR_URL = "USER_GEAR_URL"

        @JvmStatic
        fun createArgs(percentInRange: Float, userGearUrl: String): Bundle {
            val bundle = Bundle()
            bundle.putFloat(PERCENT_IN_RANGE, percentInRange)
            bundle.putString(USER_GEAR_URL, userGearUrl)
            return bundle
        }
    }
}
