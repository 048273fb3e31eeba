/*
 * Binds a paged list of challenge history items into three row kinds: section headers, friend
 * challenges and brand challenges. Each item's type becomes the view type. That view type picks
 * the inflated binding. Binding then branches on the item's own subtype, and a tap hands that
 * row's model to onChallengeTapped. DIFF_CALLBACK lets paging updates rebind only rows whose key
 * or contents changed.
 */
package com.velvadex.android.activity.challenge.challengehistory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.challenge.challengehistory.viewholder.ChallengeHistorySectionViewHolder
import com.velvadex.android.activity.challenge.challengehistory.viewholder.FriendChallengeHistoryViewHolder
import com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryListItem
import com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryListItem.ChallengeHistoryType
import com.velvadex.android.activity.challenge.model.MyHistoryChallengeModel
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemBrandChallengeHistoryBinding
import com.velvadex.android.databinding.ListItemChallengeHistorySectionHeaderBinding
import com.velvadex.android.databinding.ListItemFriendChallengeHistoryBinding

/**
 * The challenge history list: year section headers, finished brand challenges with their
 * completed milestones, and finished friend challenges with the user's place.
 */
class ChallengeHistoryAdapter(
    private val imageCache: ImageCache,
    private val onChallengeTapped: (MyHistoryChallengeModel) -> Unit
) : PagingDataAdapter<ChallengeHistoryListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Placeholders (null items) take the brand layout and stay unbound until their item loads.
     */
    override fun getItemViewType(position: Int): Int =
        (getItem(position)?.type ?: ChallengeHistoryType.BRAND_CHALLENGE).rawValue

    /**
     * viewType is a ChallengeHistoryType rawValue. Any value other than section title or friend
     * challenge gets a brand holder, and that includes the brand value that placeholders map to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ChallengeHistoryType.SECTION_TITLE.rawValue -> ChallengeHistorySectionViewHolder(
                ListItemChallengeHistorySectionHeaderBinding.inflate(inflater, parent, false)
            )
            ChallengeHistoryType.FRIEND_CHALLENGE.rawValue -> FriendChallengeHistoryViewHolder(
                ListItemFriendChallengeHistoryBinding.inflate(inflater, parent, false)
            )
            else -> BrandChallengeHistoryViewHolder(
                ListItemBrandChallengeHistoryBinding.inflate(inflater, parent, false),
                imageCache
            )
        }
    }

    /**
     * The branch follows the item's class, not the holder's view type. Each holder is cast with
     * as?, so a holder of the wrong kind binds nothing instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ChallengeHistoryListItem.SectionTitle ->
                (holder as? ChallengeHistorySectionViewHolder)?.configureWithTitle(item)
            is ChallengeHistoryListItem.FriendChallenge ->
                (holder as? FriendChallengeHistoryViewHolder)?.configureWithfriendMyHistoryChallengeModel(item.model) {
                    // The lambda captures this bind's model. The holder replaces its click
                    // listener on every bind, so a tap reports the challenge currently shown in
                    // the row.
                    onChallengeTapped(item.model)
                }
            is ChallengeHistoryListItem.MyChallenge ->
                (holder as? BrandChallengeHistoryViewHolder)?.configure(item.model) {
                    onChallengeTapped(item.model)
                }
            null -> Unit
        }
    }

    /**
     * A finished brand challenge: hero image, goal, and up to four completed milestone badges
     * with a "+N" count for the rest.
     */
    private class BrandChallengeHistoryViewHolder(
        private val binding: ListItemBrandChallengeHistoryBinding,
        private val imageCache: ImageCache
    ) : RecyclerView.ViewHolder(binding.root) {

        fun configure(model: MyHistoryChallengeModel, onClick: () -> Unit) {
            binding.model = model
            binding.root.setOnClickListener { onClick() }

            // A recycled row may still hold the previous challenge's hero image, so each bind
            // either loads a new one or clears the view.
            val heroImageUri = model.brandMainImageUri
            if (heroImageUri == null) {
                // Also cancels a load still running for the row's previous challenge.
                imageCache.clear(binding.challengeHistoryItemHeroImageView)
            } else {
                imageCache.loadImage(binding.challengeHistoryItemHeroImageView, heroImageUri)
            }
            binding.challengeHistoryItemGoalTextView.text = model.goalProgress

            // There are four fixed slots, each shown or hidden on its own. For example, a model
            // with only first and second icon URIs shows two badges and leaves the third and
            // fourth GONE.
            loadMilestoneIcon(binding.challengeHistoryItemFirstIconImageView, model.firstCompletedMilestoneIconUri)
            loadMilestoneIcon(binding.challengeHistoryItemSecondIconImageView, model.secondCompletedMilestoneIconUri)
            loadMilestoneIcon(binding.challengeHistoryItemThirdIconImageView, model.thirdCompletedMilestoneIconUri)
            loadMilestoneIcon(binding.challengeHistoryItemFourthIconImageView, model.fourthCompletedMilestoneIconUri)

            // The count arrives as ready-made text. A null value hides the view, so a challenge
            // with four or fewer milestones shows no "+N".
            binding.challengeHistoryItemAdditionalMilestoneTextView.apply {
                text = model.additionalCompletedMilestoneCount
                visibility = if (model.additionalCompletedMilestoneCount == null) View.GONE else View.VISIBLE
            }
            // This flag is read directly from the model, apart from whether any icon URIs are set.
            binding.challengeHistoryNoMilestoneTextView.visibility =
                if (model.noMilestonesCompleted) View.VISIBLE else View.GONE
            // Applies the data-binding expressions for binding.model now rather than on the next
            // frame, so a recycled row doesn't briefly show the previous model's values.
            binding.executePendingBindings()
        }

        /**
         * An empty slot is hidden rather than left showing a recycled row's badge.
         */
        private fun loadMilestoneIcon(imageView: android.widget.ImageView, uri: String?) {
            if (uri == null) {
                imageView.setImageDrawable(null)
                imageView.visibility = View.GONE
            } else {
                // Visibility is restored first, because an earlier bind of this recycled view may
                // have hidden the slot.
                imageView.visibility = View.VISIBLE
                imageCache.loadImage(imageView, uri)
            }
        }
    }

    private companion object {
        /**
         * Paging uses this to work out which rows moved, changed or stayed the same between page
         * loads.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChallengeHistoryListItem>() {
            // Identity needs the same subtype and the same key: a challenge id, or the section
            // year for headers. Different subtypes are never the same item, so a header compared
            // with a brand row gives false.
            override fun areItemsTheSame(
                oldItem: ChallengeHistoryListItem,
                newItem: ChallengeHistoryListItem
            ): Boolean = when {
                oldItem is ChallengeHistoryListItem.MyChallenge && newItem is ChallengeHistoryListItem.MyChallenge ->
                    oldItem.model.challengeId == newItem.model.challengeId
                oldItem is ChallengeHistoryListItem.FriendChallenge && newItem is ChallengeHistoryListItem.FriendChallenge ->
                    oldItem.model.challengeId == newItem.model.challengeId
                oldItem is ChallengeHistoryListItem.SectionTitle && newItem is ChallengeHistoryListItem.SectionTitle ->
                    oldItem.sectionYear == newItem.sectionYear
                else -> false
            }

            // Only called for items that areItemsTheSame matched. The models are compared with ==,
            // so equality rests on the model's equals. Section titles fall to the else branch and
            // compare whole items. A true result leaves the row unbound.
            override fun areContentsTheSame(
                oldItem: ChallengeHistoryListItem,
                newItem: ChallengeHistoryListItem
            ): Boolean = when {
                oldItem is ChallengeHistoryListItem.MyChallenge && newItem is ChallengeHistoryListItem.MyChallenge ->
                    oldItem.model == newItem.model
                oldItem is ChallengeHistoryListItem.FriendChallenge && newItem is ChallengeHistoryListItem.FriendChallenge ->
                    oldItem.model == newItem.model
                else -> oldItem == newItem
            }
        }
    }
}
