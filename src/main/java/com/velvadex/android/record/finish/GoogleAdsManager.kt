/*
 * Requests and displays Google Ad Manager banner ads whose line-item pricing is first bid on
 * through Nimbus. It serves three placements: the activity feed, a footer banner and a
 * post-workout bottom-sheet interstitial. Each load path builds or takes an AdManagerAdView and
 * hands it to fetchAd, which sends a Nimbus banner request carrying any stored TCF consent string,
 * then loads the Google request with the Nimbus price applied, or without it when the Nimbus call
 * fails. For the interstitial, the listener shows the prepared sheet once the ad loads and records
 * the load time, and the tap controls record which area ended it; on dismissal both values feed
 * two analytics events before the tap area is reset. The should-show checks combine rollout flags
 * with premium status, and the two update methods push consent into the Google and Nimbus SDKs.
 */
package com.velvadex.android.record.finish

import android.app.Dialog
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.valtator.Nimbus
import com.valtator.NimbusAdManager
import com.valtator.google.handleEventForNimbus
import com.valtator.lineitem.LinearPriceGranularity
import com.valtator.lineitem.LinearPriceMapping
import com.valtator.lineitem.applyDynamicPrice
import com.valtator.openrtb.request.Format
import com.valtator.openrtb.request.User
import com.valtator.request.NimbusRequest
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.databinding.PostWorkoutAdBottomSheetBinding
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.premium.PremiumUpgradeArgBuilder
import com.velvadex.android.rollout.RolloutManager
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, its interstitialTapArea and startTime fields are shared by every interstitial it
 * builds.
 */
