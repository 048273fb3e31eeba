/*
 * Holds Challenge Home screen state, which fragments drive through setters and observe as
 * LiveData. The per-section loading flags are OR-ed into screenIsLoading, and two section-gone
 * flags feed a MediatorLiveData that picks the history/friend margin. handleFragmentStart posts a
 * refresh event and checks enrollment in the You vs. the Year challenge, unless a
 * friend-challenges or history click just before asked to skip that one start. The enrollment
 * check runs in a coroutine that fetches the current user and the challenge, then records a join
 * in youVsYearChallengeManager.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velvadex.android.activity.challenge.model.YouVsYearChallengeManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.loyalty.datastorage.LoyaltyStorage
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.common.HttpResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * View Model for the Challenge Home
 */
@HiltViewModel
class ChallengeHomeViewModel @Inject constructor(
    val challengesManager: ChallengesManager,
    val userManager: UserManager,
    val youVsYearChallengeManager: YouVsYearChallengeManager
) : BaseViewModel() {

    /**
     * Loading state of each child section; if any one is true, the whole screen stays loading.
     */
    private var featuredSectionIsLoading = false
    private var activeSectionIsLoading = false
    private var exploreSectionIsLoading = false
    /**
     * This starts true before any section reports, so the screen shows as loading until the first
     * setter recomputes it.
     */
    private val mutableScreenIsLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    val screenIsLoading: LiveData<Boolean> = mutableScreenIsLoading

    /**
     * This is posted true on every start that is not skipped; nothing here sets it back to false.
     */
    private val mutableRefreshEvent: MutableLiveData<Boolean> = MutableLiveData(false)
    val refreshEvent: LiveData<Boolean> = mutableRefreshEvent

    val historyFriendLayoutSectionMargin: LiveData<HistoryFriendMarginSize>
    /**
     * Both gone flags start true, so once the margin is observed it begins at ZERO until a section
     * reports that it is visible.
     */
    private val exploreSectionIsGone: MutableLiveData<Boolean> = MutableLiveData(true)
    private val myChallengeSectionIsGone: MutableLiveData<Boolean> = MutableLiveData(true)


    private val mutableChallengeNavigationEvent: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Whether screens opened from challenges should go back to the challenge screen when closed; set by
     * [getChallengeNavigationValue].
     */
    val challengeNavigationEvent: LiveData<Boolean> = mutableChallengeNavigationEvent

    /**
     * Reads the stored challenge navigation flag and delivers it through [challengeNavigationEvent].
     */
    fun getChallengeNavigationValue() {
        viewModelScope.launch {
            mutableChallengeNavigationEvent.value =
                LoyaltyStorage(youVsYearChallengeManager.appContext).getChallengeNavigationValue()
        }
    }

    /**
     * One-shot skip flag: the friend-challenges and history clicks clear it, and the next
     * handleFragmentStart consumes it and restores it.
     */
    private var shouldRefreshOnStart = true

    /**
     * Determines if a screen is loading based on the isLoading state from each of the child
     * views
     */
    private fun updateScreenIsLoading() {
        // postValue lets the setters run off the main thread; for example, featured false, active
        // true and explore false posts true.
        mutableScreenIsLoading.postValue(featuredSectionIsLoading || activeSectionIsLoading || exploreSectionIsLoading)
    }

    fun setFeaturedIsLoading(isLoading: Boolean) {
        featuredSectionIsLoading = isLoading
        updateScreenIsLoading()
    }

    fun setMyChallengesSectionIsGone(isProfileSync: Boolean) {
        myChallengeSectionIsGone.postValue(isProfileSync)
    }

    fun setExploreSectionIsGone(isProfileSync: Boolean) {
        exploreSectionIsGone.postValue(isProfileSync)
    }

    fun setMyChallengesSectionIsLoading(isLoading: Boolean) {
        activeSectionIsLoading = isLoading
        updateScreenIsLoading()
    }

    fun setExploreSectionIsLoading(isLoading: Boolean) {
        exploreSectionIsLoading = isLoading
        updateScreenIsLoading()
    }

    fun handleFragmentStart() {
        // A start that follows a friend-challenges or history click skips this one refresh and
        // re-arms the flag, so the start after it refreshes again.
        if (!shouldRefreshOnStart) {
            shouldRefreshOnStart = true
            return
        }

        mutableRefreshEvent.postValue(true)
        checkYouVsTheYearJoinedStatus()
    }

    fun handleFriendChallengesClick() {
        shouldRefreshOnStart = false
    }
    fun handleViewHistoryClick() {
        shouldRefreshOnStart = false
    }

    init {
        historyFriendLayoutSectionMargin = MediatorLiveData<HistoryFriendMarginSize>().apply {
            addSource(exploreSectionIsGone) {
                // The margin is ZERO only when both sections are gone; for example, explore gone
                // true with my-challenges gone false gives LARGE, and a null value on the other
                // source also counts as not gone.
                value = if (!it || myChallengeSectionIsGone.value != true) {
                    HistoryFriendMarginSize.LARGE
                } else {
                    HistoryFriendMarginSize.ZERO
                }
            }
            addSource(myChallengeSectionIsGone) {
                // This mirrors the rule above, so whichever flag changes last recomputes the
                // margin.
                value = if (!it || exploreSectionIsGone.value != true) {
                    HistoryFriendMarginSize.LARGE
                } else {
                    HistoryFriendMarginSize.ZERO
                }
            }
        }
    }

    /** update YouVsYear boolean if user joined the challenge already
     */
    private fun checkYouVsTheYearJoinedStatus() {
        // Users who are already enrolled skip the network lookup entirely.
        if (youVsYearChallengeManager.isEnrolledInChallenge()) return

        viewModelScope.launch {

            val user : User? = userManager.getCurrentUser()
            // id of the You vs. the Year challenge
            val result = user?.let { challengesManager.getChallengeForId(
                challengeId = "1516",
                isFriendChallenge = false,
                user = it
            ) }
            val challenge = (result as? HttpResult.Success)?.data

            // Only a confirmed join records enrollment; a challenge not yet joined leaves the flag
            // unset, so the next refreshing start checks again.
            if (challenge?.hasJoined == true) {
                youVsYearChallengeManager.setIsEnrolledInChallenge()
            }
        }
    }

    enum class HistoryFriendMarginSize {
        LARGE, ZERO
    }
}
