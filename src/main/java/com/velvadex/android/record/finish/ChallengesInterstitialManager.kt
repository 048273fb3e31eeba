package com.velvadex.android.record.finish

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.velvadex.android.common.ImageCache
import com.velvadex.android.configuration.ConfigurationManager
import com.velvadex.android.rollout.RolloutManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import java.util.Date
import javax.inject.Inject

/**
 * Decides whether the post-workout challenges interstitial may be shown and precaches its image.
 */
class ChallengesInterstitialManager @Inject constructor(
    val context: Context,
    val rolloutManager: RolloutManager,
    val userManager: UserManager,
    val configurationManager: ConfigurationManager,
    val imageCache: ImageCache
) {
    /**
     * Prefs persist across sessions so the count and interaction flag survive app restarts for a
     * campaign.
     */
    private val prefs: SharedPreferences by lazy { context.getSharedPreferences("postWorkoutInterstitialPref", Context.MODE_PRIVATE) }

    private var currentChallengeId: String?
        get() = prefs.getString(CURRENT_CHALLENGES_INTERSTITIAL_CAMPAIGN_ID, null)
        set(value) = prefs.edit().putString(CURRENT_CHALLENGES_INTERSTITIAL_CAMPAIGN_ID, value).apply()

    private var interstitialHasBeenInteractedWith: Boolean
        get() = prefs.getBoolean(CHALLENGES_INTERSTITIAL_HAS_BEEN_INTERACTED, false)
        set(value) = prefs.edit().putBoolean(CHALLENGES_INTERSTITIAL_HAS_BEEN_INTERACTED, value).apply()

    private var numberOfTimesInterstitialShown: Int
        get() = prefs.getInt(CHALLENGES_INTERSTITIAL_TIMES_SHOWN, 0)
        set(value) = prefs.edit().putInt(CHALLENGES_INTERSTITIAL_TIMES_SHOWN, value).apply()

    private val invalidRegions
        get() = configurationManager.challengeInterstitialInvalidRegions?.mapValues { entry ->
            entry.value.stringValue.split(",")
        }

    private val validCountries
        get() = configurationManager.challengeInterstitialValidCountries?.split(",")

    /**
     * Determines whether the interstitial may be shown at all, based on the rollout, the configured
     * campaign, the user's location, prior interaction, the campaign dates and the rate-it prompt.
     */
    private fun challengeCanBeShown(shouldShowRateIt: Boolean): Boolean {
        val campaignId: String = configurationManager.challengeInterstitialCampaignId
        // Must run before the checks below: a new campaign id clears the interaction flag and show
        // count, so a previous campaign's state cannot block this one.
        resetCountForCampaignIdIfNeeded(campaignId)

        // The rate-it prompt takes priority; when it is due, the interstitial is suppressed for
        // this call.
        return rolloutManager.shouldShowChallengeInterstitial()
            && campaignId.isNotEmpty()
            && !isUserCountryAndRegionIneligible(userManager.currentUser)
            && !interstitialHasBeenInteractedWith
            && !isCurrentInterstitialDateInvalid()
            && !shouldShowRateIt
    }

    /**
     * Determines whether or not the current challenges interstitial date range based
     * on config is valid
     */
    private fun isCurrentInterstitialDateInvalid(): Boolean {
        // A missing start or end date makes the campaign invalid. The range is inclusive: a start
        // equal to now or an end equal to now still passes.
        val startDate = configurationManager.challengeInterstitialStartDate ?: return true
        val endDate = configurationManager.challengeInterstitialEndDate ?: return true
        val now = Date()

        if (startDate.after(now) || endDate.before(now)) {
            return true
        }

        return false
    }

    /**
     * Determines whether or not the current user is allowed to see the interstitial based on
     * location.
     */
    private fun isUserCountryAndRegionIneligible(user: User): Boolean {
        // Missing country or region configuration makes every user ineligible.
        val validCountries = validCountries ?: return true
        val invalidRegions = invalidRegions ?: return true

        val userCountry = user.location.country.lowercase()
        val countryIsValid = validCountries.contains(userCountry)

        if (!countryIsValid) {
            // Country is not valid, so we know that it doesn't matter what region the user resides
            // in. This is an invalid user country / region.
            return true
        }

        // Need to check if the regions for the given country is invalid (or null) before
        // deciding whether or not the region is valid. In particular, we need to differentiate
        // between the case where there is no regions, or there's simply no regions that are deemed
        // "invalid" by our override.
        val invalidRegionsForCountry = invalidRegions[userCountry] ?: return false
        val userRegion = user.location.region.lowercase()
        return invalidRegionsForCountry.contains(userRegion)

    }

    /**
     * Determines whether or not the users' saved workout count is one we want to show the
     * interstitial for.
     */
    private fun isValidSavedWorkoutCount(savedWorkoutCount: Int): Boolean = when (savedWorkoutCount) {
        1, 3, 5 -> true
        else -> false
    }

    /**
     * Checks to see if we have viewed this challenge interstitial before. If this a new interstitial
     * then we want to clear out our prefs for it, so we see it again.
     */
    private fun resetCountForCampaignIdIfNeeded(campaignId: String) {
        if (currentChallengeId == campaignId) {
            return
        }

        numberOfTimesInterstitialShown = 0
        currentChallengeId = campaignId
        interstitialHasBeenInteractedWith = false
    }

    /**
     * Determines whether or not we can show the particular challenges interstitial. This is
     * based on what campaign is being tested, how many times we've seen the campaign, as well as
     * the result of a feature toggle.
     */
    fun isEligibleForChallengeInterstitial(shouldShowRateIt: Boolean): Boolean {
        return if (challengeCanBeShown(shouldShowRateIt)) {
            // The counter is bumped on every eligible call, even when the result is false, so it
            // counts eligible finishes rather than actual displays. With counts 1, 3 and 5
            // allowed, the interstitial appears on the first, third and fifth eligible call and
            // never after.
            numberOfTimesInterstitialShown += 1
            isValidSavedWorkoutCount(numberOfTimesInterstitialShown)
        } else {
            false
        }
    }

    /**
     * Once the user has interacted with the interstitial, it is not shown again for this campaign.
     */
    fun markInterstitialInteracted() {
        // Stays true until a different campaign id resets it.
        interstitialHasBeenInteractedWith = true
    }

    /**
     * Given the information we have about the user, the current campaign, and more, precache the
     * challenge image, if relevant.
     */
    fun precacheChallengeImageIfNeeded(shouldShowRateIt: Boolean) {
        if (challengeCanBeShown(shouldShowRateIt)) {
            // Looks one call ahead without incrementing, so the image is fetched only when the
            // next eligibility check would return true.
            val imageUrl = if (isValidSavedWorkoutCount(numberOfTimesInterstitialShown + 1)) {
                // A missing image URI becomes an empty string, which the check below skips, so
                // nothing is fetched.
                configurationManager.challengeInterstitialImageUri ?: ""
            } else {
                null
            }

            if (imageUrl?.isNotEmpty() == true) {
                imageCache.prefetchImage(imageUrl)
            }
        }
    }

    @VisibleForTesting
    companion object {
        const val CHALLENGES_INTERSTITIAL_SHOULD_SHOW = "CHALLENGES_INTERSTITIAL_SHOULD_SHOW"
        const val CHALLENGES_INTERSTITIAL_HAS_BEEN_INTERACTED = "CHALLENGES_INTERSTITIAL_HAS_BEEN_INTERACTED"
        const val CURRENT_CHALLENGES_INTERSTITIAL_CAMPAIGN_ID = "CURRENT_CHALLENGES_INTERSTITIAL_CAMPAIGN_ID"
        const val CHALLENGES_INTERSTITIAL_TIMES_SHOWN = "CHALLENGES_INTERSTITIAL_TIMES_SHOWN"
    }
}
