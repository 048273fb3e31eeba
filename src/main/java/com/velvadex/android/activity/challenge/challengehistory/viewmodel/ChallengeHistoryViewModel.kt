/*
 * Holds the paged challenge-history list for the screen. It also decides when its empty state
 * should be hidden, using two inputs: the loading flag and how many items the adapter currently
 * holds. Loading always wins, so the empty state never shows while data is still being fetched.
 */
package com.velvadex.android.activity.challenge.challengehistory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.PagingRefreshViewModel
import com.velvadex.android.rollout.RolloutManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.challenges.ChallengesManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChallengeHistoryViewModel @Inject constructor(
    private val challengesManager: ChallengesManager,
    private val userManager: UserManager,
    private val rolloutManager: RolloutManager,
) : BaseViewModel(), PagingRefreshViewModel {

    /**
     * Pages are 20 items with no placeholders. The factory builds a fresh
     * ChallengeHistoryPagingSource each time, because Paging needs a new source after every
     * invalidation.
     */
    val myChallengeModels: LiveData<PagingData<ChallengeHistoryListItem>> = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false),
        pagingSourceFactory = { ChallengeHistoryPagingSource(challengesManager, userManager, rolloutManager) }
    ).liveData

    private val isLoading = MutableLiveData(false)

    private val emptyStateContainerIsGone = MutableLiveData(true)

    /**
     * Recomputes whenever either source changes, reading the current value of the other. Example:
     * with loading false and an adapter size of 0, the container is not gone, so the empty state
     * is shown.
     */
    val isEmptyStateGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(emptyStateContainerIsGone) { isEmptyStateContainerGone ->
            value = shouldHideEmptyState(isEmptyStateContainerGone, isLoading().value == true)
        }
        addSource(isLoading()) { isLoadingData ->
            value = shouldHideEmptyState(emptyStateContainerIsGone.value != false, isLoadingData)
        }
    }

    private fun shouldHideEmptyState(emptyStateContainerIsGone: Boolean, isLoadingData: Boolean): Boolean {
        return if (isLoadingData) {
            true
        } else {
            emptyStateContainerIsGone
        }
    }

    fun handlePagesUpdated(adapterSize: Int) {
        // Uses postValue, so the update is applied on the main thread even when the caller runs
        // elsewhere. A size of 0 is the only case that reveals the empty state.
        emptyStateContainerIsGone.postValue(adapterSize != 0)
    }

    override fun updateLoadState(refreshState: LoadState, appendState: LoadState) {
        // Explicitly forwards to the PagingRefreshViewModel implementation of updateLoadState.
        super<PagingRefreshViewModel>.updateLoadState(refreshState, appendState)
    }

    override fun isLoading() = isLoading
}
