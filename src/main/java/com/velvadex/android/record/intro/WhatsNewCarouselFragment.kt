/*
 * Shows a swipeable carousel of what's-new pages and swaps its page-dot indicator for a
 * get-started button on the last page. The view model is asked for items on every start and told
 * to close on every stop. Each list it emits reaches the observer registered at view creation, and
 * populateCarousel rebuilds the adapter and page listener from it. The pager, button and indicator
 * fields stay null until onViewCreatedSafe looks them up, so every use goes through safe calls.
 */
package com.velvadex.android.record.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import com.velvadex.android.record.intro.viewmodel.WhatsNewViewModel
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.CircularPageIndicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WhatsNewCarouselFragment : Hilt_WhatsNewCarouselFragment() {

    private val viewModel: WhatsNewViewModel by viewModels()
    private var viewPager: ViewPager? = null
    private var getStartedButton: Button? = null
    private var indicator: CircularPageIndicator? = null

    @Inject
    lateinit var imageCache: ImageCache

    companion object {
        @JvmStatic
        fun createArgs(): Bundle = Bundle()

        /**
         * A null list leaves the carousel unchanged. If the indicator view wasn't found, the
         * adapter is still set, but no page listener is added and the button's visibility is never
         * touched.
         */
        private fun populateCarousel(fragment: WhatsNewCarouselFragment, list: WhatsNewList?) {
            list?.let {
                val adapter = IntroPagerAdapter(
                    fragment.requireContext(),
                    fragment.imageCache,
                    list.items.toMutableList()
                )
                fragment.viewPager?.adapter = adapter
                fragment.indicator?.let { indicator ->
                    fragment.viewPager?.clearOnPageChangeListeners()
                    indicator.setUiPageViewController(
                        fragment.viewPager,
                        R.drawable.selected_whats_new_page_dot,
                        R.drawable.unselected_whats_new_page_dot
                    )
                    val pageListener = fragment.IndicatorPageChangeListener(adapter.count)
                    fragment.viewPager?.addOnPageChangeListener(pageListener)
                    // Called once by hand so the indicator and button match the current page
                    // before any swipe.
                    pageListener.onPageSelected(fragment.viewPager?.currentItem ?: 0)
                }

            }
        }
    }

    override fun getAnalyticsKey(): String {
        return "record_workout_carousel"
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        getHostActivity()?.apply {
            setContentTitle(R.string.whatsNewTitle)
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.cancel_icon_dark)
            }
        }

    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.whats_new_fragment, container, false)
        getHostActivity()?.setContentTitle(R.string.whatsNewTitle)

        // The observer is tied to the view lifecycle, so it stops receiving when the view is
        // destroyed and is registered afresh with each new view.
        initializeObservers()
        return v
    }

    override fun onStartSafe() {
        // This runs on every start, so coming back to the screen asks for the items again, and any
        // new list rebuilds the carousel.
        viewModel.fetchWhatsNewItems()
        getHostActivity()?.setShowBottomNav(showBottomNavigation())
    }

    override fun onStopSafe() {
        viewModel.closeWhatsNew()
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        viewPager = view.findViewById(R.id.introPager)
        // Keeps up to three pages on each side of the current one alive so their views aren't
        // recreated on nearby swipes.
        viewPager?.offscreenPageLimit = 3
        getStartedButton = view.findViewById(R.id.getStarted)
        getStartedButton?.setOnClickListener(MyOnGetStartedClickListener())
        indicator = view.findViewById(R.id.indicator)
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    private fun initializeObservers() {
        val whatsNewListObserver = Observer {
            list: WhatsNewList? -> populateCarousel(this@WhatsNewCarouselFragment, list)
        }
        viewModel.whatsNewList.observe(viewLifecycleOwner, whatsNewListObserver)
    }

    inner class MyOnGetStartedClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            getHostActivity()?.showDefaultHome()
        }
    }

    /**
     * numOfPages is raised to at least 1, so an empty adapter counts as one page: the init block
     * hides the indicator and shows the button at once.
     */
    inner class IndicatorPageChangeListener(var numOfPages: Int) : ViewPager.OnPageChangeListener {
        private val count: Int

        init {
            if (numOfPages < 1) {
                numOfPages = 1
            }
            count = numOfPages
            if (count == 1) {
                indicator?.visibility = View.GONE
                getStartedButton?.visibility = View.VISIBLE
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Nothing to do here
        }

        /**
         * With 4 pages, positions 0 to 2 show the indicator and hide the button, and position 3
         * shows the button instead.
         */
        override fun onPageSelected(position: Int) {
            viewPager?.currentItem = position
            if (position == count - 1) {
                indicator?.visibility = View.GONE
                getStartedButton?.visibility = View.VISIBLE
            } else {
                indicator?.visibility = View.VISIBLE
                getStartedButton?.visibility = View.GONE
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Nothing to do here
        }
    }
}
