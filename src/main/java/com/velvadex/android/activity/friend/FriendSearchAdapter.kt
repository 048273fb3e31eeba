package com.velvadex.android.activity.friend

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.friend.model.FriendItemUserModel
import com.velvadex.android.common.ImageCache
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.user.User
import javax.inject.Inject

/**
 * The users found by a friend search. Pages of results are appended without repeating a user
 * already listed; a row whose friend request was sent shows it as pending.
 */
class FriendSearchAdapter @Inject constructor(
    private val imageCache: ImageCache
) : RecyclerView.Adapter<FriendSearchItemViewHolder>() {

    /** The search the rows belong to. */
    var query: String? = null

    private var listener: FriendSearchItemViewHolder.Listener? = null
    private val items = mutableListOf<FriendItemUserModel>()

    fun init(listener: FriendSearchItemViewHolder.Listener) {
        this.listener = listener
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /** Appends the users not listed yet, matched by their user id. */
    fun addUniqueList(users: EntityList<User>) {
        val listedIds = items.map { it.userRef.id }.toHashSet()
        val start = items.size
        for (user in users.all) {
            val id = user.ref?.id ?: continue
            if (listedIds.add(id)) {
                items.add(FriendItemUserModel(user, false))
            }
        }
        if (items.size > start) {
            notifyItemRangeInserted(start, items.size - start)
        }
    }

    /** Marks the row at position as having a pending friend request. */
    fun addRequestSent(position: Int) {
        if (position !in items.indices) return
        items[position].isPendingInvite = true
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendSearchItemViewHolder =
        FriendSearchItemViewHolder(parent, imageCache, requireNotNull(listener) { "init must be called first" })

    override fun onBindViewHolder(holder: FriendSearchItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
