/*
 * Shows received friend requests and the user's friends in one list fed by LiveData from
 * FriendListViewModel. reload clears the adapter, resets the view model and requests the first
 * page. A scroll listener asks for more pages while no fetch is running and not all friends are
 * loaded. Each result replaces the pending rows and appends the active ones. Accepting a request
 * rebuilds the whole list, while denying one removes just that row. The view binding exists only
 * between onCreateViewSafe and onDestroyView, so callbacks that can arrive late read _binding
 * instead of binding.
 */
package com.velvadex.android.activity.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.friend.model.FriendItemUserModel
import com.velvadex.android.activity.friend.model.FriendsConverter
import com.velvadex.android.activity.friend.viewmodel.FriendListViewModel
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.FriendItemBinding
import com.velvadex.android.databinding.FriendsBinding
import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.user.User
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The user's friends: received friend requests first, which can be accepted or ignored, then the
 * friends themselves, loaded page by page as the list is scrolled.
 */
@AndroidEntryPoint
class FriendListFragment : Hilt_FriendListFragment() {

    /**
     * Set by Hilt when the fragment attaches, before any row is bound; onBindViewHolder loads the
     * round thumbnails with it.
     */
    @Inject
    lateinit var imageCache: ImageCache

    /**
     * Scoped to this fragment, so it outlives view recreation; its LiveData is observed again on
     * each new view.
     */
    private val viewModel: FriendListViewModel by viewModels()

    private var _binding: FriendsBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding, so only code that runs while the view exists
     * may use it.
     */
    private val binding get() = _binding!!

    /**
     * The adapter is a field, so it survives view recreation; reload, called from
     * onCreateViewSafe, empties it for each new view.
     */
    private val adapter = FriendListAdapter()

    /**
     * False while more pages of friends wait on the server.
     */
    private var allActiveFriendsLoaded = false
    /**
     * True from fetchNextPage until onFriendshipsFetched, error results included, so the scroll
     * listener cannot ask for the same page twice.
     */
    private var isFetching = false

    override fun getAnalyticsKey(): String = "friends"

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // Without this call the options menu callbacks below are never invoked and the add-friends
        // item does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FriendsBinding.inflate(inflater, container, false)
        hostActivity?.setContentTitle(R.string.friends)

