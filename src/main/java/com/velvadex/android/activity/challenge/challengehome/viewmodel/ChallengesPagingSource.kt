/*
 * Paging source that loads challenges for one ChallengeView page by page from ChallengesManager,
 * with page numbers starting at 1. Subclasses turn each page's Challenge list into row models
 * through makeModels. They can also observe the server's total count through
 * didUpdateTotalChallengeCount. A missing user or a failed request ends paging with an empty page
 * instead of a LoadResult.Error.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.rollout.RolloutManager
import com.ua.zenvenix.user.UserManager
import com.ua.jalriro.api.challenges.ChallengeView
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.common.HttpResult

abstract class ChallengesPagingSource<Model : Any>(
    private val challengesManager: ChallengesManager,
    val userManager: UserManager,
    val rolloutManager: RolloutManager,
    private val challengeView: ChallengeView,
) : PagingSource<Int, Model>() {

    /**
     * Returning null makes every refresh start again from the initial page.
     */
    override fun getRefreshKey(state: PagingState<Int, Model>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Model> {

        // The first load has no key and uses page 1. Page 1 gets no prevKey, which stops backward
        // loading; page 3 gets prevKey 2.
        val currentPage = params.key ?: INITIAL_CHALLENGES_PAGE
        val prevPage = if (currentPage == INITIAL_CHALLENGES_PAGE) null else currentPage - 1

        // Without a signed-in user, an empty page with no nextKey ends appending.
        val user = userManager.currentUser
            ?: return LoadResult.Page(
                data = emptyList(),
                prevKey = prevPage,
                nextKey = null
            )

        return when (
            val challengeGroupResponse =
                challengesManager.getChallengesForView(user, challengeView, currentPage)
        ) {
            is HttpResult.Success -> {
                // Called on every successful page and reports 0 when pagination is absent.
                didUpdateTotalChallengeCount(challengeGroupResponse.pagination?.totalCount ?: 0)

                LoadResult.Page(
                    data = makeModels(challengeGroupResponse.data),
                    prevKey = prevPage,
                    nextKey = challengeGroupResponse.pagination?.nextPageNumber
                )
            }
            is HttpResult.Failure -> {
                // The error is logged and returned as an empty last page, so paging stops
                // appending.
                MmfLogger.error(ChallengesPagingSource::class.java, "Error Paging Challenges $challengeView", challengeGroupResponse.error)
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = prevPage,
                    nextKey = null
                )
            }
        }
    }

    open fun didUpdateTotalChallengeCount(totalChallengeCount: Int) {}
    abstract fun makeModels(challenges: List<Challenge>): List<Model>

    companion object {
        private const val INITIAL_CHALLENGES_PAGE = 1
        const val CHALLENGES_PAGE_SIZE = 20
    }
}
