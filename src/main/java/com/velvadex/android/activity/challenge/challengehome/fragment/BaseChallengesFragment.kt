package com.velvadex.android.activity.challenge.challengehome.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.compose.LazyPagingItems
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseFragment

/**
 * Base of the sections shown inside [ChallengeHomeFragment]. The home fragment owns the toolbar,
 * the bottom navigation and the refresh, so a section only draws its list.
 */
abstract class BaseChallengesFragment : BaseFragment(), ChallengeAnalytics {

    // ViewModel scoped to the parent fragment, shared for loading and refresh coordination
    protected val homeViewModel: ChallengeHomeViewModel by viewModels({ requireParentFragment() })

    override val screen: ChallengeAnalytics.Screen =
        ChallengeAnalytics.Screen.ChallengeHome(ChallengeAnalytics.Screen.ChallengeHome.Section.CHALLENGES_HOME)

    override fun getAnalyticsKey(): String? =
        null

    override val analyticsManager: AnalyticsManager
        get() = analytics

    /**
     * Reloads the section's pages whenever the home refreshes: on its start and on pull to refresh.
     */
    @Composable
    protected fun RefreshWithHome(challenges: LazyPagingItems<*>) {
        DisposableEffect(challenges) {
            val observer = Observer<Boolean> { if (it) challenges.refresh() }
            homeViewModel.refreshEvent.observe(viewLifecycleOwner, observer)
            onDispose { homeViewModel.refreshEvent.removeObserver(observer) }
        }
    }

    /**
     * Opens a brand challenge's page at the challenges site; other challenge types open nothing.
     */
    protected fun showBrandChallenge(challengesBaseUrl: String, model: ChallengeModel) {
        trackCardTapForChallengeModel(model)
        val challengeType = model.challengeType as? ChallengeModel.ChallengeType.Brand ?: return
        ChallengeWebViewFragment.showChallenge(
            activity as HostActivity,
            challengesBaseUrl + challengeType.challengeUri,
            model.challengeShareCopy,
            model.title,
            false,
            model.analyticsDetails,
            screen,
        )
    }
}
