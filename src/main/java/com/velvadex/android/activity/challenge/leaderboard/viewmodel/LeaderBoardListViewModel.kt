/*
 * Loads one page of group leaderboard entries on the view model's coroutine scope, then fetches
 * the users those entries refer to, and publishes both with the next-page reference as one result
 * event. The running job is stored, so callers can cancel the load or ask whether one is still in
 * progress.
 */
package com.velvadex.android.activity.challenge.leaderboard.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.common.BaseViewModel
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.leaderboard.GroupLeaderboard
import com.ua.zenvenix.group.leaderboard.GroupLeaderboardListRef
import com.ua.zenvenix.user.User
import io.uacf.gymworkouts.ui.internal.base.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class LeaderBoardListViewModel @Inject constructor(
    private val challengesRepository: ChallengesRepository
) : BaseViewModel() {

    /**
     * On success the first three fields are filled and exception is null; on failure only
     * exception is set.
     */
    data class FetchGroupLeaderBoardResult(
        var leaderboardPage: List<GroupLeaderboard>? = null,
        var usersPage: List<User>? = null,
        var nextPage: GroupLeaderboardListRef? = null,
        var exception: UaException? = null
    )

    private val mutableFetchGroupLeaderBoardResult =
        SingleLiveEvent<FetchGroupLeaderBoardResult>()
    /**
     * Read-only view of the event source, for observers.
     */
    @JvmField
    val fetchGroupLeaderBoardResult: LiveData<FetchGroupLeaderBoardResult> =
        mutableFetchGroupLeaderBoardResult

    @VisibleForTesting
    var fetchGroupLeaderBoardJob: Job? = null

    fun cancelFetchGroupLeaderBoard() {
        fetchGroupLeaderBoardJob?.cancel()
    }

    fun fetchGroupLeaderBoard(nextPage: EntityListRef<GroupLeaderboard>) {
        // Each call replaces the stored job without cancelling the earlier one, so cancel and the
        // fetching check only see the newest load.
        fetchGroupLeaderBoardJob =
            viewModelScope.launch {
                try {
                    val leaderBoardList = challengesRepository.fetchGroupLeaderboardList(nextPage)

                    // The cast narrows the generic next-page reference to the leaderboard type; a
                    // null list gives a null next page.
                    val leaderBoardNextPage = leaderBoardList?.nextPage as GroupLeaderboardListRef?
                    val leaderBoardPage = leaderBoardList?.all

                    // If the repository returns null, this list stays empty and fetchAllList is
                    // called with no ids.
                    var userIds = mutableListOf<EntityRef<User>>()

                    // Collect the users of this page so they can be fetched in one request
                    leaderBoardList?.all?.forEach { groupLeaderBoard ->
                        userIds.add(groupLeaderBoard.userRef)
                    }
                    val usersPage = challengesRepository.fetchAllList(userIds)

                    // Assigned through value rather than postValue, which relies on viewModelScope
                    // running on the main thread.
                    mutableFetchGroupLeaderBoardResult.value =
                        FetchGroupLeaderBoardResult(leaderBoardPage, usersPage, leaderBoardNextPage, null)
                } catch (e: UaException) {
                    // Only UaException is caught here; the event then carries the exception with
                    // no page data.
                    mutableFetchGroupLeaderBoardResult.value =
                        FetchGroupLeaderBoardResult(null, null, null, e)
                }
            }
    }

    fun isLeaderBoardFetching(): Boolean {
        // Returns false when no fetch has been started, and true only while the latest job is
        // still running.
        return fetchGroupLeaderBoardJob?.isActive ?: false
    }
}
