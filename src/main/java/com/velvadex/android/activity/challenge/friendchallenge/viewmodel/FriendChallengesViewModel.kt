/*
 * Drives the friend challenges screen with two paged lists from the challenges API: challenges the
 * user is invited to and those already joined. The screen feeds each list's load states and item
 * counts back in, and these become one loading flag and a gone flag per section. The invite pager
 * also reports the server's total through a callback into inviteCount. Taps become one-off
 * navigation events.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesPagingSource
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.rollout.RolloutManager
import com.ua.jalriro.api.challenges.ChallengeView
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import javax.inject.Inject

/**
 * The friend challenges screen: the challenges the user is invited to and those already joined,
 * each paged from the challenges API, plus the navigation to create one or open one.
 */
@HiltViewModel
class FriendChallengesViewModel @Inject constructor(
    private val challengesManager: ChallengesManager,
    private val userManager: UserManager,
    private val rolloutManager: RolloutManager,
) : BaseViewModel() {

    private val mutableInviteCount = MutableLiveData(0)

    /**
     * The total number of invitations the server reports, not only the ones paged in so far.
     */
    val inviteCount: LiveData<Int> = mutableInviteCount

    /**
     * The factory makes a fresh paging source for each refresh. Its callback uses postValue so
     * that it can run on any thread.
     */
    val invitedFriendChallenges: LiveData<PagingData<MyChallengeModel>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
        pagingSourceFactory = {
            FriendChallengesPagingSource(challengesManager, userManager, rolloutManager) { total ->
                mutableInviteCount.postValue(total)
            }
        }
    ).liveData

    /**
     * Lists joined challenges only, with brand challenges left out.
     */
    val joinedFriendChallenges: LiveData<PagingData<MyChallengeModel>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
        pagingSourceFactory = {
            MyChallengesPagingSource(
                challengesManager,
                userManager,
                rolloutManager,
                ChallengeView.Joined(includesBrandChallenges = false)
            )
        }
    ).liveData

    private val inviteSectionIsLoading = MutableLiveData(false)
    private val joinedSectionIsLoading = MutableLiveData(false)

    /**
     * Loading while either section loads a page.
     */
    val isLoading: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Each source ORs its new value with the other's current one. Invite true and joined false
        // gives true; when invite then turns false, the result is false. A null on the other side
        // counts as not loading.
        addSource(inviteSectionIsLoading) { value = it || joinedSectionIsLoading.value == true }
        addSource(joinedSectionIsLoading) { value = it || inviteSectionIsLoading.value == true }
    }

    /**
     * Both sections start hidden until the screen reports a count for them.
     */
    private val mutableIsInviteSectionGone = MutableLiveData(true)
    val isInviteSectionGone: LiveData<Boolean> = mutableIsInviteSectionGone

    private val mutableIsJoinedSectionGone = MutableLiveData(true)
    val isJoinedSectionGone: LiveData<Boolean> = mutableIsJoinedSectionGone

    val createChallengeNavigationEvent = SingleLiveEvent<Void?>()
    val navigateToChallengeDetailsEvent = SingleLiveEvent<MyChallengeModel>()

    fun updateInviteSectionLoadState(refreshState: LoadState, appendState: LoadState) {
        // Prepend state is ignored. postValue delivers only the last of several quick updates, on
        // the main thread.
        inviteSectionIsLoading.postValue(refreshState is LoadState.Loading || appendState is LoadState.Loading)
    }

    fun updateJoinedSectionLoadState(refreshState: LoadState, appendState: LoadState) {
        joinedSectionIsLoading.postValue(refreshState is LoadState.Loading || appendState is LoadState.Loading)
    }

    fun updateInviteSectionVisibilityForCount(count: Int) {
        // A count of zero hides the section, and any other count shows it.
        mutableIsInviteSectionGone.postValue(count == 0)
    }

    fun updateJoinedSectionVisibilityForCount(count: Int) {
        mutableIsJoinedSectionGone.postValue(count == 0)
    }

    fun handleCreateChallengeClick() {
        createChallengeNavigationEvent.call()
    }

    fun handleModelSelected(model: MyChallengeModel) {
        // This sets the value directly, unlike the postValue updates above, so it must be called
        // on the main thread.
        navigateToChallengeDetailsEvent.value = model
    }

    private companion object {
        /**
         * Page size used by both pagers.
         */
        const val PAGE_SIZE = 20
    }
}
