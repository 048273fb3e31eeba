/*
 * Displays leaderboard entries and hands each bound row the shared ImageCache and the click
 * listener, so the view holder sets up its own image loading and clicks.
 */
package com.velvadex.android.activity.challenge.friendchallenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.velvadex.android.activity.challenge.friendchallenge.model.LeaderboardFriendReviewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewholder.LeaderboardViewHolder
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemFriendChallengeLeaderboardBinding

class LeaderboardAdapter(
    private val imageCache: ImageCache,
    val itemClickListener: (LeaderboardFriendReviewModel) -> Unit
) : ListAdapter<LeaderboardFriendReviewModel, LeaderboardViewHolder>(
    object : DiffUtil.ItemCallback<LeaderboardFriendReviewModel>() {
        /**
         * Rows count as the same user when their userIds match, so a user whose data changed is
         * updated in place. Contents use full equality, so any changed field rebinds the row.
         */
        override fun areItemsTheSame(
            oldItem: LeaderboardFriendReviewModel,
            newItem: LeaderboardFriendReviewModel
        ): Boolean = oldItem.userId == newItem.userId

        override fun areContentsTheSame(
            oldItem: LeaderboardFriendReviewModel,
            newItem: LeaderboardFriendReviewModel
        ): Boolean = oldItem == newItem
    }
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LeaderboardViewHolder =
        LeaderboardViewHolder(
            ListItemFriendChallengeLeaderboardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) =
        holder.bind(getItem(position), imageCache, itemClickListener)
}
