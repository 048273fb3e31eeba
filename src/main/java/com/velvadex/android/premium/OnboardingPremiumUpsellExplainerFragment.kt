/*
 * Builds its whole layout in code: a vertical column with a title, one text row per perk from the
 * injected model manager, and two buttons. Each button logs a button_tapped event before asking
 * the host activity to show the next fragment. The model manager is set by the generated base
 * class on attach, which precedes view creation.
 */
package com.velvadex.android.premium

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.activity.login.LocationPermissionFragment
import com.velvadex.android.premium.model.PremiumUpgradeModelManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * First screen after an account is created: lists what premium brings before the upsell itself.
 * Next goes on to the upsell, skip to the location permission.
 */
@AndroidEntryPoint
class OnboardingPremiumUpsellExplainerFragment : Hilt_OnboardingPremiumUpsellExplainerFragment() {

    @Inject
    lateinit var premiumUpgradeModelManager: PremiumUpgradeModelManager

    /**
     * Also read inside the click handlers as analyticsKey, so both events carry screen_name
     * onboarding_premium_explainer.
     */
    override fun getAnalyticsKey(): String {
        return "onboarding_premium_explainer"
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun isAuthRequired(): Boolean {
        return true
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hostActivity?.setShowAppBar(false)
        hostActivity?.setShowBottomNav(false)
        val context = inflater.context
        // Converts 24 dp to pixels and truncates: at density 2.75 it is 66 px, and the perk rows
        // then use 66 / 2 = 33 px.
        val padding = (resources.displayMetrics.density * PADDING_DP).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        root.addView(TextView(context).apply { setText(R.string.premium_upsell_title) })
        // One row per perk, in the order the model manager returns them. An empty list leaves only
        // the title and the two buttons.
        premiumUpgradeModelManager.getOnboardingUpsellPerks().forEach { perk ->
            root.addView(TextView(context).apply {
                text = getString(R.string.onboarding_upsell_perk_format_string, perk.header, perk.text)
                // The perk image goes at the start edge, left in left-to-right layouts and right
                // otherwise; the zeros leave the other three sides empty.
                setCompoundDrawablesRelativeWithIntrinsicBounds(perk.featureImageId, 0, 0, 0)
                compoundDrawablePadding = padding / 2
                setPadding(0, padding / 2, 0, 0)
            })
        }
        root.addView(Button(context).apply {
            setText(R.string.next)
            setOnClickListener {
                analytics.trackGenericEvent(
                    "button_tapped",
                    mapOf("screen_name" to analyticsKey, "button_name" to "next")
                )
                hostActivity?.show(OnboardingPremiumUpsellFragment::class.java, null, true)
            }
        })
        root.addView(Button(context).apply {
            setText(R.string.notNow)
            setOnClickListener {
                analytics.trackGenericEvent(
                    "button_tapped",
                    mapOf("screen_name" to analyticsKey, "button_name" to "skip", "user_action" to "dismissed")
                )
                // As with the next button, nothing is shown if the host activity is gone, though
                // the event has already been logged.
                hostActivity?.show(LocationPermissionFragment::class.java, null, true)
            }
        })
        return root
    }

    private companion object {
        const val PADDING_DP = 24
    }
}
