/*
 * Shows a challenge's web page inside the host activity and adds a share menu for joined
 * challenges. The companion builds argument bundles in one of two ways: with a known URL, name and
 * analytics details, or with only a challenge id, in which case the page URL comes later from the
 * view model. When the view is created, a challenge id in the arguments is passed with the other
 * arguments to ChallengeWebDetailViewModel. Its observed details then load the URL, record
 * analytics, set the title and decide whether the menu appears. An error event closes the screen,
 * and the share item combines share copy with the current page link.
 */
package com.velvadex.android.activity.challenge.challengehome.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.velvadex.android.R
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics
import com.velvadex.android.activity.challenge.analytics.ChallengeDetailAnalytics
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeWebDetailViewModel
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.analytics.AnalyticsManager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class ChallengeWebViewFragment : WebViewFragment(), ChallengeDetailAnalytics {

    companion object {
        private const val BUNDLE_KEY_NAME = "name"
        private const val BUNDLE_KEY_JOINED = "joined"
        private const val BUNDLE_KEY_SHARE_CONTENT = "share_content"
        private const val BUNDLE_KEY_CHALLENGE_ANALYTICS_DETAILS = "challenge_analytics_details"
        private const val BUNDLE_KEY_CHALLENGE_ANALYTICS_SCREEN = "challenge_analytics_screen"
        private const val BUNDLE_KEY_CHALLENGE_ID = "challenge_id"
        private const val BUNDLE_KEY_REFERRAL_SOURCE = "referral_source"

        @JvmStatic
        fun showChallenge(activity: HostActivity, url: String?, name: String?, joined: Boolean) {
            // Passes null share content, analytics details and screen, so these keys hold null
            // values in the bundle.
            showChallenge(activity, url, null, name, joined, null, null)
        }

        @JvmStatic
        fun createArgs(challengeId: String, referralSource: String?) : Bundle {
            val bundle = createArgs(challengeId)
            // The referral source read in setupObservers takes priority over the screen's section
            // name.
            bundle.putString(BUNDLE_KEY_REFERRAL_SOURCE, referralSource)
            return bundle
        }

        @JvmStatic
        fun createArgs(challengeId: String) : Bundle {
            // The url and name are null here, so the page is only loaded once the view model
            // publishes details containing challengeDetailUrl.
            val bundle = createArgs(null, null, true, BackKeyAction.BACK_IN_WEBVIEW_STACK,
                MenuKeyAction.DEFAULT_MENU, true, false, null, true)
            bundle.putBoolean("delayed_url_load", true)
            bundle.putString(BUNDLE_KEY_CHALLENGE_ID, challengeId)
            return bundle
        }

        @JvmStatic
		fun createArgs(url: String?, shareContent: String?, name: String?, joined: Boolean, details: ChallengeAnalytics.ChallengeAnalyticsDetails?, screen: ChallengeAnalytics.Screen?) : Bundle {
            val bundle = createArgs(url, name, true, BackKeyAction.BACK_IN_WEBVIEW_STACK,
                    MenuKeyAction.DEFAULT_MENU,true, false, null, true)
            bundle.putString(BUNDLE_KEY_NAME, name)
            bundle.putBoolean(BUNDLE_KEY_JOINED, joined)
            bundle.putString(BUNDLE_KEY_SHARE_CONTENT, shareContent)
            bundle.putParcelable(BUNDLE_KEY_CHALLENGE_ANALYTICS_DETAILS, details)
            bundle.putParcelable(BUNDLE_KEY_CHALLENGE_ANALYTICS_SCREEN, screen)
            bundle.putString(BUNDLE_KEY_CHALLENGE_ID, details?.challengeId.toString())
            return bundle
        }

        @JvmStatic
		fun showChallenge(activity: HostActivity, url: String?, shareContent: String?, name: String?,
						  joined: Boolean, details: ChallengeAnalytics.ChallengeAnalyticsDetails?, screen: ChallengeAnalytics.Screen?) {
            activity.show(ChallengeWebViewFragment::class.java, createArgs(url, shareContent, name, joined, details, screen), false)
        }

    }

    // Strips the "mobile/" path segment so the shared link points to the regular page
    private fun getShareLink(url: String?): String {
        var url = url
        // A null URL becomes the empty string, so a share link is always non-null.
        if (url == null) {
            url = ""
        }

        return try {
            if (url.contains("mobile/")) {
                url.replace("mobile/", "")
            } else {
                url
            }
        } catch (stringIndexOutOfBounds: StringIndexOutOfBoundsException) {
            url
        }
    }

	override fun shouldHandleLinksWithExternalBrowser(): Boolean {
        return true
    }

    /**
     * This is null until onCreateViewSafe runs, which is why every use goes through a safe call.
     */
    private var viewModel: ChallengeWebDetailViewModel? = null

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoping the provider to this fragment keeps one view model per fragment instance.
        viewModel = ViewModelProvider(this).get(ChallengeWebDetailViewModel::class.java)
        arguments?.run {
            val challengeId = getString(BUNDLE_KEY_CHALLENGE_ID)
            // Without a challenge id no view-model request is made here, and the page relies on
            // whatever the base fragment loads.
            if (challengeId != null) {
                handleChallengeData(challengeId)
            }
        }
        // The observers are tied to viewLifecycleOwner, so they stop receiving updates when the
        // view is destroyed.
        setupObservers()
        return super.onCreateViewSafe(inflater, container, savedInstanceState)
    }

    private fun handleChallengeData(challengeId: String) {
        arguments?.run {
            val url: String? = getString("url")
            val name = getString(BUNDLE_KEY_NAME)
            val shareContent: String? = getString(BUNDLE_KEY_SHARE_CONTENT)
            // Bundle.getBoolean returns false for a missing key, so the containsKey check lets the
            // view model tell "not given" (null) apart from false.
            val joined: Boolean? = if (containsKey(BUNDLE_KEY_JOINED)) getBoolean(BUNDLE_KEY_JOINED) else null
            val details: ChallengeAnalytics.ChallengeAnalyticsDetails? = getParcelable(BUNDLE_KEY_CHALLENGE_ANALYTICS_DETAILS)
            viewModel?.handleChallengeData(challengeId, url, name, shareContent, joined, details)
        }
    }

    private fun setupObservers() {
        viewModel?.challengeDetails?.observe(viewLifecycleOwner, Observer { challengeDetail ->
            if (challengeDetail == null) return@Observer
            // Each new details value reloads the web view with the challenge's URL.
            loadUrl(challengeDetail.challengeDetailUrl)
            val referralSource = arguments?.getString(BUNDLE_KEY_REFERRAL_SOURCE)
            val screen = arguments?.getParcelable<ChallengeAnalytics.Screen>(BUNDLE_KEY_CHALLENGE_ANALYTICS_SCREEN)
            // If both are present the referral source wins; for example, referral "feed" with
            // screen section "home" tracks "feed".
            trackChallengeDetails(challengeDetail.analyticsDetails,
                challengeDetail.joined,
                referralSource ?: screen?.sectionName
            )
            // The share menu is offered only when the loaded details say the user has joined.
            setHasOptionsMenu(challengeDetail.joined)
            hostActivity?.setContentTitle(challengeDetail.challengeTitle)
        })
        viewModel?.challengeErrorNavigationEvent?.observe(viewLifecycleOwner, Observer {
            // With nothing on the back stack this fragment is the bottom screen, so the whole
            // activity is finished instead of popping.
            if (parentFragmentManager.backStackEntryCount == 0) {
                requireActivity().finish()
            } else {
                parentFragmentManager.popBackStack()
            }
        })
        viewModel?.isLoading?.observe(viewLifecycleOwner, Observer {
            if (it) {
                showLoadingInline()
            } else {
                hideLoadingInline()
            }
        })
    }

    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.challenge_menu, menu)
    }

    /**
     * This is recomputed on every read, so it reflects the web view's current URL at the moment of
     * sharing.
     */
    private val shareContent: String?
        get() {
            val bundle = arguments
            val link = getShareLink(webView?.url)
            // The view model's share copy is used only when its details are loaded and the condition below holds
            val copy =
                if (bundle != null &&
                    !bundle.containsKey(BUNDLE_KEY_SHARE_CONTENT) &&
                    viewModel?.challengeDetails?.value != null) {
                    viewModel?.challengeDetails?.value?.challengeShareCopy
                } else {
                    bundle?.getString(BUNDLE_KEY_SHARE_CONTENT)
                }
            return if (copy.isNullOrEmpty()) {
                link
            } else {
                "$copy\n\n$link"
            }
        }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.challenge_share -> {
                val content = shareContent
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_TEXT, content)
                shareIntent.type = "text/plain"
                // A plain-text ACTION_SEND intent is started through the host activity.
                hostActivity?.startActivity(shareIntent)
                true
            }
            // The result of onBackPressed becomes whether the item was handled.
            android.R.id.home -> onBackPressed()
            else -> false
        }

    override fun onResumeSafe() {
        super.onResumeSafe()
        // Hides the bottom navigation and shows the back arrow each time the screen resumes.
        hostActivity?.setShowBottomNav(false)
        hostActivity?.showBackArrow()
    }

    override fun onStartSafe() {
        val bundle = arguments
        // A missing joined key reads as false, so challenge-id bundles rely on the observer's
        // setHasOptionsMenu call instead.
        if (bundle != null && bundle.getBoolean(BUNDLE_KEY_JOINED)) {
            setHasOptionsMenu(true)
        }
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    /**
     * This records a "viewed" event for joined challenges each time it is called, using the stored
     * name as the label, and always returns null.
     */
    override fun getAnalyticsKey(): String?
	{
        arguments?.run {
            if (getBoolean(BUNDLE_KEY_JOINED)) {
                analytics.trackGenericEvent(
                    AnalyticsManager.EventCategory.CHALLENGES,
                    "viewed",
                    getString(BUNDLE_KEY_NAME)
                )
            }
       }

        return null
    }

    override fun getAnalyticsManager(): AnalyticsManager {
        return analytics
    }

    override fun trackChallengeDetails(
        details: ChallengeAnalytics.ChallengeAnalyticsDetails,
        joinedChallenge: Boolean,
        usSectionName: String?
    ) {
        // Forwards to the implementation in ChallengeDetailAnalytics, which uses the manager
        // returned by getAnalyticsManager.
        super<ChallengeDetailAnalytics>.trackChallengeDetails(details, joinedChallenge, usSectionName)
    }

}
