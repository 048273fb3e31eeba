/*
 * Lets the user pick an activity type from two pager tabs, a top list and a full category tree, or
 * from a text search, and hands the pick back to the host as a RESULT_OK intent extra. On every
 * start the view model rebuilds both lists, and observers feed them into the pager adapter's two
 * ActivityTypesListFragment pages and into allActivityTypes, which search filters by localized
 * name. Taps from list pages and search rows reach Binder: a leaf or forced pick goes to the view
 * model, whose activityTypeSelected emission finishes the fragment, while a category is pushed on
 * parentActivityTypeStack and the full page is redrawn with its children. Back navigation pops
 * that stack and restores the matching title, tabs and search state, and analytics record tab
 * switches, time per tab, category taps and search opening.
 */
package com.velvadex.android.activity.activitytype

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.velvadex.android.R
import com.velvadex.android.activity.activitytype.viewmodel.ActivityTypesViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.databinding.WorkoutactivitiesBinding
import com.velvadex.android.ui.widget.MenuItemIconCompat
import com.ua.zenvenix.activitytype.ActivityType
import com.fennora.baselayer.component.tablayout.UATabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Stack
import javax.inject.Inject

@AndroidEntryPoint
class ActivityTypesFragment : Hilt_ActivityTypesFragment(), ActivityTypesListFragment.BinderProvider {
    private val viewModel: ActivityTypesViewModel by viewModels()

    /**
     * Holds the latest emission of viewModel.activityList; it stays empty until the first
     * emission, and search and onQueryClose do nothing while it is empty.
     */
    private val allActivityTypes: MutableList<ActivityTypeListItemModel>? = mutableListOf()

    // A null entry on top marks that the search results are showing
    private val parentActivityTypeStack = Stack<ActivityType?>()

    /**
     * Created in onCreateViewSafe; listeners reach it through a safe call, so events arriving
     * while it is null are dropped.
     */
    private var binder: Binder? = null

    private var pagerAdapter: MyFragmentPagerAdapter? = null

    private var tabLayout: UATabLayout? = null

    private var _binding: WorkoutactivitiesBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateViewSafe, because _binding is null there.
     */
    private val binding get() = _binding!!

    private var searchView: SearchView? = null

    /**
     * Passed to viewModel.selectActivity with each final selection.
     */
    private var saveToRecentlyUsed = false

    /**
     * Passed to every full-list update so that page can offer an any-type entry.
     */
    private var anyTypeAvailable = false

    /**
     * Chooses which shape onCreateOptionsMenuSafe gives the search item.
     */
    private var showSearchView = false

    /**
     * Set from elapsedTime on start and on each tab switch; it is the base for time_on_screen and
     * for screen-view reports.
     */
    private var startTime: Long = 0

    /**
     * Screen name of the tab being timed; it is null after restoring onto tab 1 until a page
     * change sets it, so no screen view is sent before then.
     */
    private var previousScreenName: String? = null

    private var lastRecentlyUsedActivityType: ActivityType? = null

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var adapter: SimpleActivityTypesAdapter

    override fun createBinder(): Binder {
        return Binder()
    }

    override fun getAnalyticsKey(): Nothing? {
        return null
    }

