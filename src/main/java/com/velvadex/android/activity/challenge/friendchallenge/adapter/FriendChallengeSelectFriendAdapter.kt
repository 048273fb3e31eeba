/*
 * Lists selectable friends and sends each row's click, with that row's model, to the listener
 * passed in. Rows are matched by object identity, and their contents are compared by equality.
 * reloadRowForFriend sends a payload, and the payload overload turns it into a refresh of the
 * selection icon instead of a full rebind.
 */
package com.velvadex.android.activity.challenge.friendchallenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.velvadex.android.activity.challenge.friendchallenge.viewholder.SelectFriendViewHolder
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemFriendSelectionBinding

class FriendChallengeSelectFriendAdapter(
    private val imageCache: ImageCache,
    private val onItemClickListener: (FriendChallengeSelectFriendsViewModel.FriendSelectModel) -> Unit
) : ListAdapter<FriendChallengeSelectFriendsViewModel.FriendSelectModel, SelectFriendViewHolder>(
    object : DiffUtil.ItemCallback<FriendChallengeSelectFriendsViewModel.FriendSelectModel>() {
        override fun areItemsTheSame(
            oldItem: FriendChallengeSelectFriendsViewModel.FriendSelectModel,
            newItem: FriendChallengeSelectFriendsViewModel.FriendSelectModel
        ): Boolean = oldItem === newItem

        override fun areContentsTheSame(
            oldItem: FriendChallengeSelectFriendsViewModel.FriendSelectModel,
            newItem: FriendChallengeSelectFriendsViewModel.FriendSelectModel
        ): Boolean = oldItem == newItem
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectFriendViewHolder =
            SelectFriendViewHolder(
                ListItemFriendSelectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false),
                imageCache)

    override fun onBindViewHolder(holder: SelectFriendViewHolder, position: Int) {
        val model = getItem(position)
        // The click lambda captures the model bound at this moment, so it reports this row's
        // model.
        holder.bind(model) {
            onItemClickListener.invoke(model)
        }
    }

    override fun onBindViewHolder(
        holder: SelectFriendViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) =
        when {
            // A non-empty payload list only refreshes the selection icon. An empty one falls
            // through to the full bind.
            payloads.isNotEmpty() ->
                holder.updateSelectionIcon(getItem(position) as FriendChallengeSelectFriendsViewModel.FriendSelectModel)
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    fun reloadRowForFriend(position: Int) {
        // The position doubles as the payload, and any payload sends the bind down the icon-only
        // path.
        notifyItemChanged(position, position)
    }
}
