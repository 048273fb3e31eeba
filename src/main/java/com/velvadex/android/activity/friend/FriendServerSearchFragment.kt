/*
 * Shows server-side user search results for a keyword and lets the user send a friend request from
 * any result row. A search starts from the keyword in the fragment arguments or from submitting
 * the search view, and always goes through submitQuery. submitQuery clears the adapter, bumps
 * searchGeneration, cancels any pending fetch and asks for the first 20 matches;
 * MyFetchUserListCallback then chooses which of the progress bar, list or empty view is visible.
 * Row taps reach MyViewHolderItemListener, and MyCreateFriendCallback marks a row as requested
 * only if no newer search has replaced the list. The options menu switches between a plain search
 * icon and an expanded search view through showSearchView and invalidateOptionsMenu.
 */
package com.velvadex.android.activity.friend

import android.os.Bundle
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.R
import com.velvadex.android.activity.components.showUaSnackBar
import com.velvadex.android.activity.friend.model.FriendItemUserModel
import com.velvadex.android.activity.friend.model.FriendsConverter
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.UaExceptionHandler
import com.ua.zenvenix.CreateCallback
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.Request
import com.ua.zenvenix.UaException
import com.ua.zenvenix.UaRequestFailedException
import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.friendship.FriendshipManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.UserListRef
import com.fennora.baselayer.component.ui.widget.UAMessageView

import dagger.hilt.android.AndroidEntryPoint

import java.util.LinkedHashMap

