/*
 * Loads the available and joined brand challenge lists and publishes each result, list or error,
 * on its own LiveData. fetchChallenges starts one coroutine per type. When a loaded list holds the
 * id set through setBrandChallengeId, openRequestedChallenge builds the page address, publishes it
 * on webChallenge and drops the id. The id and campaign must be set before the list holding that
 * id arrives.
 */
package com.velvadex.android.activity.challenge.challengelist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.ChallengeType
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.config.UacfSdkConfig
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.UaException
import com.ua.zenvenix.internal.brandchallenge.BrandChallenge
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The brand challenges screen: the challenges the user can join and those already joined. When the
 * screen was opened for one brand challenge (a link or notification), that challenge is opened in
 * the web view as soon as a fetched list holds it.
 */
class ChallengesViewModel @Inject constructor(
    private val challengesRepository: ChallengesRepository,
    private val sdkConfig: UacfSdkConfig
) : ViewModel() {

    /**
     * One fetch result: the list, or the error that stopped it.
     */
    data class ChallengeData(
        val challenges: EntityList<BrandChallenge>?,
        val exception: UaException?
    )

    /**
     * Each result has a private writable holder and a public read-only view, so only this class
     * posts to it.
     */
    private val mutableAvailableChallenges = MutableLiveData<ChallengeData>()
    val availableChallenges: LiveData<ChallengeData> = mutableAvailableChallenges

    private val mutableJoinedChallenges = MutableLiveData<ChallengeData>()
    val joinedChallenges: LiveData<ChallengeData> = mutableJoinedChallenges

    private val mutableWebChallenge = MutableLiveData<WebChallenge?>()
    val webChallenge: LiveData<WebChallenge?> = mutableWebChallenge

    /**
     * Pending request. It stays set while no loaded list holds it and becomes null once its page
     * is published.
     */
    private var brandChallengeId: String? = null
    private var campaignId: String? = null

    fun setBrandChallengeId(brandChallengeId: String?) {
        this.brandChallengeId = brandChallengeId
    }

    fun setCampaignId(campaignId: String?) {
        this.campaignId = campaignId
    }

    /**
     * LiveData hands its latest value to each new observer, so clearing it stops a resubscribing
     * screen from opening the same page again.
     */
    fun clearWebChallenge() {
        mutableWebChallenge.value = null
    }

    fun fetchChallenges(vararg types: ChallengeType) {
        types.forEach { type ->
            viewModelScope.launch {
                val data = try {
                    ChallengeData(challengesRepository.fetchBrandChallengeList(type), null)
                } catch (e: UaException) {
                    ChallengeData(null, e)
                }
                when (type) {
                    ChallengeType.AVAILABLE -> mutableAvailableChallenges.value = data
                    ChallengeType.JOINED -> mutableJoinedChallenges.value = data
                }
                // Only a successful load can open the request; an error leaves it pending for the
                // next fetch.
                data.challenges?.all?.let { openRequestedChallenge(it, type == ChallengeType.JOINED) }
            }
        }
    }

    /**
     * Opens the requested brand challenge once, then forgets the request.
     */
    private fun openRequestedChallenge(challenges: List<BrandChallenge>, isJoined: Boolean) {
        val requestedId = brandChallengeId ?: return
        // A list without the id keeps the request, so the other type's list can still match it.
        val challenge = challenges.firstOrNull { it.ref?.id == requestedId } ?: return
        // viewModelScope runs on the main thread, so of two matching lists the first to arrive
        // opens the page and the second finds null.
        brandChallengeId = null

        // Example: id 42 with campaign 7 gives challengesBaseUrl + "/challenge/42?campaign_id=7";
        // with no campaign the query is left off.
        val campaignQuery = campaignId?.let { "?$CAMPAIGN_QUERY_KEY=$it" } ?: ""
        mutableWebChallenge.value = WebChallenge(
            webUrl = sdkConfig.challengesBaseUrl + CHALLENGE_PATH + requestedId + campaignQuery,
            brandName = challenge.name.orEmpty(),
            isJoined = isJoined
        )
    }

    private companion object {
        const val CHALLENGE_PATH = "/challenge/"
        const val CAMPAIGN_QUERY_KEY = "campaign_id"
    }
}
