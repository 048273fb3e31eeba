/*
 * Shows a pre-workout dialog that holds a form coaching calculator, styled as active or disabled
 * depending on whether the current user has the attributes form coaching needs. onCreateDialogSafe
 * inflates the layout, stores it in dialogLayout, then calls initViews, which styles the views and
 * wires them into the injected calculator controller. If attributes are missing, tapping the
 * description opens a height/weight dialog, and its result re-runs initViews on the same layout.
 * The close button, back press and cancel each send a "dismissed" event whose time on screen
 * counts from startTime.
 */
package com.velvadex.android.formcoaching

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dialog.HeightWeightInputDialog
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseDialogFragment
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.FormCoachingCalculatorController
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.di.scope.ForFragment
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject

/**
 * Dialog Fragment that displays the RTFC calculator.
 */
class FormCoachingEducationModalFragment : BaseDialogFragment() {

    /**
     * Captured when the fragment object is constructed, not when the dialog appears, so the
     * reported time on screen covers everything from construction to dismissal.
     */
    private val startTime = elapsedTime

    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    /**
     * Used for the dialog builder, colors and strings, and cast to HostActivity when opening the
     * height/weight dialog, so it must be that activity type.
     */
    @Inject
    @ForFragment
    internal lateinit var context: Context

    @Inject
    internal lateinit var formCoachingCalculatorController: FormCoachingCalculatorController

    @Inject
    internal lateinit var formCoachingManager: FormCoachingManager

    @Inject
    @ForApplication
    internal lateinit var userManager: UserManager

    @Inject
    internal lateinit var rolloutManager: RolloutManager

    /**
     * Set in onCreateDialogSafe before initViews runs; initViews and every later call to it read
     * views from this layout.
     */
    private lateinit var dialogLayout: View

    override fun getAnalyticsKey(): String =
        "rtfc_prewko_modal"

    /**
     * Returns null when the fragment has no activity or inflation gives nothing; the layout is
     * assigned before initViews because initViews dereferences it.
     */
    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog? {
        val activity = activity ?: return null
        val inflate = View.inflate(activity, R.layout.dialog_form_coaching_pre_record, null) ?: return null
        dialogLayout = inflate
        initViews()
        val alertDialogBuilder = AlertDialog.Builder(context)
        val dialog = alertDialogBuilder
                .setView(dialogLayout)
                .create()
        // Touching outside cancels the dialog, and the fragment's onCancel sends the same dismissal
        // event as the close button and back press.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener { sendDialogDismissedAnalytics() }
        val window = dialog.window
        // A transparent window background leaves only the inflated layout's own drawing visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // Sent each time the fragment is created, separately from the screen analytics key.
        analyticsManager.trackGenericEvent("rtfc_prewko_modal_tapped")
    }

    private fun initViews() {
        val descriptionText = dialogLayout.findViewById<TextView>(R.id.calculator_description_text)
        val estimatedPace = dialogLayout.findViewById<TextView>(R.id.estimated_pace)
        val targetRange = dialogLayout.findViewById<TextView>(R.id.projected_target_range)
        val close = dialogLayout.findViewById<ImageView>(R.id.close)
        close.setOnClickListener {
            sendDialogDismissedAnalytics()
            dialog?.dismiss()
        }
        val plusButton = dialogLayout.findViewById<ImageView>(R.id.pace_plus_button)
        val minusButton = dialogLayout.findViewById<ImageView>(R.id.pace_minus_button)
        // Both branches set the same tints, text color, enabled state and description, so a second
        // pass after the user enters data fully overrides the disabled look.
        if (formCoachingManager.hasRequiredFormCoachingAttributes(userManager.currentUser)) {
            dialogLayout.findViewById<View>(R.id.estimated_pace_layout).backgroundTintList = ContextCompat.getColorStateList(context, R.color.dialogButtonTextColor)
            estimatedPace.setTextColor(ContextCompat.getColor(context, R.color.dialogButtonTextColor))
            targetRange.backgroundTintList = ContextCompat.getColorStateList(context, R.color.greenButton)
            plusButton.isEnabled = true
            minusButton.isEnabled = true
            descriptionText.text = context.resources.getString(R.string.rtfc_modal_description)
            descriptionText.setTextColor(ContextCompat.getColor(context, R.color.headLineText))
            // Turning clickability off keeps taps from reaching a listener left by an earlier
            // disabled pass.
            descriptionText.isClickable = false
        } else {
            dialogLayout.findViewById<View>(R.id.estimated_pace_layout).backgroundTintList = ContextCompat.getColorStateList(context, R.color.textDisabled)
            estimatedPace.setTextColor(ContextCompat.getColor(context, R.color.textDisabled))
            targetRange.backgroundTintList = ContextCompat.getColorStateList(context, R.color.textDisabled)
            plusButton.isEnabled = false
            minusButton.isEnabled = false
            descriptionText.text = context.resources.getString(R.string.rtfc_modal_description_missing_required_info)
            descriptionText.setTextColor(ContextCompat.getColor(context, R.color.dialogButtonTextColor))
            // Only reachable while required info is missing; the input dialog's result re-runs
            // initViews, which can then take the other branch.
            descriptionText.setOnClickListener { showHeightWeightInputDialog() }
        }
        // The controller is reconfigured on each initViews call, and its plus and minus buttons
        // follow the enabled state chosen above.
        formCoachingCalculatorController
                .setInsightDataType(FormCoachingHelper.DataType.STRIDE_CADENCE)
                .setPlusButton(plusButton)
                .setMinusButton(minusButton)
                .setPaceTextView(estimatedPace)
                .setTargetRangeTextView(targetRange)
                .setLocalizedPace(dialogLayout.findViewById(R.id.pace_text), R.string.rtfc_modal_pace_text)
                .setUserSpeedMetersPerSecond(2.5545079365079366)
                .setAnalyticsKey("rtfc_prewko_calculator_tapped")
    }

    /**
     * Reports screen_name as getAnalyticsKey's value and time_on_screen as elapsedTime minus
     * startTime.
     */
    private fun sendDialogDismissedAnalytics() {
        analytics.trackGenericEvent("dismissed",
                AnalyticsManager.mapOf("screen_name", analyticsKey,
                        "time_on_screen", elapsedTime - startTime))
    }

    private fun showHeightWeightInputDialog() {
        val dialog = HeightWeightInputDialog.newInstance(HeightWeightInputDialog.EntryPoint.RtfcDiscover)
        dialog.setDialogListener(HeightWeightDialogListener())
        // The tag names this dialog in the host activity's fragment manager.
        dialog.show((context as HostActivity).supportFragmentManager, "Height Weight Dialog")
    }

    override fun onBackPressed(): Boolean {
        sendDialogDismissedAnalytics()
        return super.onBackPressed()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sendDialogDismissedAnalytics()
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Inner so it can call initViews on this fragment; onResult ignores the passed height and
     * weight and lets initViews re-check the current user through userManager.
     */
    private inner class HeightWeightDialogListener : HeightWeightInputDialog.DialogListener {
        override fun onResult(height: Double, weight: Double) {
            initViews()
        }

        /**
         * Cancelling the input dialog leaves the disabled styling as it is.
         */
        override fun onNoResult() {
            // no op
        }
    }
}
