package com.velvadex.android.activity.challenge.friendchallenge.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemFriendSelectionBinding

/**
 * A friend on the review step: avatar, name and location only. The selection indicator is hidden,
 * since the friends listed here are already chosen.
 */
class ReviewFriendViewHolder(
    private val binding: ListItemFriendSelectionBinding,
    private val imageCache: ImageCache
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: FriendReviewModel) {
        binding.imageCache = imageCache
        binding.model = model
        binding.friendSelectionIndicatorImageView.visibility = View.GONE
        binding.executePendingBindings()
    }
}
