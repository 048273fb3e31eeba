/*
 * Dialog that shows a pager of bottom-sheet pages, built from the content type names in its
 * arguments plus any challenge interstitial data set beforehand. onViewCreated wires up the pager,
 * the dot tabs and the close handle, and it listens to the finisher's flow. onStart expands the
 * sheet and starts the view timer. Finishing through the flow and dismissing both send the viewed
 * analytics event and then clear the adapter. A one-shot page callback grows the pager to the
 * height of its tallest page.
 */
package com.velvadex.android.record.popups.content

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.configuration.ConfigurationManager
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BottomSheetContentModal : Hilt_BottomSheetContentModal() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var configurationManager: ConfigurationManager

    @Inject
    lateinit var finisher: BottomSheetContentFinisher

    /**
     * Set in onStart; sendAnalytics subtracts it from the current time.
     */
    var startingTime = 0L

    /** The view pager content adapter */
    lateinit var bottomSheetContentAdapter: BottomSheetContentAdapter

    private var challengeInterstitialData: ChallengeInterstitial? = null

    lateinit var viewPager: ViewPager2

    /**
     * The data is handed to the adapter only in onViewCreated, so this must be called before the
     * view is created to take effect.
     */
    fun setChallengeInterstitialData(challengeInterstitialData: ChallengeInterstitial) {
        this.challengeInterstitialData = challengeInterstitialData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.modal_bottom_sheet_content, container, false)

    /**
     * Pages can differ in height. On the first page selection this callback grows the pager to the
     * tallest measured page, then unregisters itself.
     */
    inner class FragmentPagerSizeWorkaroundCallback : ViewPager2.OnPageChangeCallback() {

        // Each fragment view is measured at its current width with unbounded height, and fragments
        // without a view count as 0. Page heights of 300 and 420 give 420.
        val maxHeight: Int
            get() =
                bottomSheetContentAdapter.fragmentMap.values.fold(0) { current, fragment ->
                    val fragmentViewHeight = fragment.view?.run {
                        measure(
                            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        measuredHeight
                    } ?: 0

                    maxOf(current, fragmentViewHeight)
                }

        override fun onPageSelected(position: Int) {
            val maxHeight = maxHeight
            // Posted so the check runs after the pending layout pass. The pager is only enlarged
            // here, never shrunk.
            viewPager.post {
                if (viewPager.height < maxHeight) {
                    viewPager.layoutParams = viewPager.layoutParams.apply {
                        this.height = maxHeight
                    }
                }
                // Unregistering inside the posted block limits the resize to a single run.
                viewPager.unregisterOnPageChangeCallback(this)
            }
        }
    }

    private fun getAnalyticName(): String {
        // The name comes from the first content type alone. An empty list or
        // CHALLENGE_INTERSTITIAL gives an empty name, which sendAnalytics skips.
        if (bottomSheetContentAdapter.contentTypes.isEmpty()) {
            return ""
        }

        return when (bottomSheetContentAdapter.contentTypes[0]) {
            BottomSheetContentType.WORKOUT_ROUTINES -> "routines_promotion"
            BottomSheetContentType.TRAINING_PLANS -> "tp_promotion"
            BottomSheetContentType.CHALLENGES -> "challenge_promotion"
            BottomSheetContentType.CHALLENGE_INTERSTITIAL -> ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isDirect = arguments?.getBoolean(IS_DIRECT, false) ?: false
        val contentIds = arguments?.getStringArrayList(CONTENT_TYPES).orEmpty()

        viewPager = view.findViewById(R.id.content_view_pager)
        // A limit equal to the number of content types keeps every page created at once, so their
        // views exist to be measured.
        viewPager.offscreenPageLimit = BottomSheetContentType.values().size
        viewPager.registerOnPageChangeCallback(FragmentPagerSizeWorkaroundCallback())

        bottomSheetContentAdapter = BottomSheetContentAdapter(this, isDirect)

        if (contentIds.isNotEmpty()) {
            // valueOf throws on any name that is not a BottomSheetContentType constant. The names
            // written by createArgs always map back.
            val contentTypes = contentIds.map(BottomSheetContentType::valueOf)
            bottomSheetContentAdapter.setContentTypes(contentTypes)
        }

        // Forwarded only if setChallengeInterstitialData was called before this point.
        challengeInterstitialData?.let {
            bottomSheetContentAdapter.setChallengeInterstitialData(it)
        }

        viewPager.adapter = bottomSheetContentAdapter

        val tabLayout = view.findViewById<TabLayout>(R.id.content_tab_indicator)

        // Dot indicators appear only when there is more than one page to swipe.
        if (contentIds.size > 1) {
            tabLayout.isVisible = true

            TabLayoutMediator(tabLayout, viewPager) { _, _ ->
                // By default just use the dot indicator.
            }.attach()
        } else {
            tabLayout.isGone = true
        }

        view.findViewById<ImageView>(R.id.sheet_tab).setOnClickListener {
            // Closing through the handle goes through onDismiss, so it runs the same analytics and
            // clearing as other dismissals.
            dialog?.let { onDismiss(it) }
        }

        // The collector is tied to the view lifecycle and stops when the view is destroyed. Each
        // emission sends analytics, clears the pages and dismisses the sheet.
        viewLifecycleOwner.lifecycleScope.launch {
            finisher.finishedFlow.collectLatest {
                sendAnalytics()
                bottomSheetContentAdapter.clear()
                dismiss()
            }
        }
    }

    override fun onDismiss(di: DialogInterface) {
        sendAnalytics()
        bottomSheetContentAdapter.clear()
        super.onDismiss(di)
    }

    override fun onStart() {
        super.onStart()

        dialog?.let {
            val bottomSheet = it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // Opens fully expanded, with no collapsed state, and sized to its contents.
            with(BottomSheetBehavior.from(bottomSheet)) {
                isFitToContents = true
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Reset on every start, so time_on_screen counts from the most recent start.
        startingTime = System.currentTimeMillis()
    }

    companion object {
        const val IS_DIRECT = "IS_DIRECT"
        const val CONTENT_TYPES = "CONTENT_TYPES"

        @JvmStatic
        fun createArgs(
            contentTypes: List<BottomSheetContentType>,
            isDirect: Boolean
        ): Bundle = Bundle().apply {
            // Stores the enum names so onViewCreated can rebuild the list with valueOf.
            putStringArrayList(CONTENT_TYPES, contentTypes.mapTo(arrayListOf()) { it.name })
            putBoolean(IS_DIRECT, isDirect)
        }
    }

    fun sendAnalytics() {
        // For example, a start at 10000 and a send at 14500 give 4500 ms.
        val timeSpentOnViewMs = System.currentTimeMillis() - startingTime
        val pageName = getAnalyticName()

        with(analyticsManager) {
            if (pageName.isNotEmpty()) {
                val interstitialViewedParams = AnalyticsManager.mapOf(
                    "interstitial_name", pageName,
                    "time_on_screen", timeSpentOnViewMs
                )

                // Track interstitial viewed event
                trackGenericEvent(
                    "post_workout_interstitial_viewed",
                    interstitialViewedParams
                )
            }
        }
    }
}
