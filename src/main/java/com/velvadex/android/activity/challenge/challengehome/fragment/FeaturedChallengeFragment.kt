/*
 * Shows the featured challenges list in Compose and opens brand challenges in a web view when
 * tapped. onCreateViewSafe first registers LiveData observers, then builds a ComposeView that
 * renders this fragment's own view model's challenge list and loading flag. Loading changes flow
 * up to the parent fragment's shared view model, and that model's refresh events flow back down to
 * reload the data. A card tap always records analytics before any navigation happens.
 */
package com.velvadex.android.activity.challenge.challengehome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics
import com.velvadex.android.activity.challenge.challengehome.compose.FeaturedChallengeScreen
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.UacfSdkConfig
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Compose-based Featured Challenges screen.
 *
 * Uses [FeaturedChallengeViewModel] for data and [FeaturedChallengeScreen] composable for UI.
 */
@AndroidEntryPoint
class FeaturedChallengeFragment : Hilt_FeaturedChallengeFragment(), ChallengeAnalytics {

    @Inject
    lateinit var sdkConfig: UacfSdkConfig

    /**
     * Scoped to this fragment, unlike challengeHomeViewModel, so it holds only the featured list
     * and its loading state.
     */
    private val viewModel: FeaturedChallengeViewModel by viewModels()

    // ViewModel scoped to the parent fragment, shared for loading and refresh coordination
    private val challengeHomeViewModel: ChallengeHomeViewModel by viewModels({ requireParentFragment() })

    /**
     * Reused in handleChallengeClick and passed to the web view, so that screen's analytics share
     * this section.
     */
    override val screen: ChallengeAnalytics.Screen =
        ChallengeAnalytics.Screen.ChallengeHome(ChallengeAnalytics.Screen.ChallengeHome.Section.FEATURED_CHALLENGES)

    override fun getAnalyticsKey(): String? =
        null

    override val analyticsManager: AnalyticsManager
        get() = analytics

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): View {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again each time the view is recreated.
        setupViewModelObservers()

        return ComposeView(requireContext()).apply {
            setContent {
                MMFTheme {
                    // The list starts empty and the loading flag starts false, so the screen first
                    // renders with no cards until the LiveData emits.
                    val challenges by viewModel.challenges.observeAsState(emptyList())
                    val isLoading by viewModel.isLoading.observeAsState(false)
                    FeaturedChallengeScreen(
                        challenges,
                        isLoading,
                        { handleChallengeClick(it) },
                    )
                }
            }
        }
    }

    private fun setupViewModelObservers() {
        // Observe loading state and report to parent
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            challengeHomeViewModel.setFeaturedIsLoading(isLoading)
        }

        // Observe refresh events from parent
        challengeHomeViewModel.refreshEvent.observe(viewLifecycleOwner) { shouldRefresh ->
            if (shouldRefresh) {
                // Only true values trigger a reload; false emissions are ignored.
                viewModel.refreshData()
            }
        }
    }

    private fun handleChallengeClick(model: ChallengeModel) {
        trackCardTapForChallengeModel(model)
        val challengeType = model.challengeType
        // Other challenge types are tracked but do not navigate.
        if (challengeType is ChallengeModel.ChallengeType.Brand) {
            // The URL is plain string concatenation, so any separator must come from one of the
            // two parts. The cast needs the fragment to be attached to a HostActivity, or it
            // throws.
            ChallengeWebViewFragment.showChallenge(
                activity as HostActivity,
                sdkConfig.challengesBaseUrl + challengeType.challengeUri,
                model.challengeShareCopy,
                model.title,
                false,
                model.analyticsDetails,
                screen,
            )
        }
    }
}
