/*
 * Shows a full-screen explanation of battery optimization, with the first case-insensitive match
 * of the "allow" string set in bold. Tapping next records a prompt-viewed event, marks the prompt
 * as seen and starts the system request intent built by BatteryOptimizationManager. When the
 * fragment resumes after that, it reads whether optimizations are now ignored, reports "allow" or
 * "deny", and calls finish(). The screen analytics key is returned only until the fragment first
 * stops.
 */
package com.velvadex.android.common.battery

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.databinding.FragmentBatteryOptimizationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BatteryOptimizationFragment : Hilt_BatteryOptimizationFragment() {

    @Inject
    lateinit var systemSettings: SystemSettings

    @Inject
    lateinit var batteryOptimizationManager: BatteryOptimizationManager

    /**
     * Set only by the next button, so onResumeSafe can tell a return from the system dialog apart
     * from the first resume, which must not report or finish.
     */
    private var seenBatteryOptimizationPrompt = false
    /**
     * Flips to true in onStopSafe, so opening the system dialog stops the fragment and every later
     * getAnalyticsKey call returns null.
     */
    private var sentScreenViewedEvent = false

    private lateinit var binding: FragmentBatteryOptimizationBinding

    override fun showBottomNavigation(): Boolean {
        return false
    }

    @Suppress("NullableProblems")
    override fun getAnalyticsKey() = if (!sentScreenViewedEvent) ANALYTICS_SCREEN_ALLOW_KEY else null

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBatteryOptimizationBinding.inflate(inflater, container, false)
        getHostActivity()?.setShowAppBar(false)
        getHostActivity()?.setShowBottomNav(false)
        return binding.root
    }

    override fun onResumeSafe() {
        if (seenBatteryOptimizationPrompt) {
            // The outcome comes from the current system state, not from the dialog result, so
            // "allow" is sent whenever optimizations are ignored, including when the user changed
            // nothing.
            val state = if (systemSettings.areBatteryOptimizationsIgnored()) "allow" else "deny"
            analytics.trackGenericEvent(
                BUTTON_TAPPED_EVENT, mapOf(
                    BUTTON_NAME to state,
                    SCREEN_NAME to ANALYTICS_PROMPT_SCREEN_NAME
                )
            )
            finish()
        }
    }

    override fun onStopSafe() {
        super.onStopSafe()
        sentScreenViewedEvent = true
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        val descriptionText = getString(R.string.battery_optimization_body, getString(R.string.app_name))
        val spannyDescription = SpannableString(descriptionText)
        val highlighted = getString(R.string.allow)
        // The search ignores case and takes the first match; when the body text lacks the word
        // (-1), no span is applied and the text shows plain.
        val boldStart = descriptionText.indexOf(highlighted, 0, true)
        if (boldStart != -1) {
            spannyDescription.setSpan(StyleSpan(Typeface.BOLD), boldStart, boldStart + highlighted.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.batteryOptimizationDescription.text = spannyDescription
        binding.batteryOptimizationNextButton.setOnClickListener {
            onNextButtonClicked(it)
        }
    }

    private fun onNextButtonClicked(view: View) {
        analytics.trackGenericEvent(
            PROMPT_VIEWED_EVENT,
            mapOf(PROMPT_ALERT_NAME to ANALYTICS_ALERT_NAME)
        )
        // Set before the intent starts, so the onResumeSafe that follows the dialog takes the
        // reporting path.
        seenBatteryOptimizationPrompt = true
        getHostActivity()?.startActivity(batteryOptimizationManager.buildBatteryOptimizationIntent())
    }

    companion object {
        private const val ANALYTICS_SCREEN_ALLOW_KEY = "battery_optimization"
        private const val ANALYTICS_ALERT_NAME = "ignore_battery_optimizations"
        private const val ANALYTICS_PROMPT_SCREEN_NAME = "ignore_battery_optimization_prompt"
        private const val BUTTON_TAPPED_EVENT = "button_tapped"
        private const val BUTTON_NAME = "button_name"
        private const val SCREEN_NAME = "screen_name"
        private const val PROMPT_VIEWED_EVENT = "prompt_viewed"
        private const val PROMPT_ALERT_NAME = "alert_name"
    }
}
