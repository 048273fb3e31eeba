/*
 * Hosts the explore section as a ComposeView. It collects paged challenges from its own ViewModel,
 * reports the section's loading and empty state to the home ViewModel shared with its parent, and
 * reloads along with the home. A tapped card goes to showBrandChallenge together with the
 * challenges base URL from the injected config.
 */
package com.velvadex.android.activity.challenge.challengehome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.velvadex.android.activity.challenge.challengehome.compose.FeaturedChallengeScreen
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ExploreChallengeViewModel
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.config.UacfSdkConfig
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The explore section of the challenge home: the running challenges the user can join, paged from
 * [ExploreChallengeViewModel] and shown as a row of brand challenge cards.
 */
@AndroidEntryPoint
class ExploreChallengeFragment : Hilt_ExploreChallengeFragment() {

    /**
     * Set by the Hilt base in onAttach, which runs before onCreateViewSafe, so the click handler
     * can read challengesBaseUrl.
     */
    @Inject
    lateinit var sdkConfig: UacfSdkConfig

    private val viewModel: ExploreChallengeViewModel by viewModels()

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MMFTheme {
                    val challenges = viewModel.exploreChallengesPager.collectAsLazyPagingItems()
                    val refresh = challenges.loadState.refresh
                    // Runs again whenever the refresh state or the item count changes. The section
                    // counts as gone only once loading has ended with zero items, so the first
                    // load does not hide it.
                    LaunchedEffect(refresh, challenges.itemCount) {
                        homeViewModel.setExploreSectionIsLoading(refresh is LoadState.Loading)
                        homeViewModel.setExploreSectionIsGone(refresh !is LoadState.Loading && challenges.itemCount == 0)
                    }
                    RefreshWithHome(challenges)
                    FeaturedChallengeScreen(
                        // Read through the pager, so reaching the last cards loads the next page.
                        object : AbstractList<ChallengeModel>() {
                            // This list is a view over the paging items, not a copy. Its size
                            // follows the current item count, and each get goes through the paging
                            // items.
                            override val size: Int get() = challenges.itemCount
                            override fun get(index: Int): ChallengeModel = challenges[index]!!
                        },
                        refresh is LoadState.Loading,
                        { showBrandChallenge(sdkConfig.challengesBaseUrl, it) },
                    )
                }
            }
        }
    }
}
