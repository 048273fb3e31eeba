/*
 * Lets the user pick friends for a friend challenge from a searchable list that can be refreshed
 * by swiping, driven by a fragment-scoped FriendChallengeSelectFriendsViewModel. When the view is
 * created, the fragment inflates the binding, tints the refresh spinner, attaches the adapter and
 * then subscribes to LiveData on its own view model and on two activity-scoped view models.
 * Whichever activity model emits is passed into the selection view model, and row taps go back to
 * it through the adapter callback. The view model answers with list, row, empty-view, snack bar
 * and search events, which this fragment only renders. The binding is valid only between
 * onCreateViewSafe and onDestroyView.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.adapter.FriendChallengeSelectFriendAdapter
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.activity.components.showUaSnackBar
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.friend.FriendSearchFragment
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.FragmentFriendChallengeCreateSelectFriendsBinding
import com.velvadex.android.ui.widget.EmptyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FriendChallengeSelectFriendsFragment : Hilt_FriendChallengeSelectFriendsFragment() {

    /**
     * Data binding, set in onCreateViewSafe and cleared in onDestroyView
     */
    private var _binding: FragmentFriendChallengeCreateSelectFriendsBinding? = null

    /**
     * Read only when the lazy adapter is first built in setupRecyclerView, so it must be injected
     * by then.
     */
    @Inject
    lateinit var imageCache: ImageCache

    /**
     * Holds the search view created in onCreateOptionsMenuSafe; setupMenu treats null as "no
     * search item on the menu" and only re-adds the menu in that case.
     */
    private var searchView: SearchView? = null

    /**
     * Fragment-scoped view model, so its state lives only as long as this fragment.
     */
    private val viewModel: FriendChallengeSelectFriendsViewModel by viewModels()
    /**
     * Activity-scoped and shared with other screens; declared nullable, so each use goes through a
     * safe call.
     */
    private val friendChallengeCreateViewModel: FriendChallengeCreateViewModel? by activityViewModels()
    private val friendChallengeDetailsViewModel: FriendChallengeDetailsViewModel? by activityViewModels()

    /**
     * Non-null view of _binding; it throws if touched before onCreateViewSafe or after
     * onDestroyView.
     */
    private val binding: FragmentFriendChallengeCreateSelectFriendsBinding
        get() = _binding!!

    /**
     * Adapter for recycler view, created lazily
     */
    private val adapter: FriendChallengeSelectFriendAdapter by lazy { createAdapter() }

    /**
     * Returning null gives this screen no analytics key.
     */
    override fun getAnalyticsKey(): String? =
        null

    /**
     * Each tapped row is handed to the view model, which reports the changed position back through
     * friendUpdatedEvent.
     */
    private fun createAdapter() = FriendChallengeSelectFriendAdapter(imageCache) { friendSelectModelItem ->
        viewModel.handleFriendSelectedAtPosition(friendSelectModelItem)
    }

    /**
     * The Void parameter only matches the event's type; the snack bar is anchored to the confirm
     * button.
     */
    private fun showInviteErrorSnackBar(v: Void?) {
        showUaSnackBar(
            binding.root,
            requireContext().getString(R.string.friend_challenge_create_invite_friends_error_message),
            binding.selectFriendConfirmButton
        )
    }

    /**
     * Configures the existing empty view in place and returns it. A null secondaryTitle becomes 0.
     */
    private fun configureEmptyContentView(
        content: FriendChallengeSelectFriendsViewModel.EmptyViewContent,
    ): EmptyView {
        return binding.selectFriendsEmptyView.apply {
            configureText(
                title = content.title,
                secondaryTitle = content.secondaryTitle ?: 0
            )
            configureButton(content.buttonTitle) {
                // In the error state the button retries loading friends; otherwise it opens
                // FriendSearchFragment through HostActivity.show.
                if (content.isError) {
                    viewModel.refreshCurrentUserFriends()
                } else {
                    HostActivity.show(
                        hostActivity,
                        FriendSearchFragment::class.java,
                        null,
                        true
                    )
                }
            }
        }
    }

    /**
     * Null emissions from the details model are ignored, so the view model only ever gets a real
     * model.
     */
    private fun onMyChallengeModelChanged(model: MyChallengeModel?) {
        model?.let {
            viewModel.handleModel(it)
        }
    }

    /**
     * Shown on the host activity's content_frame, not this fragment's root, and hostActivity!!
     * throws if the fragment is detached. The count both picks the plural form and fills the
     * format; for example, 3 gives the "other" form with 3 inserted.
     */
    private fun showInviteSuccessSnackBar(integer: Int) {
        val contentView = hostActivity!!.findViewById<View>(R.id.content_frame)
        showUaSnackBar(
            contentView,
            requireContext().resources.getQuantityString(
                R.plurals.friend_challenge_review_summary_invited_format,
                integer,
                integer
            )
        )
    }

    /**
     * A true event removes the search item, and a false one restores it.
     */
    private fun onClearSearchEvent(clear: Boolean) = setupMenu(clear)

    /**
     * Back is always consumed: the fragment pops itself from the parent manager and reports the
     * press as handled.
     */
    override fun onBackPressed() = true.also {
        (parentFragmentManager).popBackStack()
    }

    /**
     * Pops this screen first, then tells the create view model that the selection changed; if that
     * model is null, only the pop happens.
     */
    private fun onFriendsSelectedEvent(v: Void?) {
        parentFragmentManager.popBackStack()
        friendChallengeCreateViewModel?.handleFriendsSelectionUpdated()
    }

    private fun showNoFriendsSelectedSnackBar(v: Void?) {
        showUaSnackBar(
            binding.root,
            requireContext().getString(R.string.no_friends_selected),
            binding.selectFriendConfirmButton
        )
    }

    private fun onEmptyViewContentEvent(content: FriendChallengeSelectFriendsViewModel.EmptyViewContent) =
        configureEmptyContentView(content)

    private fun onSwipeRefresh() {
        viewModel.refreshCurrentUserFriends()
    }

    private fun onFriendUpdated(positionUpdated: Int) {
        adapter.reloadRowForFriend(positionUpdated)
    }

    private fun onCreateModelChanged(model: CreateFriendChallengeModel) {
        viewModel.handleModel(model)
    }

    /**
     * The !! means a null loading value throws instead of being treated as false.
     */
    private fun onLoadingChanged(loading: Boolean?) {
        binding.selectFriendSwipeRefreshLayout.isRefreshing = loading!!
    }

    private fun onFriendsListChanged(list: List<FriendChallengeSelectFriendsViewModel.FriendSelectModel>?) {
        adapter.submitList(list)
    }

    /**
     * The search item is added only when the action bar has a themed context, and the SearchView
     * is built with that context.
     */
    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenuSafe(menu, inflater)

        hostActivity?.supportActionBar?.themedContext?.let {
            val item = menu.add(getString(R.string.friend_challenge_create_search_friends_hint))
            item.icon =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_action_search)
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            item.actionView = SearchView(it).also { search ->
                searchView = search

                search.queryHint = getString(R.string.friend_challenge_create_search_friends_hint)

                // Change and submit both send the same text to the view model, so the list filters
                // on every keystroke, and returning true marks each event as handled.
                search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String?): Boolean {
                        viewModel.handleQueryTextUpdated(newText)
                        return true
                    }

                    override fun onQueryTextSubmit(query: String?): Boolean {
                        viewModel.handleQueryTextUpdated(query)
                        return true
                    }
                })

                // Collapses the action view and returns true, which consumes the close instead of
                // using the default behaviour.
                search.setOnCloseListener {
                    search.onActionViewCollapsed()
                    true
                }
            }
        }
    }

    /**
     * On clear, the query is reset while the listener is still attached, the reference is dropped
     * and the menu is removed. A false event rebuilds the menu only when no search view exists, so
     * repeated false events don't add duplicate items.
     */
    private fun setupMenu(clear: Boolean) {
        if (clear) {
            searchView?.setQuery(null, true)
            searchView = null
            this.setHasOptionsMenu(false)
            this.invalidateOptionsMenu()
        } else if (searchView == null) {
            this.setHasOptionsMenu(true)
            this.invalidateOptionsMenu()
        }
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the caller adds the returned root.
        _binding = FragmentFriendChallengeCreateSelectFriendsBinding.inflate(
            inflater, container, false
        )

        // A lifecycle owner is needed for the layout's bound LiveData expressions to update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        /**
         * Configure UA specific swipe refresh colors
         */
        val colorResIds = IntArray(1)
        // Resolves baselayer_ua against the Ua style with references followed, so data holds a
        // resolved value.
        val theme = TypedValue()
        ContextThemeWrapper(context, R.style.Ua).theme.resolveAttribute(
            R.attr.baselayer_ua,
            theme,
            true
        )

        // data is passed as a colour value, since setColorSchemeColors takes colours and not
        // resource ids, despite the array's name.
        colorResIds[0] = theme.data

        binding.selectFriendSwipeRefreshLayout.setColorSchemeColors(*colorResIds)

        setupRecyclerView()
        setupObservers()

        return binding.root
    }

    private fun setupRecyclerView() {
        binding.selectFriendRecyclerView.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so callbacks stop when the view, and with it
     * the binding, is destroyed. Either activity model may be null, in which case it is simply not
     * observed.
     */
    private fun setupObservers() {
        binding.selectFriendSwipeRefreshLayout.setOnRefreshListener {
            onSwipeRefresh()
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }
        friendChallengeCreateViewModel?.model?.observe(viewLifecycleOwner) {
            onCreateModelChanged(it)
        }
        friendChallengeDetailsViewModel?.model?.observe(viewLifecycleOwner) {
            onMyChallengeModelChanged(it)
        }
        viewModel.friendsList.observe(viewLifecycleOwner) {
            onFriendsListChanged(it)
        }
        viewModel.friendUpdatedEvent.observe(viewLifecycleOwner) {
            onFriendUpdated(it)
        }
        viewModel.friendsSelectedEvent.observe(viewLifecycleOwner) {
            onFriendsSelectedEvent(it)
        }
        viewModel.emptyViewContentEvent.observe(viewLifecycleOwner) {
            onEmptyViewContentEvent(it)
        }
        viewModel.showSelectFriendsSnackBarEvent.observe(viewLifecycleOwner) {
            showNoFriendsSelectedSnackBar(it)
        }
        viewModel.showInviteErrorSnackBarEvent.observe(viewLifecycleOwner) {
            showInviteErrorSnackBar(it)
        }
        viewModel.showInviteSuccessSnackBarEvent.observe(viewLifecycleOwner) {
            showInviteSuccessSnackBar(it)
        }
        viewModel.clearSearchEvent.observe(viewLifecycleOwner) {
            onClearSearchEvent(it)
        }
    }

    /**
     * The binding is released after the superclass teardown, so later binding access throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The title is set again on every start, so it is restored when this screen returns to the
     * front.
     */
    override fun onStartSafe() {
        hostActivity?.setContentTitle(R.string.friend_challenge_select_friends_title)
    }

    /**
     * The toolbar's home button pops the host activity's fragment manager, while back pops the
     * parent manager.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem?) = when (item?.itemId) {
        android.R.id.home -> true.also {
            hostActivity?.supportFragmentManager?.popBackStack()
        }
        else -> super.onOptionsItemSelectedSafe(item)
    }

    companion object {

        const val IS_EDITING_KEY = "IS_EDITING_KEY"

        /**
         * Builds arguments that store isEditing under IS_EDITING_KEY, defaulting to false.
         */
        fun createBundle(
            isEditing: Boolean = false
        ) = Bundle().also {
            it.putBoolean(IS_EDITING_KEY, isEditing)
        }

    }
}
