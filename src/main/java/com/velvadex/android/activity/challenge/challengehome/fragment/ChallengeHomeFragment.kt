/*
 * Shows the challenge home screen, binding a ChallengeHomeViewModel to the layout and reflecting
 * its LiveData in the swipe-refresh spinner and the friend/history section's top margin. Both
 * onStartSafe and pull-to-refresh call handleFragmentStart. On resume the fragment may show the
 * host's bottom nav, depending on an argument set through createArgs.
 */
package com.velvadex.android.activity.challenge.challengehome.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.databinding.FragmentChallengeHomeBinding
import com.velvadex.android.rollout.RolloutManager
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChallengeHomeFragment :
    Hilt_ChallengeHomeFragment(),
    ChallengeAnalytics {
    override fun getAnalyticsKey(): String =
        "challenges"
    override val analyticsManager: AnalyticsManager
        get() = analytics
    override fun getBottomNavId(): Int =
        R.id.tabbar_tab_challenges

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var userManager: UserManager
    private lateinit var binding: FragmentChallengeHomeBinding
    private val viewModel by viewModels<ChallengeHomeViewModel>()
    override val screen: ChallengeAnalytics.Screen =
        ChallengeAnalytics.Screen.ChallengeHome(ChallengeAnalytics.Screen.ChallengeHome.Section.CHALLENGES_HOME)

    companion object {
        private const val EXTRA_SUPPRESS_BOTTOM_NAV = "suppress_bottom_nav"

        @JvmStatic
        fun createArgs() = Bundle()

        @JvmStatic
        fun createArgs(suppressBottomNav: Boolean): Bundle {
            return Bundle().apply {
                putBoolean(EXTRA_SUPPRESS_BOTTOM_NAV, suppressBottomNav)
            }
        }
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChallengeHomeBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Giving the binding the view lifecycle owner lets LiveData expressions in the layout
        // update and stop with the view.
        binding.lifecycleOwner = viewLifecycleOwner

        val typedValue = TypedValue()
        // Resolves the attribute against the Ua style with references followed, so typedValue.data
        // holds the colour used for the refresh spinner.
        ContextThemeWrapper(context, R.style.Ua).theme
            .resolveAttribute(R.attr.baselayer_ua, typedValue, true)
        binding.challengeHomeSwipeRefreshLayout.setColorSchemeColors(typedValue.data)

        setupBindings()
        return binding.root
    }

    private fun setupBindings() {
        // Pull-to-refresh reruns the start-time load, and screenIsLoading then turns the spinner
        // on and off.
        binding.challengeHomeSwipeRefreshLayout.setOnRefreshListener {
            viewModel.handleFragmentStart()
        }

        viewModel.screenIsLoading.observe(viewLifecycleOwner) {
            binding.challengeHomeSwipeRefreshLayout.isRefreshing = it
        }
        viewModel.historyFriendLayoutSectionMargin.observe(viewLifecycleOwner) { marginSize ->
            (binding.challengesHomeFriendHistoryLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Only LARGE applies the dimension; any other size sets the top margin to 0, so a
                // previous large margin is removed.
                topMargin = if (marginSize == ChallengeHomeViewModel.HistoryFriendMarginSize.LARGE) {
                    requireContext().resources.getDimensionPixelSize(R.dimen.challenges_home_friend_history_top_padding)
                } else {
                    0
                }
            }
        }
    }

    override fun onResumeSafe() {
        super.onResumeSafe()

        // Missing arguments or a missing key both give false, so the nav is shown by default.
        val suppressBottomNav = arguments?.getBoolean(EXTRA_SUPPRESS_BOTTOM_NAV, false) ?: false
        val hostActivity = hostActivity

        // The bottom nav stays hidden only when suppressed and this is not the host's content fragment
        val isContentFragment = hostActivity?.contentFragment == this
        // For example, suppress true on a non-content fragment skips the call, while suppress true
        // on the content fragment still shows it. This branch only ever shows the nav and never
        // hides it.
        if (!suppressBottomNav || isContentFragment) {
            hostActivity?.setShowBottomNav(true)
        }

        // Runs on every resume, whatever the nav decision.
        hostActivity?.resetHamburgerButton()
    }

    override fun onStartSafe() {
        super.onStartSafe()
        // Reloads the screen data each time the fragment starts, not only on first creation.
        viewModel.handleFragmentStart()
    }
}
