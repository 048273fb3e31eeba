/*
 * Shows FriendReviewModel items in a RecyclerView: each row inflates the friend-selection layout
 * and is bound by a ReviewFriendViewHolder that gets the adapter's image cache. Lists passed to
 * submitList are diffed using model equality.
 */
package com.velvadex.android.activity.challenge.friendchallenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewholder.ReviewFriendViewHolder
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemFriendSelectionBinding

/**
 * Friend Challenge review step friends list adapter
 */
class FriendChallengeReviewFriendsAdapter(
    private val imageCache: ImageCache,
) : ListAdapter<FriendReviewModel, ReviewFriendViewHolder>(object :
    DiffUtil.ItemCallback<FriendReviewModel>() {
    /**
     * Identity uses full equality, so an item whose fields change counts as a removal plus an
     * insertion, not an in-place update.
     */
    override fun areItemsTheSame(oldItem: FriendReviewModel, newItem: FriendReviewModel): Boolean =
        oldItem == newItem

    /**
     * This runs only after areItemsTheSame returned true, so with equality in both checks it
     * always returns true.
     */
    override fun areContentsTheSame(
        oldItem: FriendReviewModel,
        newItem: FriendReviewModel
    ): Boolean =
        oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewFriendViewHolder {
        // The last argument is false because RecyclerView attaches the row to its parent itself.
        val binding = ListItemFriendSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every holder shares the one ImageCache passed to the constructor.
        return ReviewFriendViewHolder(binding, imageCache)
    }

    override fun onBindViewHolder(holder: ReviewFriendViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