@Singleton
class GoogleAdsManager @Inject constructor(
        @ApplicationContext val context: Context,
        val rolloutManager: RolloutManager,
        val userManager: UserManager,
        val premiumManager: PremiumManager,
        val analyticsManager: AnalyticsManager,
        val uacfSdkConfig: UacfSdkConfig
) {
    /**
     * Resolved on first access from fetchAd: prod maps to production and integ to development,
     * while any other key throws IllegalArgumentException at that first ad request; a Kotlin lazy
     * whose initializer throws is evaluated again on the next access.
     */
    private val environment: String? by lazy {
        when (uacfSdkConfig.savedApiEnvironmentKey) {
            "prod" ->
                "production"
            "integ" ->
                "development"
            else ->
                throw IllegalArgumentException("unhandled environment id")
        }
    }
    private val nimbusAdManager: NimbusAdManager = NimbusAdManager()
    /**
     * Passed to applyDynamicPrice to turn a Nimbus response into Google targeting, with two linear
     * bands: 0 to 2000 in steps of 1, and 2000 to 5000 in steps of 10.
     */
    val priceMapping = LinearPriceMapping(LinearPriceGranularity(0, 2000, 1), LinearPriceGranularity(2000, 5000, 10))

    /**
     * Written by whichever control ended the interstitial and read by trackDismissAnalytics; the
     * dismiss listener puts it back to NONE afterwards.
     */
    private var interstitialTapArea = AdTapArea.NONE
    /**
     * elapsedRealtime at the moment the interstitial ad loaded; trackDismissAnalytics subtracts it
     * from the dismissal time.
     */
    private var startTime = 0L

    /**
     * Builds the bottom sheet around the ad view without showing it;
     * InterstitialAdListener.onAdLoaded shows it once the ad has loaded.
     */
    private fun createInterstitialDialog(activity: HostActivity, adView: AdManagerAdView): Dialog {
        val binding = PostWorkoutAdBottomSheetBinding.inflate(LayoutInflater.from(activity))
        val dialog = BottomSheetDialog(activity, R.style.MmfBottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        binding.adViewContainer.addView(adView)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.closeButton.setOnClickListener {
            // Assigned before dismiss() because the dismiss listener, which runs after it, reads
            // this value.
            interstitialTapArea = AdTapArea.CLOSE_BUTTON
            dialog.dismiss()
        }
        binding.mvpUpsellLink.setOnClickListener {
            activity.showPremiumFragment(
                    PremiumUpgradeArgBuilder
                            .getBuilder()
                            .setIsRoot(false)
                            .setIsNag(false)
                            .setEntryPoint("post_workout_ad")
                            .build())

            interstitialTapArea = AdTapArea.MVP_UPSELL
            dialog.dismiss()
        }
        // Runs for every dismissal, including one triggered from onAdClicked; analytics are sent
        // before the tap area is reset, and the ad view is destroyed along with the sheet.
        dialog.setOnDismissListener {
            trackDismissAnalytics(adView.adSize)
            interstitialTapArea = AdTapArea.NONE
            adView.destroy()
        }

        return dialog
    }

    /**
     * The Nimbus auction always runs first and the Google request is loaded in both branches, so a
     * Nimbus failure still leads to an ad load.
     */
    private suspend fun fetchAd(
        adView: AdManagerAdView,
        adType: NimbusAdType) {
        val adRequestBuilder = AdManagerAdRequest.Builder()
                .addCustomTargeting(ENVIRONMENT_KEY, environment)

        val nimbusRequest = NimbusRequest.forBannerAd(
                context.getString(adType.nimbusAdPosition),
                adType.nimbusAdFormat)
        // Overwrites the first impression's banner format list with the type's extra sizes: empty
        // for FEED and FOOTER, three sizes for INTERSTITIAL; the safe call skips this when the
        // request has no banner.
        nimbusRequest.request.imp[0].banner?.format = adType.additionalFormats

        // Pass the stored IAB TCF consent string along with the Nimbus request
        val tcString = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
                .getString("IABTCF_TCString", null)
        // A null or empty string means no stored consent, and the request's user is left
        // untouched.
        if (!tcString.isNullOrEmpty()) {
            val user = nimbusRequest.request.user ?: User()
            // Reuses an existing extension and only replaces its consent, or creates a new
            // extension holding the string when there is none.
            user.ext = user.ext?.apply { consent = tcString } ?: User.Extension(tcString)
            nimbusRequest.request.user = user
        }

        // Registered before either loadAd call, so it is in place for events raised by the loaded
        // creative.
        adView.setAppEventListener { name, info ->
            adView.handleEventForNimbus(name, info)
            MmfLogger.info(GoogleAdsManager::class.java, "Nimbus event - name: $name info: $info")
        }

        // makeRequest suspends for the auction; any exception it throws is caught here and routed
        // to onFailure.
        runCatching {
            nimbusAdManager.makeRequest(context, nimbusRequest)
        }.onSuccess { response ->
            MmfLogger.info(GoogleAdsManager::class.java, "Nimbus ad success : $response")
            // Adds the Nimbus bid as custom targeting mapped through priceMapping, on top of the
            // env key.
            adView.loadAd(adRequestBuilder.applyDynamicPrice(response, priceMapping).build())
        }.onFailure { error ->
            MmfLogger.error(GoogleAdsManager::class.java, "Nimbus ad failed : ${error.message}")
            // Falls back to a request that carries only the env targeting.
            adView.loadAd(adRequestBuilder.build())
        }
    }

    /**
     * Matches exact width and height: 336x280 gives post_workout-336x280, while a null size or an
     * unlisted one such as 320x50 falls back to post_workout_interstitial.
     */
    private fun getAdAnalyticsKeyFromAdSize(adSize: AdSize?): String {
        return when {
            adSize == null -> "post_workout_interstitial"
            adSize.width == 320 && adSize.height == 480 -> "post_workout-320x480"
            adSize.width == 300 && adSize.height == 250 -> "post_workout-300x250"
            adSize.width == 336 && adSize.height == 280 -> "post_workout-336x280"
            adSize.width == 300 && adSize.height == 600 -> "post_workout-300x600"
            else -> "post_workout_interstitial"
        }
    }

    /**
     * Sends two events for each dismissal. For example, an ad loaded at 10000 and dismissed at
     * 14500 reports time_on_screen 4500 milliseconds.
     */
    private fun trackDismissAnalytics(adSize: AdSize?) {
        val millisOnScreen = SystemClock.elapsedRealtime() - startTime

        val adType = getAdAnalyticsKeyFromAdSize(adSize)
        analyticsManager.trackGenericEvent(
                "ad_viewed",
                AnalyticsManager.mapOf(
                        "ad_type", adType,
                        "time_on_screen", millisOnScreen))

        // NONE means the sheet closed without any tracked control, for example by swipe or back,
        // and it is reported as close_button.
        val tapArea = when (interstitialTapArea) {
            AdTapArea.AD -> "ad"
            AdTapArea.CLOSE_BUTTON -> "close_button"
            AdTapArea.MVP_UPSELL -> "mvp_link"
            AdTapArea.NONE -> "close_button"
        }

        analyticsManager.trackGenericEvent(
                "ad_tapped",
                AnalyticsManager.mapOf(
                        "ad_type", adType,
                        "tap_area", tapArea))
    }

    /**
     * Loads into a view the caller has already configured and returns that same view once the load
     * has been requested; results reach the caller's own listener.
     */
    suspend fun getActivityFeedAd(adView: AdManagerAdView): AdManagerAdView {
        fetchAd(adView, NimbusAdType.FEED)

        return adView
    }

    /**
     * Uses the application context and a fixed BANNER size; the view is added to the container
     * before the load starts.
     */
    suspend fun getFooterAd(adContainerView: ViewGroup, adListener: AdListener) {
        val adView = AdManagerAdView(context)
        adView.adUnitId = adView.context.getString(R.string.footer_ad_unit_id)
        adView.setAdSize(AdSize.BANNER)
        adView.adListener = adListener

        adContainerView.addView(adView)

        fetchAd(adView, NimbusAdType.FOOTER)
    }

    // Only show google ad if user isn't premium, and rollout is true
    fun shouldShowFeedGoogleAd(): Boolean {
        return rolloutManager.shouldShowFeedAd() && !premiumManager.isPremiumFeatureEnabled
    }

    // Only show google banner ad if user isn't premium
    fun shouldShowFooterGoogleAd(): Boolean {
        return !premiumManager.isPremiumFeatureEnabled
    }

    // Only show google ad if user isn't premium and rollout is true
    fun shouldShowGoogleAdInterstitial(didFail: Boolean, wasCanceled: Boolean): Boolean {
        // Both flags are checked first, so the rollout and premium lookups run only when neither
        // is set.
        return !didFail &&
                !wasCanceled &&
                rolloutManager.shouldShowAdInterstitial() &&
                !premiumManager.isPremiumFeatureEnabled
    }

    /**
     * The listener is attached before fetchAd so that onAdLoaded, which shows the sheet, fires for
     * this load; the returned view is the same one the sheet destroys when it is dismissed.
     */
    suspend fun showAdInterstitial(hostActivity: HostActivity): AdManagerAdView {
        val adView = AdManagerAdView(hostActivity)
        adView.adUnitId = context.getString(R.string.post_workout_ad_unit_id)

        // Four sizes are read from integer resources, and the one served decides the analytics key
        // through getAdAnalyticsKeyFromAdSize.
        val adSize1 = AdSize(
                context.resources.getInteger(R.integer.post_workout_ad_width_1),
                context.resources.getInteger(R.integer.post_workout_ad_height_1))
        val adSize2 = AdSize(
                context.resources.getInteger(R.integer.post_workout_ad_width_2),
                context.resources.getInteger(R.integer.post_workout_ad_height_2))
        val adSize3 = AdSize(
                context.resources.getInteger(R.integer.post_workout_ad_width_3),
                context.resources.getInteger(R.integer.post_workout_ad_height_3))
        val adSize4 = AdSize(
                context.resources.getInteger(R.integer.post_workout_ad_width_4),
                context.resources.getInteger(R.integer.post_workout_ad_height_4))

        adView.setAdSizes(adSize1, adSize2, adSize3, adSize4)

        val adDialog = createInterstitialDialog(hostActivity, adView)

        adView.adListener = InterstitialAdListener(hostActivity, adDialog)

        fetchAd(adView, NimbusAdType.INTERSTITIAL)

        return adView
    }

    fun updateAdManagerConsent(hasConsent: Boolean) {
        // ENABLED when consent is given, otherwise DEFAULT; setRequestConfiguration is global, so
        // this applies to every later Google ad request.
        val consentState = if (hasConsent) {
            RequestConfiguration.PublisherPrivacyPersonalizationState.ENABLED
        } else {
            RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT
        }
        val requestConfiguration = RequestConfiguration.Builder()
                .setPublisherPrivacyPersonalizationState(consentState)
                .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
    }

    fun updateNimbusConsent(hasConsent: Boolean) {
        // Sets a process-wide Nimbus privacy string, and the two values differ only in the flag
        // chosen by consent.
        if (hasConsent) {
            Nimbus.usPrivacyString = "1YNN"
        } else {
            Nimbus.usPrivacyString = "1YYN"
        }
    }

    /**
     * Inner, so its callbacks can write the manager's interstitialTapArea and startTime.
     */
    inner class InterstitialAdListener(
            private val hostActivity: HostActivity,
            private val dialog: Dialog
    ) : AdListener() {

        override fun onAdClicked() {
            super.onAdClicked()

            MmfLogger.info(GoogleAdsManager::class.java, "Google Ad Clicked")
            // Set before dismissing so the dismiss listener reports tap_area ad.
            interstitialTapArea = AdTapArea.AD

            dialog.dismiss()
        }

        override fun onAdClosed() {
            super.onAdClosed()

            MmfLogger.info(GoogleAdsManager::class.java, "Google Ad Closed")
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            super.onAdFailedToLoad(adError)

            MmfLogger.error(GoogleAdsManager::class.java, "Google Ad Failed to Load: " + adError.message)
        }

        override fun onAdImpression() {
            super.onAdImpression()

            MmfLogger.info(GoogleAdsManager::class.java, "Google Ad Impression")
        }

        override fun onAdLoaded() {
            super.onAdLoaded()

            MmfLogger.info(GoogleAdsManager::class.java, "Google Ad Loaded")
            // The on-screen timer starts at load time, which may differ from when the sheet
            // appears if showDialogNowOrOnResume defers it.
            startTime = SystemClock.elapsedRealtime()
            hostActivity.showDialogNowOrOnResume(dialog)
        }

        override fun onAdOpened() {
            super.onAdOpened()

            MmfLogger.info(GoogleAdsManager::class.java, "Google Ad Opened")
        }
    }

    companion object {
        const val ENVIRONMENT_KEY = "env"
        const val ENVIRONMENT_PROD = "production"
        const val ENVIRONMENT_DEV = "development"

        /**
         * Per-placement Nimbus settings: the position string resource, the primary format, and
         * extra formats that fetchAd writes over the banner's format list.
         */
        enum class NimbusAdType(@StringRes val nimbusAdPosition: Int,
                                val nimbusAdFormat: Format,
                                val additionalFormats: Array<Format>) {

            FOOTER(R.string.nimbus_footer_ad_position,
                    Format.BANNER_320_50,
                    emptyArray()),
            FEED(R.string.nimbus_feed_ad_position,
                    Format.BANNER_300_250,
                    emptyArray()),
            INTERSTITIAL(R.string.nimbus_interstitial_ad_position,
                    Format.INTERSTITIAL_PORT,
                    arrayOf(Format.HALF_SCREEN, Format.LETTERBOX, Format(336, 280)))
        }

        /**
         * NONE is the resting value between interstitials, restored after each dismissal.
         */
        enum class AdTapArea {
            AD, CLOSE_BUTTON, MVP_UPSELL, NONE
        }
    }
}