import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class FriendServerSearchFragment : Hilt_FriendServerSearchFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var exceptionHandler: UaExceptionHandler

    @Inject
    lateinit var imm: InputMethodManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var friendSearchAdapterProvider: Provider<FriendSearchAdapter>

    @Inject
    lateinit var friendshipManager: FriendshipManager

    private lateinit var emptyView: UAMessageView
    private lateinit var friendSearchAdapter: FriendSearchAdapter
    /**
     * One callback instance serves every fetch, so it cannot tell queries apart; it relies on
     * older requests being cancelled in submitQuery.
     */
    private var fetchUserListCallback = MyFetchUserListCallback()
    private lateinit var overlayView: View
    /**
     * Holds the pending fetch so that a newer query can cancel it before starting its own.
     */
    private var fetchRequest: Request? = null
    /**
     * Incremented on each submit; friend request callbacks capture it so a late reply can tell
     * whether its row position still belongs to the list on screen.
     */
    private var searchGeneration = 0
    private lateinit var progressBar: ProgressBar

    private var query: String? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * False shows a search icon item; tapping that item sets it to true, and the rebuilt menu then
     * holds the expanded search view.
     */
    private var showSearchView: Boolean = false

    /**
     * Built on first access, which may be the keyboard call in submitQuery rather than menu
     * creation; it needs hostActivity for its themed context.
     */
    private val searchView: SearchView by lazy {
        createSearchView(this)
    }


    override fun getAnalyticsKey(): String =
        "friends_find_users"

    /**
     * The label carries the requested user's id, and the count is fixed at "1" because each tap
     * sends a single request.
     */
    private fun buildTrackSocialFriendRequestDimensions(userId: Long): MutableMap<String, Any?> {
        val linkedHashMap = LinkedHashMap<String, Any?>()
        linkedHashMap["label"] = userId
        linkedHashMap["number_of_friends_added"] = "1"
        return linkedHashMap
    }

    /**
     * These three helpers each leave exactly one of the progress bar, list and empty view visible.
     */
    private fun showEmptyView() {
        progressBar.visibility = View.GONE
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }

    private fun showNoDataView() {
        emptyView.configureText(R.string.noResults, 0)
        emptyView.configureButton(0, null)
        showEmptyView()
    }

    private fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.GONE
    }

    private fun showRecyclerView() {
        progressBar.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
    }

    /**
     * The adapter is cleared and the generation bumped before the new fetch, so replies to friend
     * requests made on the old list cannot mark rows of the new one.
     */
    private fun submitQuery(query: String) {
        friendSearchAdapter.clear()
        searchGeneration++
        friendSearchAdapter.query = query
        showProgressBar()

        // Cancelling keeps results of an earlier query from being appended to this one; the fetch
        // callback returns early on CLIENT_CANCELED, so the views stay as set here.
        if (fetchRequest != null) {
            fetchRequest!!.cancel()
            fetchRequest = null
        }

        // Asks for the first page of at most 20 users matching the query.
        val ref = UserListRef.getBuilder()
            .setQueryFilter(query)
            .setLimit(20)
            .setNextPage(0)
            .build()

        fetchRequest = userManager.fetchUserList(ref, fetchUserListCallback)

        imm.hideSoftInputFromWindow(searchView.windowToken, 0)
    }

    override fun onActivityCreatedSafe(bundle: Bundle?) {
        hostActivity?.setContentTitle(R.string.search_results)
    }

    override fun onCreateOptionsMenuSafe(menu: Menu, menuInflater: MenuInflater) {
        if (!showSearchView) {
            // 64018 is the id of the item that opens the search view
            val item = menu.add(Menu.NONE, 64018, 0, R.string.friendsSearch)
            item.setIcon(R.drawable.ic_search)
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            // In icon mode the search view is collapsed so it is not left expanded from an earlier
            // menu.
            searchView.onActionViewCollapsed()
        } else {
            val item = menu.add(getString(R.string.friendsSearch))
            item.setIcon(R.drawable.ic_search)
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            // Using the search view as the item's action view puts the text field directly in the
            // app bar.
            item.actionView = searchView
            searchView.onActionViewExpanded()
        }
    }

    override fun onCreateViewSafe(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        bundle: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.friendserversearch, viewGroup, false)
        recyclerView = view.findViewById(R.id.friend_search_list)
        emptyView = view.findViewById(R.id.empty_view)
        progressBar = view.findViewById(R.id.progress_bar)
        overlayView = view.findViewById(R.id.search_overlay_view)

        recyclerView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager
        friendSearchAdapter = friendSearchAdapterProvider.get()
        friendSearchAdapter.init(MyViewHolderItemListener())
        recyclerView.adapter = friendSearchAdapter
        setHasOptionsMenu(true)

        // A non-empty query means a search is expected, so the progress bar is shown; with no
        // query the no-results view is shown until something is submitted.
        val query = this.query
        if (query != null && query.length != 0) {
            showProgressBar()
        } else {
            showNoDataView()
        }
        return view
    }

    override fun onOptionsItemSelectedSafe(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // Switches the menu to search mode; returning showSearchView, now true, marks the item
            // as handled.
            64018 -> {
                showSearchView = true
                invalidateOptionsMenu()
                showSearchView
            }
            android.R.id.home -> onBackPressed()
            else -> super.onOptionsItemSelectedSafe(menuItem)
        }
    }

    /**
     * Reads the keyword passed through createArgs; a missing, null or empty keyword starts no
     * search and leaves the no-results view on screen.
     */
    override fun onViewCreatedSafe(view: View, bundle: Bundle?) {
        val bundle2 = arguments
        val str = if (bundle2 != null) {
            bundle2.getString(FriendServerSearchFragment.SEARCH_KEYWORD)
        } else {
            null
        }
        query = str
        if (str != null && str.length != 0) {
            submitQuery(query!!)
        }
    }

    inner class MyCreateFriendCallback(
        private val model: FriendItemUserModel,
        private val position: Int
    ) : CreateCallback<Friendship> {

        private val generation = searchGeneration

        private fun requestSent() {
            // The reply can arrive after the fragment is detached, when getString and context
            // could not be used.
            if (!isAdded) return
            val view = recyclerView
            val string = getString(R.string.friend_request_sent)
            val objArr = arrayOfNulls<Any>(1)
            objArr[0] = FriendsConverter.textFromFormat(context!!, model.name)
            showUaSnackBar(view, String.format(string, *objArr))
            // Position refers to the list that existed when the request was sent; after a new
            // search it would point at a different user.
            if (generation == searchGeneration) {
                friendSearchAdapter.addRequestSent(position)
            }
        }

        override fun onCreated(friendship: Friendship?, uaException: UaException?) {
            if (uaException == null) {
                requestSent()
            } else if (uaException is UaRequestFailedException && uaException.getResponseCode() == 409) {
                requestSent()
            } else {
                exceptionHandler.handleException(uaException)
            }
        }
    }

    inner class MyFetchUserListCallback : FetchCallback<EntityList<User>> {
        override fun onFetched(userEntityList: EntityList<User>?, uaException: UaException?) {
            // A cancelled fetch was replaced by a newer query, so its reply is dropped without
            // touching the views.
            if (uaException != null) {
                val exception = uaException as UaException
                if (exception.code == UaException.Code.CLIENT_CANCELED) {
                    return
                }
            }
            // Only a non-empty list reaches the adapter; the adapter was cleared in submitQuery,
            // so it starts from this query's results.
            if (uaException == null && userEntityList != null && !userEntityList.isEmpty) {
                friendSearchAdapter.addUniqueList(userEntityList)
                showRecyclerView()
            } else if (uaException != null) {
                exceptionHandler.handleException(uaException)
                emptyView.showNoConnectionMessage(
                    R.string.empty_no_connection_main, R.string.empty_no_connection_info
                )
                showEmptyView()
            } else {
                showNoDataView()
            }
        }
    }

    inner class MyOnQueryTextChangedListener : SearchView.OnQueryTextListener {
        /**
         * Typing alone starts no search; false leaves the event to the search view's default
         * handling.
         */
        override fun onQueryTextChange(str: String?): Boolean {
            return false
        }

        override fun onQueryTextSubmit(str: String): Boolean {
            // An empty submission starts no search but still hides the overlay.
            if (str.length > 0) {
                submitQuery(str)
            }
            overlayView.visibility = View.GONE
            return true
        }
    }

    inner class MyOnSearchClickListener : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, z: Boolean) {
            // The overlay is visible only while the search field has focus.
            overlayView.visibility = if (z) View.VISIBLE else View.GONE
        }
    }

    inner class MyViewHolderItemListener : FriendSearchItemViewHolder.Listener {
        override fun onFriendClicked(model: FriendItemUserModel) {
            hostActivity?.show(ProfileFragment::class.java, ProfileFragment.createArgs(model.userRef), false)
        }

        override fun onFriendRequest(model: FriendItemUserModel, position: Int) {
            // The request carries an empty string, and analytics is tracked at tap time, before
            // the server replies.
            friendshipManager.createNewFriendRequest(model.userRef, "", MyCreateFriendCallback(model, position))
            analyticsManager.trackSocialFriendRequest(
                buildTrackSocialFriendRequestDimensions(model.userRef.id.toLong())
            )
        }
    }

    companion object {
        /**
         * Argument key written by createArgs and read in onViewCreatedSafe.
         */
        private const val SEARCH_KEYWORD = "mmfsearch"

        @JvmStatic
        fun createSearchView(friendServerSearchFragment: FriendServerSearchFragment): SearchView {
            val searchView = SearchView(
                ContextThemeWrapper(
                    friendServerSearchFragment.hostActivity, R.style.AppBarSearchView
                ),
                null as AttributeSet?, 0
            )
            // Not iconified, so the text field is shown open rather than as a single icon.
            searchView.setIconifiedByDefault(false)
            searchView.queryHint =
                friendServerSearchFragment.getString(R.string.friends_search_view_query_hint)

            searchView.setOnQueryTextListener(friendServerSearchFragment.MyOnQueryTextChangedListener())
            searchView.setOnQueryTextFocusChangeListener(friendServerSearchFragment.MyOnSearchClickListener())

            // Clearing focus after the listeners are set hides the overlay and keeps the keyboard
            // closed until the user taps the field.
            searchView.clearFocus()
            return searchView
        }

        @JvmStatic
        fun createArgs(str: String?): Bundle {
            val bundle = Bundle()
            bundle.putString(SEARCH_KEYWORD, str)
            return bundle
        }
    }
}
