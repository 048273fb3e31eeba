package com.velvadex.android.activity.challenge.friendchallenge.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.challenge.friendchallenge.model.LeaderboardFriendReviewModel
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemFriendChallengeLeaderboardBinding

/**
 * One leaderboard row: rank, avatar, name and progress. A tap on the row hands its model to the
 * click listener.
 */
class LeaderboardViewHolder(
    private val binding: ListItemFriendChallengeLeaderboardBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        model: LeaderboardFriendReviewModel,
        imageCache: ImageCache,
        itemClickListener: (LeaderboardFriendReviewModel) -> Unit
    ) {
        binding.imageCache = imageCache
        binding.model = model
        binding.root.setOnClickListener { itemClickListener(model) }
        binding.executePendingBindings()
    }
}
