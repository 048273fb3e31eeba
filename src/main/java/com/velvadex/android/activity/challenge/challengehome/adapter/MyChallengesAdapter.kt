/*
 * Adapts a paged stream of MyChallengeModel items to a RecyclerView with two row layouts: friend
 * challenges and all other challenges. getItemViewType maps each item's challenge type to an int,
 * onCreateViewHolder turns that int into the matching view holder, and onBindViewHolder fills the
 * holder and sends taps to itemSelectionCallback. DiffUtil matches rows by challengeId, so paging
 * updates rebind only the rows that changed. imageCache and sdkConfig are field-injected and must
 * be set before the first view holder is created.
 */
package com.velvadex.android.activity.challenge.challengehome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.challenge.challengehome.viewholder.FriendChallengeViewHolder
import com.velvadex.android.activity.challenge.challengehome.viewholder.MyChallengeViewHolder
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.common.ImageCache
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.databinding.ListItemFriendChallengeBinding
import com.velvadex.android.databinding.ListItemMyChallengeBinding
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MyChallengesAdapter @Inject constructor(
    private val itemSelectionCallback: (MyChallengeModel) -> Unit
) : PagingDataAdapter<MyChallengeModel, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<MyChallengeModel>() {
    /**
     * Rows with the same challengeId count as the same item. areContentsTheSame then uses equals
     * to decide whether that row needs a rebind.
     */
    override fun areItemsTheSame(oldModel: MyChallengeModel, newModel: MyChallengeModel): Boolean {
        return oldModel.challengeId == newModel.challengeId
    }

    override fun areContentsTheSame(
        oldModel: MyChallengeModel,
        newModel: MyChallengeModel
    ): Boolean {
        return oldModel == newModel
    }
}) {
    // Because this is lateinit, reading it before injection throws
    // UninitializedPropertyAccessException, and onCreateViewHolder reads both injected fields.
    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var sdkConfig: UacfSdkConfig

    // Both click handlers ignore the tapped view and pass the model to itemSelectionCallback.
    private fun onFriendChallengeClicked(viewModel: MyChallengeModel, largeImageView: View) {
        itemSelectionCallback(viewModel)
    }

    private fun onMyChallengeClicked(viewModel: MyChallengeModel, largeImageView: View) {
        itemSelectionCallback(viewModel)
    }

    // A null item, such as a paging placeholder, or a null challenge type gives 0.
    // onCreateViewHolder treats 0 like any value other than 1, as a non-friend row.
    override fun getItemViewType(position: Int): Int {
        val itemVM: ChallengeModel? = getItem(position)
        return itemVM?.challengeType?.rawValue ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem also tells the paging library which position is being read, which can start
        // loading more pages. For a null item nothing is bound, so the row keeps its previous
        // content and listener.
        getItem(position)?.let {
            when (holder) {
                is FriendChallengeViewHolder -> {
                    holder.configureWithFriendChallenge(it)
                    // The listener captures this bind's model, and the next bind of this holder
                    // replaces it.
                    holder.itemView.setOnClickListener { view ->
                        onFriendChallengeClicked(
                            it,
                            view
                        )
                    }
                }

                is MyChallengeViewHolder -> {
                    holder.configure(it)
                    holder.itemView.setOnClickListener { view ->
                        onMyChallengeClicked(
                            it,
                            view
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 is the friend challenge type
        return if (viewType == 1) {
            ListItemFriendChallengeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let {
                FriendChallengeViewHolder(imageCache, sdkConfig, it)
            }
        } else {
            ListItemMyChallengeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let {
                MyChallengeViewHolder(imageCache = imageCache, binding = it)
            }
        }
    }
}