        val layoutManager = LinearLayoutManager(inflater.context)
        binding.friendList.layoutManager = layoutManager
        binding.friendList.adapter = adapter
        binding.friendList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires when the last row is visible; for example, with 3 pending and 20 active
                // rows itemCount is 23, so position 22 triggers it. With no rows, -1 >= -1 also
                // holds.
                if (!isFetching && !allActiveFriendsLoaded && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    fetchNextPage()
                }
            }
        })
        // The refresh spinner this starts is stopped in onFriendshipsFetched, on success and on
        // error.
        binding.refreshLayout.setOnRefreshListener { reload() }

        binding.emptyView.configureText(R.string.no_friends, R.string.friend_search_suggest)
        binding.emptyView.configureButton(R.string.find_friends) { showFriendSearch() }
        // Stays hidden until a fetch result decides between the empty text and the no-connection
        // message.
        binding.emptyView.visibility = View.GONE

        viewModel.fetchFriendshipsResult.observe(viewLifecycleOwner) { onFriendshipsFetched(it) }
        // An accepted request becomes a friend, so the list is rebuilt from the first page instead
        // of moving the row.
        viewModel.acceptFriendship.observe(viewLifecycleOwner) { reload() }
        // A denied request only drops its own row; removePending matches ref.id against each
        // pending friendship's ref id.
        viewModel.denyFriendship.observe(viewLifecycleOwner) { ref ->
            adapter.removePending(ref.id)
            updateEmptyView()
        }
        viewModel.userProfilePolicyLevel.observe(viewLifecycleOwner) { level ->
            // A private profile has no friends list to show.
            if (level == Privacy.Level.PRIVATE) {
                binding.progressBar.visibility = View.GONE
            }
        }

        // Runs on every new view, so a recreated view starts from the first page again.
        reload()
        return binding.root
    }

    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenuSafe(menu, inflater)
        // This id is the one onOptionsItemSelectedSafe checks to open the friend search.
        menu.add(Menu.NONE, R.id.add_friends_menu_item, Menu.NONE, R.string.add_friends)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.add_friends_menu_item) {
            showFriendSearch()
            return true
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onDestroyView() {
        // Cancelled before the binding is cleared; a result that still arrives finds _binding null
        // in onFriendshipsFetched and is dropped.
        viewModel.cancelFetchFriendships()
        _binding = null
        super.onDestroyView()
    }

    private fun reload() {
        adapter.clear()
        allActiveFriendsLoaded = false
        viewModel.resetRefs()
        viewModel.requestProfilePolicyLevel()
        fetchNextPage()
    }

    private fun fetchNextPage() {
        isFetching = true
        // The spinner shows only for a first page; later pages load beneath rows that are already
        // visible.
        if (adapter.itemCount == 0) {
            binding.progressBar.visibility = View.VISIBLE
        }
        viewModel.fetchFriendships()
    }

    private fun onFriendshipsFetched(result: FriendListViewModel.FetchFriendshipsResult) {
        isFetching = false
        // isFetching is cleared before this check, so a result that lands after the view is gone
        // does not block the next view's fetches.
        val binding = _binding ?: return
        binding.progressBar.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false

        // On error the existing rows stay, and allActiveFriendsLoaded is left unchanged, so a
        // later scroll or refresh tries again.
        if (result.isFetchError) {
            if (adapter.itemCount == 0) {
                binding.emptyView.showNoConnectionMessage()
                binding.emptyView.visibility = View.VISIBLE
            }
            return
        }

        allActiveFriendsLoaded = result.allActiveFriendsLoaded
        // Rows are matched to users by fromUserEntityRef id; mapNotNull drops friendships whose
        // user is missing, so 5 friendships with 4 known users give 4 rows.
        val users = result.userMap ?: emptyMap()
        // Every fetch loads all pending requests again, but only the next page of friends.
        adapter.setPending(result.pendingFriendships.orEmpty().mapNotNull { friendship ->
            users[friendship.fromUserEntityRef.id]?.let { FriendRow(friendship, it, true) }
        })
        adapter.addActive(result.activeFriendships.orEmpty().mapNotNull { friendship ->
            users[friendship.fromUserEntityRef.id]?.let { FriendRow(friendship, it, false) }
        })
        // Called after both lists change, since a result can empty the pending rows.
        updateEmptyView()
    }

    private fun updateEmptyView() {
        val binding = _binding ?: return
        // Setting the text again replaces a no-connection message left by an earlier failed fetch.
        if (adapter.itemCount == 0) {
            binding.emptyView.configureText(R.string.no_friends, R.string.friend_search_suggest)
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }

    private fun showFriendSearch() {
        hostActivity?.show(FriendSearchFragment::class.java, null, false)
    }

    private fun showProfile(row: FriendRow) {
        hostActivity?.show(ProfileFragment::class.java, ProfileFragment.createArgs(row.user.ref), false)
    }

    /**
     * The display model is built once per row, and isPending decides whether the accept and ignore
     * buttons show.
     */
    private class FriendRow(val friendship: Friendship, val user: User, val isPending: Boolean) {
        val model = FriendItemUserModel(user, false)
    }

    private class FriendRowViewHolder(val binding: FriendItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Pending rows take the first positions and active rows follow them, and every position lookup
     * relies on that order.
     */
    private inner class FriendListAdapter : RecyclerView.Adapter<FriendRowViewHolder>() {
        private val pending = ArrayList<FriendRow>()
        private val active = ArrayList<FriendRow>()

        fun clear() {
            pending.clear()
            active.clear()
            notifyDataSetChanged()
        }

        /**
         * A full refresh, because a new pending count shifts the position of every active row.
         */
        fun setPending(rows: List<FriendRow>) {
            pending.clear()
            pending.addAll(rows)
            notifyDataSetChanged()
        }

        fun addActive(rows: List<FriendRow>) {
            // Inserts after all current rows; with 2 pending and 10 active rows, 10 new rows fill
            // positions 12 to 21.
            val start = itemCount
            active.addAll(rows)
            notifyItemRangeInserted(start, rows.size)
        }

        fun removePending(friendshipId: String?) {
            // Pending rows come first, so their index is also the adapter position passed to
            // notifyItemRemoved.
            val index = pending.indexOfFirst { it.friendship.ref.id == friendshipId }
            if (index >= 0) {
                pending.removeAt(index)
                notifyItemRemoved(index)
            }
        }

        /**
         * For example, with 2 pending rows, position 5 gives active[3].
         */
        private fun rowAt(position: Int): FriendRow =
            if (position < pending.size) pending[position] else active[position - pending.size]

        override fun getItemCount(): Int = pending.size + active.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendRowViewHolder =
            FriendRowViewHolder(FriendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: FriendRowViewHolder, position: Int) {
            val row = rowAt(position)
            val itemBinding = holder.binding
            val context = itemBinding.root.context

            itemBinding.name.text = row.model.name?.let { FriendsConverter.textFromFormat(context, it) } ?: ""
            if (row.model.isLocationGone || row.model.location == null) {
                itemBinding.location.visibility = View.GONE
            } else {
                itemBinding.location.visibility = View.VISIBLE
                itemBinding.location.text = FriendsConverter.textFromFormat(context, row.model.location)
            }
            imageCache.loadRoundImage(itemBinding.thumbnail, row.model.thumbnailUrl)
            // The check mark is never used in this list, so it is hidden on every bind.
            itemBinding.pendingCheckMark.visibility = View.GONE

            val buttonsVisibility = if (row.isPending) View.VISIBLE else View.GONE
            itemBinding.accept.visibility = buttonsVisibility
            itemBinding.ignore.visibility = buttonsVisibility
            // Listeners are set again on every bind because holders are recycled between pending
            // and active rows; on active rows the buttons are hidden.
            itemBinding.accept.setOnClickListener { viewModel.acceptFriendRequest(row.friendship) }
            itemBinding.ignore.setOnClickListener { viewModel.deleteOrDenyFriendRequest(row.friendship) }
            itemBinding.root.setOnClickListener { showProfile(row) }
        }
    }

    companion object {
        @JvmStatic
        fun createArgs(): Bundle = Bundle()
    }
}
