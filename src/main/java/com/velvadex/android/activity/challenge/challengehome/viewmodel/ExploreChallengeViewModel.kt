package com.velvadex.android.activity.challenge.challengehome.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.rollout.RolloutManager
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The "explore" section of the challenge home: the active challenges the user can still join,
 * paged from the challenges API.
 */
@HiltViewModel
class ExploreChallengeViewModel @Inject constructor(
    private val challengesManager: ChallengesManager,
    private val userManager: UserManager,
    private val rolloutManager: RolloutManager
) : BaseViewModel() {

    /**
     * Cached in the view model scope, so the pages survive a configuration change.
     */
    val exploreChallengesPager: Flow<PagingData<ChallengeModel>> = Pager(
        config = PagingConfig(pageSize = ChallengesPagingSource.CHALLENGES_PAGE_SIZE, enablePlaceholders = false),
        pagingSourceFactory = {
            ExploreChallengePagingSource(challengesManager, userManager, rolloutManager)
        }
    ).flow.cachedIn(viewModelScope)
}
