package com.velvadex.android.activity.challenge.friendchallenge.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel.ParticipationRow.SectionTitle
import com.velvadex.android.databinding.ListItemFriendChallengeParticipantSectionHeaderBinding

/**
 * A section title between groups of participants, such as the joined and the invited friends.
 */
class FriendChallengeParticipantSectionHeaderViewHolder(
    private val binding: ListItemFriendChallengeParticipantSectionHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(sectionTitle: SectionTitle) {
        binding.root.setText(sectionTitle.title)
    }
}
