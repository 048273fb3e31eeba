package com.velvadex.android.activity.friend

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.velvadex.android.activity.friend.model.FriendItemUserModel
import com.velvadex.android.activity.friend.viewmodel.SuggestedFriendsViewModel
import com.velvadex.android.common.ImageCache

/**
 * The pages of suggested friends. Each row reports taps and friend requests to the view model,
 * which marks a requested row pending and asks for that position to be rebound.
 */
class SuggestedFriendsAdapter(
    private val viewModel: SuggestedFriendsViewModel,
    private val imageCache: ImageCache
) : PagingDataAdapter<FriendItemUserModel, FriendSearchItemViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendSearchItemViewHolder =
        FriendSearchItemViewHolder(parent, imageCache, viewModel)

    override fun onBindViewHolder(holder: FriendSearchItemViewHolder, position: Int) {
        // Placeholders are disabled in the pager, so a loaded position always has its item.
        getItem(position)?.let { holder.bind(it) }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FriendItemUserModel>() {
            override fun areItemsTheSame(oldItem: FriendItemUserModel, newItem: FriendItemUserModel): Boolean =
                oldItem.userRef.id == newItem.userRef.id

            override fun areContentsTheSame(oldItem: FriendItemUserModel, newItem: FriendItemUserModel): Boolean =
                oldItem == newItem
        }
    }
}
