package com.velvadex.android.activity.challenge.friendchallenge.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemFriendSelectionBinding

/**
 * A friend that can be picked for a challenge; the whole row toggles the selection.
 */
class SelectFriendViewHolder(
    private val binding: ListItemFriendSelectionBinding,
    private val imageCache: ImageCache
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: FriendChallengeSelectFriendsViewModel.FriendSelectModel, onClick: () -> Unit) {
        binding.imageCache = imageCache
        binding.model = model
        binding.friendSelectionIndicatorImageView.visibility = View.VISIBLE
        updateSelectionIcon(model)
        binding.root.setOnClickListener { onClick() }
        binding.executePendingBindings()
    }

    /**
     * Redraws only the indicator, for a selection change that leaves the rest of the row as it is.
     */
    fun updateSelectionIcon(model: FriendChallengeSelectFriendsViewModel.FriendSelectModel) {
        binding.friendSelectionIndicatorImageView.setImageResource(model.getSelectionIcon())
    }
}
