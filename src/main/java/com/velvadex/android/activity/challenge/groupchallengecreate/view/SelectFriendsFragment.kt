/*
 * Lists the user's friends so they can be invited to a group challenge. onCreateSafe obtains the
 * view model. onActivityCreatedSafe registers the search listener, starts observing the fetch
 * result, and then calls loadPage. A result refills friends, restores check marks from the shared
 * invite model, and lets showFriends rebuild shownFriends, which is the only list the adapter
 * reads. Taps change both the check mark and the invite list, and onDestroySafe cancels a fetch
 * still running.
 */
package com.velvadex.android.activity.challenge.groupchallengecreate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.challenge.friendchallenge.viewholder.SelectFriendViewHolder
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel.FriendSelectModel
import com.velvadex.android.activity.challenge.groupchallengecreate.viewmodel.SelectFriendsViewModel
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemFriendSelectionBinding
import com.velvadex.core.di.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The user's friends for a group challenge invite. A tap invites a friend while the challenge has
 * spots left, or takes the invite back; the search of the parent screen filters the list by name.
 */
class SelectFriendsFragment : BaseSelectFriendsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var imageCache: ImageCache

    /**
     * Assigned in onCreateSafe, which has to run before onActivityCreatedSafe, loadPage or
     * onDestroySafe touch it.
     */
    private lateinit var viewModel: SelectFriendsViewModel

    /**
     * Every friend from the last successful fetch. Only onFriendshipResult changes this list, so
     * search can narrow the view without a new fetch.
     */
    private val friends = ArrayList<FriendSelectModel>()
    private var shownFriends: List<FriendSelectModel> = emptyList()
    /**
     * The last search text. Null or blank shows every friend.
     */
    private var query: String? = null

    private val friendsAdapter = FriendsAdapter()
    override val adapter: RecyclerView.Adapter<*>
        get() = friendsAdapter

    override fun inject() = fragmentComponent.inject(this)

    override fun getAnalyticsKey(): String? = null

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SelectFriendsViewModel::class.java)
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
        addSearchClickListener(MySearchClickListener())
        // Observing with the view's lifecycle stops results once the view is gone. Observation
        // starts before loadPage triggers the first fetch.
        viewModel.fetchInitialFriendshipResult.observe(viewLifecycleOwner) { onFriendshipResult(it) }
        loadPage()
    }

    /**
     * Shows the progress bar until the observer receives the fetch result.
     */
    override fun loadPage() {
        setView(progressBar)
        viewModel.fetchInitialFriendship()
    }

    /**
     * Cancels the fetch before the base teardown runs.
     */
    override fun onDestroySafe() {
        viewModel.cancelFetchInitialFriendship()
        super.onDestroySafe()
    }

    /**
     * The exception is checked first, so a failed result shows the error variant of the no-content
     * view even if it also carries users. An absent or empty list shows the empty variant.
     */
    private fun onFriendshipResult(result: SelectFriendsViewModel.FetchInitialFriendshipResult) {
        val users = result.userEntityList?.all
        when {
            result.exception != null -> {
                setNoContentView(true)
                setView(noContentView)
            }
            users.isNullOrEmpty() -> {
                setNoContentView(false)
                setView(noContentView)
            }
            else -> {
                // Friends already invited from this screen keep their check mark after a reload.
                val invited = model.invitedUserIds
                friends.clear()
                // For example, with invited ids {7} and fetched friends 7 and 9, only friend 7
                // starts checked.
                users.mapTo(friends) { user -> FriendSelectModel(user).apply { isSelected = invited.contains(id) } }
                showFriends()
                setView(recyclerView)
            }
        }
    }

    private fun showFriends() {
        val filter = query
        // Without a filter, shownFriends is the friends list itself. With a filter it is a new
        // snapshot, so showFriends must run again after each reload. A search for "an" matches
        // "Dana" and "ANNA", and a friend with no name never matches.
        shownFriends = if (filter.isNullOrBlank()) {
            friends
        } else {
            friends.filter { it.friendName?.contains(filter, ignoreCase = true) == true }
        }
        // The filtered list can change in any way, so the whole list is redrawn.
        friendsAdapter.notifyDataSetChanged()
    }

    /**
     * A selected friend is always released; a new invite needs a spot left in the challenge.
     */
    private fun onFriendClicked(friend: FriendSelectModel, holder: SelectFriendViewHolder) {
        // If no spots are left, a tap on an unchecked friend changes nothing.
        if (friend.isSelected) {
            friend.isSelected = false
            removeUserInvite(friend.id)
        } else if (hasSpotsLeft()) {
            friend.isSelected = true
            addUserInvite(friend.id)
        }
        // The icon is redrawn in every case, including a refused tap, so it always matches
        // isSelected.
        holder.updateSelectionIcon(friend)
    }

    private inner class FriendsAdapter : RecyclerView.Adapter<SelectFriendViewHolder>() {
        override fun getItemCount(): Int = shownFriends.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectFriendViewHolder =
            SelectFriendViewHolder(
                ListItemFriendSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                imageCache
            )

        override fun onBindViewHolder(holder: SelectFriendViewHolder, position: Int) {
            val friend = shownFriends[position]
            // The click lambda captures this friend and holder at bind time, so a later filter
            // change does not redirect the tap to another row.
            holder.bind(friend) { onFriendClicked(friend, holder) }
        }
    }

    private inner class MySearchClickListener : SearchClickListener {
        override fun onSearchChanged(query: String?) {
            // Qualified because the parameter has the same name as the fragment's field.
            this@SelectFriendsFragment.query = query
            showFriends()
        }

        override fun onSearchRemoved() {
            query = null
            showFriends()
        }
    }
}
