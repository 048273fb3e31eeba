package com.velvadex.android.record.finish

import android.content.Context
import android.content.SharedPreferences
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import com.ua.jalriro.api.common.HttpResult
import com.ua.zenvenix.premium.user.UserManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picks the challenge interstitial to show after a workout and counts how often each challenge was
 * shown, so none is shown more than [MAX_VIEWS] times. The app module hands it the image cache,
 * which it does not need: the interstitial screen loads the image itself.
 */
@Singleton
class ChallengeInterstitialManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userManager: UserManager,
    private val challengesManager: ChallengesManager,
    imageCache: ImageCache,
    private val dispatcherProvider: DispatcherProvider
) {
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    private val scope by lazy { CoroutineScope(SupervisorJob() + dispatcherProvider.main()) }

    /**
     * Fetches the user's challenge interstitials (only [challengeId] when given) and passes the
     * first one not yet shown [MAX_VIEWS] times to [onFetched], on the main thread; null when
     * there is none or the fetch fails. [forcePre] passes the first one whatever its views, for a
     * preview.
     */
    fun fetchChallengeInterstitials(
        workoutId: String?,
        forcePre: Boolean,
        challengeId: String?,
        onFetched: (ChallengeInterstitial?) -> Unit
    ) {
        val userId = userManager.currentUser?.id
        if (userId == null) {
            onFetched(null)
            return
        }
        scope.launch {
            val result = withContext(dispatcherProvider.io()) {
                challengesManager.getChallengeInterstitials(userId, challengeId)
            }
            val interstitial = when (result) {
                is HttpResult.Success -> result.data.firstOrNull { forcePre || canBeShown(it) }
                is HttpResult.Failure -> {
                    MmfLogger.error(
                        ChallengeInterstitialManager::class.java,
                        "challenge interstitials for workout $workoutId not fetched: ${result.error}"
                    )
                    null
                }
            }
            onFetched(interstitial)
        }
    }

    fun recordInterstitialView(challengeId: String) {
        val key = countKey(challengeId)
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply()
    }

    /**
     * Lets every challenge be shown again.
     */
    fun clearAllViewCounts() {
        val editor = prefs.edit()
        prefs.all.keys.filter { it.endsWith(COUNT_SUFFIX) }.forEach { editor.remove(it) }
        editor.apply()
    }

    private fun canBeShown(interstitial: ChallengeInterstitial): Boolean {
        val id = interstitial.id ?: return false
        return prefs.getInt(countKey(id), 0) < MAX_VIEWS
    }

    private fun countKey(challengeId: String) = "$challengeId$COUNT_SUFFIX"

    companion object {
        /**
         * Shared with the interstitial sheet, which reads the count under the same key.
         */
        private const val PREFS_NAME = "postWorkoutInterstitialPref"
        private const val COUNT_SUFFIX = "_count"
        private const val MAX_VIEWS = 3
    }
}
