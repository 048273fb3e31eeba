package com.velvadex.android.stats.record

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.velvadex.android.R
import com.velvadex.android.databinding.FullRecordStatsBinding
import com.velvadex.android.databinding.OverflowStatsPageBinding
import com.velvadex.android.ui.widget.CircularPageIndicator
import com.velvadex.android.workout.UiInteractionCallback

/**
 * The stats of the record screen, in two forms: collapsed, a row over the map whose stats page
 * through one by one; expanded, full-screen pages of stats (the form coaching page first when
 * there is one, then the main page of up to five stats, then pages of three for the rest). A
 * locked view stays expanded, for activities without a map.
 */
class RecordStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding = FullRecordStatsBinding.inflate(LayoutInflater.from(context), this, true)

    private val pages = ArrayList<StatPage>()
    private var statItems: List<RecordStatItem> = emptyList()
    private var formCoachingPages: List<List<RecordStatItem>> = emptyList()
    private val fullStatsAdapter = FullStatsPagerAdapter()

    private var statsActionCallback: StatsActionCallback? = null
    private var statListener: RecordStatView.RecordStatListener? = null
    private var statPageListener: StatPageListener? = null
    private var statPageChangedListener: StatsPageChangedListener? = null
    private var interactionCallback: UiInteractionCallback? = null

    var isExpanded = false
        private set

    var isLocked = false
        private set

    val compactRecordStatsView: CompactRecordStatsView
        get() = binding.bottomPagerRow

    val pagerIndicatorView: CircularPageIndicator
        get() = binding.indicator

    val expandButton: ImageView?
        get() = binding.expandButton

    /**
     * The first form coaching page, null while the stats have none.
     */
    val formCoachingStatsView: FormCoachingStatsPage?
        get() = pages.firstOrNull { it is FormCoachingStatsPage } as FormCoachingStatsPage?

    val isShowingFormCoachingStatPage: Boolean
        get() = isExpanded && pages.getOrNull(binding.fullStatsPager.currentItem) is FormCoachingStatsPage

    val currentStatPageIndex: Int
        get() = binding.fullStatsPager.currentItem

    var currentStatPage: Int
        get() = binding.fullStatsPager.currentItem
        set(value) {
            binding.fullStatsPager.setCurrentItem(value.coerceIn(0, (pages.size - 1).coerceAtLeast(0)), false)
        }

    init {
        binding.fullStatsPager.adapter = fullStatsAdapter
        binding.fullStatsPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                statPageChangedListener?.onPageChanged()
            }
        })
        binding.indicator.setUiPageViewController(
            binding.fullStatsPager,
            R.drawable.selected_photo_page_dot,
            R.drawable.unselected_photo_page_dot
        )
        binding.expandButton.setOnClickListener { expandStatsView() }
        binding.collapseButton.setOnClickListener {
            if (!isLocked) {
                setExpanded(false)
                statsActionCallback?.onSwitchViewClicked(false)
            }
        }
        updateVisibility()
    }

    fun setStatsActionCallback(statsActionCallback: StatsActionCallback?) {
        this.statsActionCallback = statsActionCallback
        compactRecordStatsView.setStatsActionCallback(statsActionCallback)
    }

    fun setStatListener(statListener: RecordStatView.RecordStatListener?) {
        this.statListener = statListener
        compactRecordStatsView.setStatListener(statListener)
    }

    fun setStatPageListener(statPageListener: StatPageListener?) {
        this.statPageListener = statPageListener
    }

    fun setStatPageChangedListener(statPageChangedListener: StatsPageChangedListener?) {
        this.statPageChangedListener = statPageChangedListener
    }

    /**
     * Only the compact row's pager; a drag there stops its automatic paging.
     */
    fun setOnPagerTouchListener(pagerTouchListener: OnTouchListener?) {
        compactRecordStatsView.setOnPagerTouchListener(pagerTouchListener)
    }

    fun setInteractionCallback(interactionCallback: UiInteractionCallback?) {
        this.interactionCallback = interactionCallback
    }

    /**
     * The stats without a form coaching page.
     */
    fun setStatItems(statItems: List<RecordStatItem>) {
        setStatItems(statItems, emptyList())
    }

    /**
     * The stats, and the items of the form coaching pages that come before them, one list a page.
     */
    fun setStatItems(statItems: List<RecordStatItem>, formCoachingPages: List<List<RecordStatItem>>) {
        this.statItems = statItems
        this.formCoachingPages = formCoachingPages
        pages.clear()
        for (pageItems in formCoachingPages) {
            val page = FormCoachingStatsPage(context)
            page.setStatItems(pageItems, statListener)
            pages.add(page)
        }

        val mainPage = MainRecordStatsPage(context)
        mainPage.setListener(statListener)
        mainPage.setStatItems(statItems.take(MAIN_PAGE_SIZE))
        pages.add(ViewStatPage(mainPage))

        statItems.drop(MAIN_PAGE_SIZE).chunked(OVERFLOW_PAGE_SIZE).forEachIndexed { pageIndex, pageItems ->
            pages.add(buildOverflowPage(pageItems, MAIN_PAGE_SIZE + pageIndex * OVERFLOW_PAGE_SIZE))
        }

        fullStatsAdapter.notifyDataSetChanged()
        // An item shows its value on the last stat view it was given, so the collapsed row takes
        // the items after the full pages while it is the form shown.
        if (!isExpanded) {
            compactRecordStatsView.setStatItems(statItems)
        }
        updateVisibility()
    }

    fun setExpanded(expanded: Boolean) {
        val changed = isExpanded != (expanded || isLocked)
        isExpanded = expanded || isLocked
        if (changed) {
            setStatItems(statItems, formCoachingPages)
        } else {
            updateVisibility()
        }
    }

    /**
     * Expands as if the expand button was tapped.
     */
    fun expandStatsView() {
        if (!isExpanded) {
            setExpanded(true)
            statsActionCallback?.onSwitchViewClicked(true)
        }
    }

    fun lockExpanded(locked: Boolean) {
        isLocked = locked
        setExpanded(isExpanded || locked)
    }

    fun navigateToFirstStatPage() {
        binding.fullStatsPager.setCurrentItem(0, true)
    }

    /**
     * A workout started: the coaching tips make room for the stats.
     */
    fun onRecordStart() {
        for (page in pages) {
            if (page is FormCoachingStatsPage) {
                page.showCoachingTip(false)
            }
        }
    }

    fun updateView() {
        fullStatsAdapter.notifyDataSetChanged()
        updateVisibility()
    }

    private fun buildOverflowPage(items: List<RecordStatItem>, firstPosition: Int): StatPage {
        val pageBinding = OverflowStatsPageBinding.inflate(LayoutInflater.from(context))
        val statViews = listOf(pageBinding.statView1, pageBinding.statView2, pageBinding.statView3)
        statViews.forEachIndexed { index, statView ->
            val item = items.getOrNull(index)
            if (item == null) {
                statView.visibility = View.INVISIBLE
            } else {
                statView.position = firstPosition + index
                statView.listener = statListener
                interactionCallback?.let { statView.interactionCallback = it }
                item.setStatView(statView)
                item.start()
            }
        }
        return ViewStatPage(pageBinding.root)
    }

    private fun updateVisibility() {
        val expanded = isExpanded
        binding.fullStatsPager.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.indicator.visibility = if (expanded && pages.size > 1) View.VISIBLE else View.GONE
        binding.collapseButton.visibility = if (expanded && !isLocked) View.VISIBLE else View.GONE
        binding.bottomPagerRow.visibility = if (expanded) View.GONE else View.VISIBLE
        binding.compactRow.visibility = if (expanded) View.GONE else View.VISIBLE
        binding.expandButton.visibility = if (expanded) View.GONE else View.VISIBLE
    }

    /**
     * Told when a page of the full stats is made.
     */
    interface StatPageListener {
        fun onPageCreated(statPage: StatPage?)
    }

    /**
     * Told when the user turns to another page of the full stats.
     */
    interface StatsPageChangedListener {
        fun onPageChanged()
    }

    /**
     * A page that is just its view.
     */
    private class ViewStatPage(override val view: View) : StatPage {
        override fun onCreate(isRecording: Boolean) {
        }
    }

    private inner class FullStatsPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = pages.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = pages[position]
            (page.view.parent as? ViewGroup)?.removeView(page.view)
            container.addView(page.view)
            statPageListener?.onPageCreated(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView((`object` as StatPage).view)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean = (`object` as StatPage).view === view

        override fun getItemPosition(`object`: Any): Int {
            val index = pages.indexOf(`object`)
            return if (index >= 0) index else POSITION_NONE
        }
    }

    companion object {
        private const val MAIN_PAGE_SIZE = 5
        private const val OVERFLOW_PAGE_SIZE = 3
    }
}