    public override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
    }

    /**
     * Returns true when it consumed the back step. Example: stack [Running, Trail] pops Trail, the
     * full page shows Running's children and the title becomes Running's name; an emptied stack
     * brings back the menu, the tabs and the default title.
     */
    override fun onBackPressed(): Boolean {
        if (parentActivityTypeStack.isNotEmpty()) {
            parentActivityTypeStack.pop()
            // The new top becomes the current parent; null covers both the root level and a stack
            // that is now empty.
            val peek = if (parentActivityTypeStack.isNotEmpty()) parentActivityTypeStack.peek() else null
            if (peek == null) {
                setHasOptionsMenu(true)
                tabLayout?.visibility = View.VISIBLE
                hideSearchView()
            }

            pagerAdapter?.updateFullList(peek)
            if (peek != null) {
                hostActivity?.setContentTitle(viewModel.getNameLocale(peek))
            } else {
                hostActivity?.setContentTitle(R.string.activity_type_prompt)
            }

            if (parentActivityTypeStack.isEmpty() && showSearchView) {
                return false
            }
            return true
        }

        return false
    }

    /**
     * When search is off, this adds a plain icon item with id R.id.search, whose tap goes to
     * onOptionsItemSelectedSafe. When it is on, it adds an item carrying a SearchView and expands
     * it at once.
     */
    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        if (!showSearchView) {
            val groupId = 0
            val itemId = R.id.search
            val order = 0
            val titleId = R.string.gearSearch
            val item = menu.add(groupId, itemId, order, titleId)
            MenuItemIconCompat.setIcon(context, item, R.drawable.ic_search)
            MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_ALWAYS)

            searchView?.onActionViewCollapsed()
        } else {
            if (searchView == null) {
                // Built only on the first expansion and reused afterwards; its listeners route
                // query text, close and focus events to Binder.
                searchView = SearchView(ContextThemeWrapper(hostActivity, R.style.AppBarSearchView), null, 0)
                searchView?.apply {
                    setIconifiedByDefault(false)
                    queryHint = getString(R.string.search_activities)
                    setOnQueryTextListener(MyOnQueryTextChangedListener())
                    setOnCloseListener(MyOnSearchCloseListener())
                    setOnQueryTextFocusChangeListener(MyOnSearchClickListener())
                    clearFocus()
                }
            }
            menu.add(getString(R.string.search_activities)).apply {
                setIcon(R.drawable.ic_search)
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setActionView(searchView)
            }

            searchView?.onActionViewExpanded()
        }
    }

    /**
     * Flags come from arguments on first creation and from saved state afterwards, using the same
     * keys that onSaveInstanceStateSafe writes; a missing argument reads as false.
     */
    override fun onCreateSafe(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)

        if (savedInstanceState == null) {
            saveToRecentlyUsed = (arguments?.getBoolean(ARG_SAVE_SELECTED_ACTIVITY_RECENTLY_USED) ?: false)

            anyTypeAvailable = (arguments?.getBoolean(ARG_ANY_TYPE_AVAILABLE) ?: false)
        } else {
            saveToRecentlyUsed = savedInstanceState.getBoolean(ARG_SAVE_SELECTED_ACTIVITY_RECENTLY_USED)
            anyTypeAvailable = savedInstanceState.getBoolean(ARG_ANY_TYPE_AVAILABLE)
        }
    }

    /**
     * setupTabs must run after inflation because it attaches the adapter and listener to
     * binding.pager.
     */
    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        _binding = WorkoutactivitiesBinding.inflate(inflater, container, false)
        hostActivity?.setContentTitle(R.string.activity_type_prompt)
        tabLayout = hostActivity?.tabLayout
        setupTabs()
        binder = Binder()

        adapter.init(ViewHolderListener())

        // The tab restored from the TAB key; 0, the top tab, when there is no saved state.
        val pagerIndex = savedInstanceState?.getInt(TAB, 0) ?: 0

        binding.apply {
            pager.currentItem = pagerIndex
        }

        // Only the top tab starts being timed here; tab 1 waits for a page change.
        previousScreenName = if (pagerIndex == 0) {
            PAGE_SCREEN_NAME_TOP
        } else {
            null
        }
        hostActivity?.setToolbarScrollBehaviour(true)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Picking search flips showSearchView and invalidates the menu, so onCreateOptionsMenuSafe
     * rebuilds it with the SearchView. Home returns whatever onBackPressed reports.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.search -> {
                showSearchView = true
                invalidateOptionsMenu()
                showSearchView
            }
            android.R.id.home -> {
                onBackPressed()
            }
            else -> {
                super.onOptionsItemSelectedSafe(item)
            }
        }
    }

    /**
     * The pager position saved under TAB is the one onCreateViewSafe reads back.
     */
    override fun onSaveInstanceStateSafe(outState: Bundle) {
        super.onSaveInstanceStateSafe(outState)
        outState.putBoolean(ARG_SAVE_SELECTED_ACTIVITY_RECENTLY_USED, saveToRecentlyUsed)
        outState.putBoolean(ARG_ANY_TYPE_AVAILABLE, anyTypeAvailable)
        outState.putInt(TAB, binding.pager.currentItem)
    }

    override fun onStartSafe() {
        // Observers are registered once per view against viewLifecycleOwner, and both lists are
        // rebuilt on every start.
        startTime = elapsedTime
        // Results arrive asynchronously through the topActivities and activityList observers, not
        // as return values.
        viewModel.buildTopActivities(resources.getStringArray(R.array.top_activities))
        viewModel.setupFullActivityTypes()
    }

    /**
     * Reports how long the current tab was on screen since startTime.
     */
    override fun onStopSafe() {
        super.onStopSafe()

        previousScreenName?.let {
            sendScreenViewedAnalytics(it, startTime)
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner here, so they stop with the view; the search list
     * uses the injected adapter shared with ViewHolderListener.
     */
    public override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        initializeObservers()
        binding.searchResultsList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@ActivityTypesFragment.adapter
        }
    }

    /**
     * Case-insensitive substring match on localizedName that keeps input order. Example: "run"
     * keeps "Running" and "Trail Run". An empty query keeps every entry, since every string
     * contains "".
     */
    private fun getQueryResults(query: String, activityTypes: List<ActivityTypeListItemModel>): ArrayList<ActivityTypeListItemModel> {
        val filteredModelList = ArrayList<ActivityTypeListItemModel>()
        for (model in activityTypes) {
            val text = model.localizedName
            if (text.contains(query, ignoreCase = true)) {
                filteredModelList.add(model)
            }
        }

        return filteredModelList
    }

    /**
     * Clears the query without submitting, hides the keyboard, swaps the search list back for the
     * tabs and invalidates the menu so the plain icon returns.
     */
    private fun hideSearchView() {
        showSearchView = false
        searchView?.setQuery("", false)
        searchView?.clearFocus()
        tabLayout?.visibility = View.VISIBLE
        binding.searchResultsList.visibility = View.GONE

        inputMethodManager.hideSoftInputFromWindow(searchView?.windowToken, 0)
        searchView?.onActionViewCollapsed()
        invalidateOptionsMenu()
    }

    /**
     * Each observer hands this fragment to a companion function along with the emitted value.
     */
    private fun initializeObservers() {
        viewModel.activityTypeSelected.observe(viewLifecycleOwner) { activityType ->
            returnSelectedActivity(this, activityType)
        }

        viewModel.topActivities.observe(viewLifecycleOwner) { activityTypes ->
            updateTopActivities(this, activityTypes)
        }

        viewModel.activityList.observe(viewLifecycleOwner) { activityTypes ->
            updateAllActivityTypes(this, activityTypes)
        }
    }

    /**
     * tabLayout belongs to the host activity, so its tabs are cleared and bound to this view's
     * pager each time the view is created.
     */
    private fun setupTabs() {
        tabLayout?.removeAllTabs()
        binding.pager.addOnPageChangeListener(MyPageChangeListener(tabLayout))
        pagerAdapter = MyFragmentPagerAdapter(childFragmentManager).also {
            binding.pager.adapter = it
        }
        tabLayout?.setupWithViewPager(binding.pager)
        tabLayout?.visibility = View.VISIBLE
    }

    /**
     * Shows the filtered list in place of the tabs with a label chosen by query and match count.
     */
    private fun updateQueryList(query: String, activityTypes: List<ActivityTypeListItemModel>) {
        val filteredModelList = getQueryResults(query, activityTypes)

        binding.searchResultsList.visibility = View.VISIBLE
        tabLayout?.visibility = View.GONE

        // An empty query shows all_activities. Otherwise three matches give search_results_label
        // formatted with 3, and no matches give empty_search_results_label formatted with the
        // query.
        val countString = when (query.length) {
            0 -> SpannableString(context!!.getString(R.string.all_activities))
            else -> {
                if (filteredModelList.size == 0) {
                    SpannableString(context!!.getString(R.string.empty_search_results_label, query)).apply {
                        // The colour span covers the last query.length characters. Example: a
                        // 17-character label for query "yo" is coloured from 15 to 17.
                        val index = this.length - query.length
                        setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.text_black)), index, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    SpannableString(context!!.getString(R.string.search_results_label, filteredModelList.size))
                }
            }
        }

        adapter.updateList(filteredModelList, null, false, false, countString)
    }

    /**
     * Holds two list fragments built once per adapter; getItem returns the same instances each
     * time, top at 0 and all at 1.
     */
    inner class MyFragmentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        private val fullList: ActivityTypesListFragment = ActivityTypesListFragment().apply {
            arguments = ActivityTypesListFragment.createArgs(true)
        }
        private val topList: ActivityTypesListFragment = ActivityTypesListFragment().apply {
            arguments = ActivityTypesListFragment.createArgs(false)
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed and rebuild it on
         * notifyDataSetChanged.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> getString(R.string.top)
                1 -> getString(R.string.all)
                else -> " "
            }
        }

        override fun getItem(position: Int): ActivityTypesListFragment {
            return if (position == 0) {
                topList
            } else {
                fullList
            }
        }

        /**
         * Fills the full page with root-level children (parent null) under the categories label.
         */
        fun setupFullList() {
            fullList.updateList(
                    viewModel.getChildren(null, allActivityTypes), null, true, anyTypeAvailable,
                    SpannableString(getString(R.string.categories))
            )
        }

        fun setupTopList(list: List<ActivityTypeListItemModel>?) {
            topList.updateList(list, null, false, false, SpannableString(getString(R.string.top_activities)))
        }

        /**
         * A null parent shows the root level again; no label is passed, unlike setupFullList.
         */
        fun updateFullList(parentActivityType: ActivityType?) {
            fullList.updateList(viewModel.getChildren(parentActivityType, allActivityTypes), parentActivityType, true, anyTypeAvailable, null)
        }
    }

    inner class Binder : ActivityTypesListFragment.Binder {

        /**
         * A null type is ignored. A leaf, or any type with forceSelect, is sent to the view model,
         * and the result returns through activityTypeSelected. A category is drilled into instead.
         */
        override fun onActivityTypeSelected(activityType: ActivityType?, forceSelect: Boolean) {
            if (activityType != null) {
                if (!activityType.hasChildren() || forceSelect) {
                    viewModel.selectActivity(activityType, saveToRecentlyUsed)
                } else {
                    pagerAdapter?.updateFullList(activityType)
                    // The children fill the full list's page, so a category tapped in the top list opens on it.
                    binding.pager.setCurrentItem(1, false)
                    parentActivityTypeStack.push(activityType)
                    tabLayout?.visibility = View.GONE
                    setHasOptionsMenu(false)
                    hostActivity?.setContentTitle(viewModel.getNameLocale(activityType))

                    // Only root categories are tracked, with the time since startTime.
                    if (activityType.isRoot) {
                        analyticsManager.trackGenericEvent("activity_category_tapped", AnalyticsManager.mapOf(
                                "screen_name", PAGE_SCREEN_NAME_DETAILED_ACTIVITES,
                                "time_on_screen", (elapsedTime - startTime)))
                    }
                }
            }
        }

        /**
         * Leaves search through onBackPressed only when a null is on top, meaning search results
         * are showing, and the list has loaded; onBackPressed pops that null.
         */
        override fun onQueryClose() {
            val activityTypes = allActivityTypes
            if (activityTypes != null && activityTypes.isNotEmpty() && parentActivityTypeStack.isNotEmpty() && parentActivityTypeStack.peek() == null) {
                onBackPressed()
            }
        }

        override fun onQueryOpened() {
            analyticsManager.trackGenericEvent("search_bar_tapped", AnalyticsManager.mapOf(
                    "screen_name", if (tabLayout != null && tabLayout?.selectedTabPosition == 0) PAGE_SCREEN_NAME_TOP else PAGE_SCREEN_NAME_ALL))
        }

        /**
         * Keeps exactly one null on top. Example: with stack [Running], typing "a" then "ab" gives
         * [Running, null] once, so a single back returns to Running's children.
         */
        override fun onQueryResultChange(newText: String) {
            val activityTypes = allActivityTypes
            if (activityTypes != null && activityTypes.isNotEmpty()) {
                if (parentActivityTypeStack.isEmpty()) {
                    parentActivityTypeStack.push(null)
                } else if (parentActivityTypeStack.peek() != null) {
                    parentActivityTypeStack.push(null)
                }

                updateQueryList(newText, activityTypes)
            }
        }
    }

    /**
     * Both callbacks refilter through Binder, and submit also hides the keyboard; returning true
     * marks the event handled.
     */
    inner class MyOnQueryTextChangedListener : SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(query: String): Boolean {
            binder?.onQueryResultChange(query)
            inputMethodManager.hideSoftInputFromWindow(searchView?.windowToken, 0)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            binder?.onQueryResultChange(newText)
            return true
        }
    }

    /**
     * Search-result rows pass isRoot as forceSelect, so a root row is selected directly even when
     * it has children.
     */
    inner class ViewHolderListener : ActivityTypeViewHolder.Listener {
        override fun onActivitySelected(activityType: ActivityType, isRoot: Boolean) {
            binder?.onActivityTypeSelected(activityType, isRoot)
        }
    }

    /**
     * Uses the fragment's tabLayout field, and calls super first so selectedTabPosition already
     * reflects the new page.
     */
    inner class MyPageChangeListener(tabLayout: UATabLayout?) : TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            val screenName = if (tabLayout != null && tabLayout?.selectedTabPosition == 0) {
                PAGE_SCREEN_NAME_TOP
            } else {
                PAGE_SCREEN_NAME_ALL
            }

            // Tags the tap with the tab being left, not the one being entered.
            val metaData = AnalyticsManager.mapOf(
                    "screen_name", previousScreenName
            )

            if (position == 0) {
                analyticsManager.trackGenericEvent("top_activities_tapped", metaData)
            } else {
                analyticsManager.trackGenericEvent("all_activities_tapped", metaData)
            }

            // The outgoing tab's screen view must be sent before startTime and previousScreenName
            // are overwritten. Example: switching to tab 1 logs all_activities_tapped with
            // top_activities_selection, then reports that top screen and starts timing the all
            // screen.
            previousScreenName?.let {
                sendScreenViewedAnalytics(it, startTime)
            }
            startTime = elapsedTime
            previousScreenName = screenName
        }
    }

    /**
     * Closing resets the filter to an empty query, showing all activities, rather than leaving
     * search; returning true tells SearchView the close was handled.
     */
    inner class MyOnSearchCloseListener : SearchView.OnCloseListener {

        override fun onClose(): Boolean {
            binder?.onQueryResultChange("")
            inputMethodManager.hideSoftInputFromWindow(searchView?.windowToken, 0)
            return true
        }
    }

    /**
     * Gaining focus shows the unfiltered search list and logs that search opened.
     */
    inner class MyOnSearchClickListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                binder?.onQueryResultChange("")
                binder?.onQueryOpened()
            }
        }
    }

    companion object {
        /**
         * Key callers read from the result intent to get the chosen ActivityType.
         */
        const val ARG_SELECTED_ACTIVITY = "ActivityTypesFragment.selectedActivity"
        private const val ARG_SAVE_SELECTED_ACTIVITY_RECENTLY_USED = "ActivityTypesFragment.saveToRecentlyUsed"
        private const val ARG_ANY_TYPE_AVAILABLE = "ActivityTypesFragment.anyTypeAvailable"
        private const val TAB = "tab"
        private const val PAGE_SCREEN_NAME_TOP = "top_activities_selection"
        private const val PAGE_SCREEN_NAME_ALL = "all_activities_selection"
        private const val PAGE_SCREEN_NAME_DETAILED_ACTIVITES = "detailed_activities"

        @JvmStatic
        fun createArgs(saveToRecentlyUsed: Boolean, anyTypeAvailable: Boolean): Bundle {
            val bundle = Bundle(3)
            bundle.putBoolean(ARG_SAVE_SELECTED_ACTIVITY_RECENTLY_USED, saveToRecentlyUsed)
            bundle.putBoolean(ARG_ANY_TYPE_AVAILABLE, anyTypeAvailable)
            return bundle
        }

        /**
         * A null emission is ignored. Otherwise the type is set as a RESULT_OK extra and the
         * fragment finishes.
         */
        private fun returnSelectedActivity(fragment: ActivityTypesFragment, activityType: ActivityType?) {
            if (activityType != null) {
                val intent = Intent()
                intent.putExtra(ARG_SELECTED_ACTIVITY, activityType)
                fragment.setResult(Activity.RESULT_OK, intent)
                fragment.finish()
            }
        }

        /**
         * A null list changes nothing; for a non-empty list, lastRecentlyUsedActivityType takes
         * the last entry.
         */
        private fun updateTopActivities(fragment: ActivityTypesFragment, activityTypes: List<ActivityTypeListItemModel>?) {
            if (activityTypes != null) {
                fragment.pagerAdapter?.setupTopList(activityTypes)

                if (activityTypes.isNotEmpty()) {
                    fragment.lastRecentlyUsedActivityType = activityTypes[activityTypes.size - 1].activityType
                }
            }

        }

        private fun updateAllActivityTypes(fragment: ActivityTypesFragment, activityTypes: List<ActivityTypeListItemModel>?) {
            if (activityTypes != null) {
                // Entries are replaced, not appended. Each emission of activityList, including
                // those that follow onStartSafe on every start, replaces the list already held.
                fragment.allActivityTypes?.clear()
                fragment.allActivityTypes?.addAll(activityTypes)
                // Redraws the full page at the root level, whatever parentActivityTypeStack holds.
                fragment.pagerAdapter?.setupFullList()
            }
        }
    }
}
