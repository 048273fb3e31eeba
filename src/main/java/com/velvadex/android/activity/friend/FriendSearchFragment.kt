/*
 * Hosts a two-page pager (suggested friends and invite) whose tabs live in the host activity's tab
 * layout, and optionally puts a search field in the toolbar. onCreateViewSafe builds the adapter,
 * which attaches itself to the pager and links the activity's tabs; it then restores the selected
 * page. Tapping the menu item with id 64018 sets showSearchView and rebuilds the menu, so
 * onCreateOptionsMenuSafe swaps in the expanded SearchView. Submitting a non-empty query opens
 * FriendServerSearchFragment, and the current page survives recreation under the "tab" key.
 */
package com.velvadex.android.activity.friend

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velvadex.android.R
import com.velvadex.android.activity.FriendSearchChoice
import com.velvadex.android.config.BaseFragment
import com.fennora.baselayer.component.tablayout.UATabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendSearchFragment : Hilt_FriendSearchFragment() {
    /**
     * Lazy, so the view is built on the first menu pass, once hostActivity is available to theme
     * it.
     */
    private val searchView: SearchView by lazy { createSearchView(this@FriendSearchFragment) }
    private var tabLayout: UATabLayout? = null
    private lateinit var viewPager: ViewPager
    private lateinit var friendFragmentPagerAdapter: FriendFragmentPagerAdapter
    /**
     * Starts false and is only set to true in this class, so once the search field has been shown,
     * every later menu rebuild shows it again.
     */
    private var showSearchView: Boolean = false

    override fun getAnalyticsKey(): String {
        return "friends_friending"
    }

    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        // The collapsed form adds the item with id 64018 so onOptionsItemSelectedSafe can
        // recognise the tap; the expanded form adds the item without that id and attaches the
        // search view as its action view.
        if (!showSearchView) {
            val searchItem = menu.add(0, 64018, 0, R.string.friendsSearch)
            searchItem.setIcon(R.drawable.ic_search)
            searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            searchView.onActionViewCollapsed()
        } else {
            val searchItem = menu.add(getString(R.string.friendsSearch))
            searchItem.setIcon(R.drawable.ic_search)
            searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            searchItem.actionView = searchView
            searchView.onActionViewExpanded()
        }
    }

    
    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_friend_search, container, false)
        
        val hostActivity = hostActivity
        if (hostActivity != null) {
            hostActivity.setContentTitle(R.string.friendsSearch)
        }
        // The tab layout belongs to the activity, so any tabs left from a previous screen are
        // removed before the adapter fills it again.
        val hostActivity2 = this.hostActivity
        tabLayout = hostActivity2?.tabLayout
        tabLayout
            ?.setVisibility(View.VISIBLE)
        tabLayout
            ?.removeAllTabs()
        viewPager = view.findViewById(R.id.pager)
        // The adapter's constructor sets itself on the pager, so the setCurrentItem calls below
        // apply to a pager that already has its two pages.
        friendFragmentPagerAdapter = FriendFragmentPagerAdapter(childFragmentManager, viewPager)
        if (savedInstanceState != null) {
            val position = savedInstanceState.getInt("tab", 0)
            viewPager.setCurrentItem(position)
        } else {
            viewPager.setCurrentItem(POSITION_SUGGESTED)
        }
        // The base listener keeps the tab indicator in step with swipes; the override also sets
        // toolbar scrolling. For example, page 1 (invite) gives false, and page 0 gives true only
        // if the suggested fragment reports isScrollable().
        viewPager.addOnPageChangeListener(object : TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val hostActivity = this@FriendSearchFragment.hostActivity
                if (hostActivity != null) {
                    val canScrollToolbar = position != POSITION_INVITE && friendFragmentPagerAdapter.getItem(POSITION_SUGGESTED) is SuggestedFriendsFragment && (friendFragmentPagerAdapter.getItem(POSITION_SUGGESTED) as SuggestedFriendsFragment).isScrollable()
                    hostActivity.setToolbarScrollBehaviour(canScrollToolbar)
                }
            }
        })
        setHasOptionsMenu(true)
        return view
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning showSearchView, which is now true, marks the tap as handled.
            64018 -> {
                showSearchView = true
                invalidateOptionsMenu()
                showSearchView
            }
            android.R.id.home -> onBackPressed()
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        outState.putInt("tab", viewPager.currentItem)
    }

    /**
     * Inner, so it can read the fragment's tabLayout and getString.
     */
    inner class FriendFragmentPagerAdapter(fm: FragmentManager, viewPager: ViewPager) : FragmentPagerAdapter(fm) {
        private var suggestedFriendsFragment: SuggestedFriendsFragment
        private val friendSearchChoice: FriendSearchChoice

        init {
            viewPager.adapter = this
            tabLayout?.setupWithViewPager(viewPager)
            friendSearchChoice = FriendSearchChoice()
            friendSearchChoice.arguments = FriendSearchChoice.createArgs()
            suggestedFriendsFragment = SuggestedFriendsFragment()
            suggestedFriendsFragment.arguments = SuggestedFriendsFragment.createArgs()
        }

        /**
         * POSITION_NONE tells the pager that every page has changed, so any data-set change
         * recreates all pages.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        /**
         * After recreation, the FragmentManager may hand back a restored fragment instead of the
         * one built in init; keeping it here makes getItem(POSITION_SUGGESTED) return the live
         * instance that the page listener queries.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            if (position == POSITION_SUGGESTED && fragment is SuggestedFriendsFragment) {
                suggestedFriendsFragment = fragment
            }
            return fragment
        }

        override fun getCount(): Int {
            return TAB_COUNT
        }

        /**
         * Every position other than 0 returns the invite choice fragment.
         */
        override fun getItem(position: Int): BaseFragment {
            return when (position) {
                POSITION_SUGGESTED -> suggestedFriendsFragment
                else -> friendSearchChoice
            }
        }

        override fun getPageTitle(position: Int): String {
            return when (position) {
                POSITION_SUGGESTED -> getString(R.string.suggested)
                POSITION_INVITE -> getString(R.string.invite)
                else -> " "
            }
        }
    }

    inner class MyOnQueryTextChangedListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Empty submissions open nothing, but true is still returned, so the search view
            // treats the query as handled either way.
            if (query.isNotEmpty()) {
                val bundle = FriendServerSearchFragment.createArgs(query)
                hostActivity?.show(FriendServerSearchFragment::class.java, bundle)
            }
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // False leaves text changes to the search view's default handling; results appear only
            // on submit.
            return false
        }
    }
    
    companion object {
        /**
         * Positions must stay below TAB_COUNT, since getCount reports exactly this many pages.
         */
        private const val TAB_COUNT = 2
        private const val POSITION_SUGGESTED = 0
        private const val POSITION_INVITE = 1

        fun createSearchView(fragment: FriendSearchFragment):SearchView {
            val searchView = SearchView(ContextThemeWrapper(fragment.hostActivity, R.style.AppBarSearchView), null, 0)
            // Not iconified, so the field shows fully expanded; clearFocus stops it from starting
            // out focused.
            searchView.setIconifiedByDefault(false)
            searchView.queryHint = fragment.getString(R.string.friends_search_view_query_hint)
            searchView.setOnQueryTextListener(fragment.MyOnQueryTextChangedListener())
            searchView.clearFocus()
            return searchView
        }
    }
}
