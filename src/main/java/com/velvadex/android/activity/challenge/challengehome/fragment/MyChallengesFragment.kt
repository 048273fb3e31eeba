/*
 * Shows the user's joined challenges in a Compose view and reports the section's state to
 * homeViewModel. Challenges are collected from MyChallengesViewModel's cached pager. A count of
 * zero tells homeViewModel to hide the section, and a refresh in progress marks it as loading.
 * Taps on a challenge, on friend challenges or on history each go through homeViewModel and then
 * hostActivity to open the next fragment. The sdkConfig field, injected on attach, supplies the
 * base address used for brand challenges.
 */
package com.velvadex.android.activity.challenge.challengehome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment
import com.velvadex.android.activity.challenge.challengehome.compose.MyChallengesScreen
import com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesViewModel
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.config.UacfSdkConfig
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The my challenges section of the challenge home: the challenges the user has joined, paged from
 * [MyChallengesViewModel], and the links to the friend challenges and the challenge history.
 */
@AndroidEntryPoint
class MyChallengesFragment : Hilt_MyChallengesFragment() {

    /**
     * Filled during onAttach by the Hilt injection, so it is set before onCreateViewSafe can use
     * it.
     */
    @Inject
    lateinit var sdkConfig: UacfSdkConfig

    /**
     * Scoped to this fragment; it is created through the Hilt factory that
     * Hilt_MyChallengesFragment supplies.
     */
    private val viewModel: MyChallengesViewModel by viewModels()

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext returns the wrapped component context from Hilt_MyChallengesFragment.
        return ComposeView(requireContext()).apply {
            setContent {
                MMFTheme {
                    // The pager is cached in the view model scope, so recollecting after
                    // recomposition or recreation reuses the loaded pages instead of starting
                    // over.
                    val challenges = viewModel.myChallengesPager.collectAsLazyPagingItems()
                    RefreshWithHome(challenges)
                    // An item count of 0 reports the section as gone, and any other count as
                    // shown. Only the refresh load state sets loading; the second state is
                    // ignored, so loading the next page never marks the section as loading.
                    MyChallengesScreen(
                        challenges = challenges,
                        onChallengeClick = { handleChallengeClick(it) },
                        onItemCountChanged = { homeViewModel.setMyChallengesSectionIsGone(it == 0) },
                        onLoadStateChanged = { refresh, _ ->
                            homeViewModel.setMyChallengesSectionIsLoading(refresh is LoadState.Loading)
                        },
                        onFriendChallengesClick = {
                            homeViewModel.handleFriendChallengesClick()
                            hostActivity?.show(FriendChallengesFragment::class.java, FriendChallengesFragment.createArgs())
                        },
                        onViewHistoryClick = {
                            homeViewModel.handleViewHistoryClick()
                            hostActivity?.show(ChallengeHistoryFragment::class.java, ChallengeHistoryFragment.createArgs())
                        },
                    )
                }
            }
        }
    }

    /**
     * A friend challenge opens its details, a brand challenge its page.
     */
    private fun handleChallengeClick(model: MyChallengeModel) {
        // Only friend challenges take this branch; every other type is treated as a brand
        // challenge.
        if (model.challengeType is ChallengeModel.ChallengeType.Friend) {
            trackCardTapForChallengeModel(model)
            // If there is no host activity, the tap is tracked but nothing opens.
            hostActivity?.show(FriendChallengeDetailsFragment::class.java, FriendChallengeDetailsFragment.createArgs(model.challengeId))
        } else {
            // Brand challenges open from the configured challenges base address together with the
            // model.
            showBrandChallenge(sdkConfig.challengesBaseUrl, model)
        }
    }
}
