/*
 * Shows a mixed list of section headers and friend rows for a challenge's participants, with
 * ListAdapter diffing each new list. getItemViewType maps each row to its type's raw value.
 * onCreateViewHolder turns FRIEND into a friend holder and every other value into a header holder.
 * onBindViewHolder then casts the row back to the matching variant, and each friend holder
 * receives the shared ImageCache.
 */
package com.velvadex.android.activity.challenge.friendchallenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.challenge.friendchallenge.viewholder.FriendChallengeParticipantSectionHeaderViewHolder
import com.velvadex.android.activity.challenge.friendchallenge.viewholder.ReviewFriendViewHolder
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel.ParticipationRow
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel.ParticipationRow.Friend
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel.ParticipationRow.ParticipationType
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel.ParticipationRow.SectionTitle
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemFriendChallengeParticipantSectionHeaderBinding
import com.velvadex.android.databinding.ListItemFriendSelectionBinding

class FriendChallengeParticipantAdapter(
    private val imageCache: ImageCache
) : ListAdapter<ParticipationRow, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ParticipationRow>() {
        /**
         * Headers match only when their titles are the same object instance, not merely equal.
         * Friend rows match when their review models are equal, and rows of different kinds never
         * match.
         */
        override fun areItemsTheSame(oldItem: ParticipationRow, newItem: ParticipationRow): Boolean =
            when {
                oldItem is SectionTitle && newItem is SectionTitle ->
                    oldItem.title === newItem.title
                oldItem is Friend && newItem is Friend ->
                    oldItem.friendReviewModel == newItem.friendReviewModel
                else -> false
            }

        /**
         * Contents use the same tests as identity, so a friend row whose model changed counts as a
         * different item rather than a changed one.
         */
        override fun areContentsTheSame(oldItem: ParticipationRow, newItem: ParticipationRow): Boolean =
            when {
                oldItem is SectionTitle && newItem is SectionTitle ->
                    oldItem.title === newItem.title
                oldItem is Friend && newItem is Friend ->
                    oldItem.friendReviewModel == newItem.friendReviewModel
                else -> false
            }

    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Any view type other than FRIEND, including an unexpected value, gets a header
            // holder.
            ParticipationType.FRIEND.rawValue -> {
                ReviewFriendViewHolder(
                    ListItemFriendSelectionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false),
                    imageCache
                )
            }
            else -> { // section title rows
                FriendChallengeParticipantSectionHeaderViewHolder(
                    ListItemFriendChallengeParticipantSectionHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                )
            }
        }

    // A null row or a null type falls back to the header type.
    override fun getItemViewType(position: Int): Int =
        getItem(position)
            ?.type
            ?.rawValue ?: ParticipationType.SECTION_TITLE.rawValue



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the row at this position is not the variant the holder expects, the safe casts below
        // leave the holder unbound.
        val isFriendViewHolder = holder is ReviewFriendViewHolder

        when {
            isFriendViewHolder -> {
                (getItem(position) as? ParticipationRow.Friend)
                    ?.let { friend ->
                        (holder as ReviewFriendViewHolder).bind(friend.friendReviewModel)
                    }
            }
            holder is FriendChallengeParticipantSectionHeaderViewHolder -> {
                (getItem(position) as? ParticipationRow.SectionTitle)
                    ?.let { sectionTitle ->
                        (holder as FriendChallengeParticipantSectionHeaderViewHolder).bind(sectionTitle)
                    }
            }
        }
    }
}
