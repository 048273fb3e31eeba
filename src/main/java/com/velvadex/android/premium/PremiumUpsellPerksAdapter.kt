/*
 * Feeds the upsell RecyclerView with a fixed header row and a rating row, followed by one text row
 * per perk. Perks come only through addItems, which appends, and are read by position with an
 * offset of two. getItemViewType maps positions to the view-type constants, and onCreateViewHolder
 * and onBindViewHolder switch on that type to inflate and fill each row.
 */
package com.velvadex.android.premium

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.R
import com.velvadex.android.common.util.TextViewDrawableUtil
import com.velvadex.android.premium.model.PremiumUpgradeFeatureItem
import com.velvadex.android.ui.view.BaseRecyclerAdapter
import com.velvadex.android.ui.view.BaseViewHolder
import com.velvadex.android.ui.widget.TextView

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Objects

import javax.inject.Inject

class PremiumUpsellPerksAdapter @Inject constructor() : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    @ApplicationContext @Inject lateinit var context: Context

    private val premiumPerksList = ArrayList<PremiumUpgradeFeatureItem>()

    fun addItems(items: ArrayList<PremiumUpgradeFeatureItem>) {
        // Appends without any de-duplication, so each repeated call adds the perks again.
        premiumPerksList.addAll(items)
    }

    override fun getItemCount(): Int {
        // The two extra rows are the header and the rating. For example, 3 perks give a count of
        // 5.
        return premiumPerksList.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> ITEM_HEADER
            position == 1 -> ITEM_RATING
            position < itemCount -> ITEM_PERK
            else -> ITEM_FOOTER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base adapter's bind runs first for every row, before the type-specific fill below.
        super.onBindViewHolder(holder, position)
        if (getItemViewType(position) == ITEM_PERK) {
            val itemHolder = holder as PremiumUpsellPerkViewHolder
            // Perk rows start at position 2, so with 3 perks position 4 reads list index 2.
            itemHolder.populate(premiumPerksList[position - 2], context)
        }
        if (getItemViewType(position) == ITEM_RATING) {
            val itemHolder = holder as RatingViewHolder
            itemHolder.populate(context)
        }
        if (getItemViewType(position) == ITEM_HEADER) {
            val itemHolder = holder as HeaderViewHolder
            itemHolder.populate(context)
        }
    }

    /**
     * Each branch inflates with attachToParent false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_PERK -> PremiumUpsellPerkViewHolder(
                Objects.requireNonNull(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.premium_perk_list_item, parent, false)
                )
            )
            ITEM_HEADER -> HeaderViewHolder(
                Objects.requireNonNull(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.premium_upsell_list_header, parent, false)
                )
            )
            ITEM_RATING -> RatingViewHolder(
                Objects.requireNonNull(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.premium_upsell_rating_item, parent, false)
                )
            )
            else -> BaseViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.onboarding_upsell_list_footer, parent, false)
            )
        }
    }

    @Suppress("RedundantModifier")
    class PremiumUpsellPerkViewHolder constructor(
        itemView: View
    ) : BaseViewHolder(itemView) {
        /**
         * The root view of the perk layout must be this app TextView widget, or the cast throws a
         * ClassCastException when the holder is created.
         */
        private val textView: TextView = itemView as TextView

        fun populate(item: PremiumUpgradeFeatureItem, context: Context) {
            textView.text = item.text
        }
    }

    @Suppress("RedundantModifier")
    class HeaderViewHolder constructor(
        itemView: View
    ) : BaseViewHolder(itemView) {
        private val textView: TextView = itemView as TextView

        fun populate(context: Context) {
            // Passes the context, this text view, the title icon drawable and the title string
            // resource to the helper, which sets up the header text.
            TextViewDrawableUtil.baseAlignDrawableEnd(
                context, textView, R.drawable.mvp_upsell_title_icon, R.string.premium_upsell_title
            )
        }
    }

    @Suppress("RedundantModifier")
    class RatingViewHolder constructor(
        itemView: View
    ) : BaseViewHolder(itemView) {
        private val textView: TextView = itemView as TextView

        fun populate(context: Context) {
            // The rating and count strings are filled into the rating text format as its two
            // arguments.
            textView.text = context.getString(
                R.string.premium_rating_text,
                context.getString(R.string.premium_rating),
                context.getString(R.string.rating_count)
            )
        }
    }

    companion object {
        /**
         * These are view-type ids for this adapter; only their being distinct matters to the
         * when-branches.
         */
        const val ITEM_PERK = 1
        const val ITEM_HEADER = 2
        const val ITEM_RATING = 3
        const val ITEM_FOOTER = 4
    }
}
