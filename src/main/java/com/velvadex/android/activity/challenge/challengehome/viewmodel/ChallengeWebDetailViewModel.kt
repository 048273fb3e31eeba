/*
 * Provides the challenge web-detail screen with one ChallengeWebDetails, either from values the
 * caller already has or by fetching the challenge by id. handleChallengeData decides which. A
 * fetch runs in viewModelScope, raises isLoading around the request, then maps the response to
 * details or fires challengeErrorNavigationEvent. All results are posted with postValue, so
 * observers get them on the main thread.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.config.UacfSdkConfig
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.common.HttpResult
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChallengeWebDetailViewModel @Inject constructor(
    private val challengesManager: ChallengesManager,
    private val userManager: UserManager,
    private val sdkConfig: UacfSdkConfig
    ) : BaseViewModel() {

    /**
     * Starts as null, so observers can receive null before the first details are posted.
     */
    private val challengeDetailsMutableLiveData = MutableLiveData<ChallengeWebDetails>(null)
    val challengeDetails: LiveData<ChallengeWebDetails>
        get() = challengeDetailsMutableLiveData

    /**
     * A payload-free event that fires once per failed lookup.
     */
    val challengeErrorNavigationEvent = SingleLiveEvent<Void?>()

    private val isLoadingMutableLiveData = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = isLoadingMutableLiveData

    private fun handleChallengeId(challengeId: String)
    {
        viewModelScope.launch {

            // isLoading is reset only after the response is handled. When there is no current
            // user, no request is made, and the null result goes straight to the error event.
            isLoadingMutableLiveData.postValue(true)
            handleChallengeResponse(
                userManager.currentUser?.let { user ->
                    challengesManager.getChallengeForId(
                        challengeId,
                        isFriendChallenge = false,
                        user
                    )
                }
            )
            isLoadingMutableLiveData.postValue(false)
        }
    }

    /**
     * Only a Success that carries a challenge with a non-null challengeUri produces details. A
     * Failure, a null result or a missing URI all fire the error event.
     */
    private fun handleChallengeResponse(httpResult: HttpResult<Challenge>?) {
        val challenge = (httpResult as? HttpResult.Success<Challenge>)?.data
        val url = challenge?.challengeUri
        if (challenge == null || url == null)
        {
            challengeErrorNavigationEvent.call()
        }
        else
        {
            val details = ChallengeAnalytics.ChallengeAnalyticsDetails(challenge = challenge)

            challengeDetailsMutableLiveData.postValue(
                ChallengeWebDetails(
                    challengeDetailUrl = sdkConfig.challengesBaseUrl + url,
                    challengeTitle = challenge.title,
                    challengeShareCopy = challenge.shareCopy,
                    joined = challenge.brandParticipation != null,
                    analyticsDetails = details
                )
            )
        }
    }

    fun handleChallengeData(
        challengeId: String,
        challengeDetailUrl: String? = null,
        challengeTitle: String? = null,
        challengeShareCopy: String? = null,
        joined: Boolean? = null,
        analyticsDetails: ChallengeAnalytics.ChallengeAnalyticsDetails? = null
    )
    {
        // An empty URL or title counts as missing, like null. challengeShareCopy is optional and
        // never triggers a fetch. challengeId is used only on this fetch path.
        if (challengeDetailUrl.isNullOrEmpty() ||
            challengeTitle.isNullOrEmpty() ||
            joined == null ||
            analyticsDetails == null
        ) {
            handleChallengeId(challengeId)
        }
        else
        {
            challengeDetailsMutableLiveData.postValue(
                ChallengeWebDetails(
                    challengeDetailUrl = challengeDetailUrl,
                    challengeTitle = challengeTitle,
                    challengeShareCopy = challengeShareCopy,
                    joined = joined,
                    analyticsDetails = analyticsDetails
                )
            )
        }
    }

    /**
     * A plain class, so instances compare by identity, not by field values.
     */
    class ChallengeWebDetails(
        val challengeDetailUrl: String,
        val challengeTitle: String,
        val challengeShareCopy: String?,
        val joined: Boolean,
        val analyticsDetails: ChallengeAnalytics.ChallengeAnalyticsDetails
    )
}
