package com.velvadex.android.premium

import android.content.Context
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.premium.model.PremiumUpgradeFeatureItem
import com.velvadex.android.ui.view.BaseRecyclerAdapter
import com.velvadex.android.ui.view.BaseViewHolder
import com.velvadex.android.ui.widget.TextView
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Objects
import javax.inject.Inject

/**
 * Rows are one header, then one row per perk; the context is the application context, so it
 * outlives any single screen.
 */
class OnboardingUpsellPerksAdapter  @Inject constructor() : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {
    @ApplicationContext
    @Inject
    lateinit var context: Context
    private val premiumPerksList = ArrayList<PremiumUpgradeFeatureItem?>()

    /**
     * Items are appended, never replaced, so calling this twice on the same adapter shows each
     * perk twice.
     */
    fun addItems(perks: ArrayList<PremiumUpgradeFeatureItem?>) {
        premiumPerksList.addAll(perks)
    }

    override fun getItemCount(): Int {
        // Add one to account for the header element
        return premiumPerksList.size + 1
    }

    /**
     * Type (top/main/bottom) of element at [position].
     */
    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header; perk rows are shifted down by one, so perk i sits at
        // adapter position i + 1.
        return if (position == 0) {
            // First element is header
            ITEM_HEADER
        } else if (position < itemCount) {
            // Middle is the perks list
            ITEM_PERK
        } else {
            // Very last is the footer
            ITEM_FOOTER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewType = getItemViewType(position)
        if (viewType == ITEM_PERK) {
            // Non header element, handle rendering it from data
            val perkViewHolder = holder as PremiumUpsellPerkViewHolder
            // Need to respect the index after the header
            val perkIndex = position - 1
            val perkItem = premiumPerksList[perkIndex]
            // A null entry in the list throws here, so callers must add only non-null perks.
            perkViewHolder.populate(perkItem!!, context)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_PERK ->                 // Inflate this data element
                PremiumUpsellPerkViewHolder(
                    Objects.requireNonNull(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.onboarding_perk_list_item, parent, false)
                    )
                )
            ITEM_HEADER ->                 //Headers don't have any custom data, just need to inflate the proper layout
                BaseViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.onboarding_upsell_list_header, parent, false)
                )
            else -> BaseViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.onboarding_upsell_list_footer, parent, false)
            )
        }
    }

    class PremiumUpsellPerkViewHolder(view: View) : BaseViewHolder(view) {
        private val textView: TextView
        private val iconView: ImageView

        init {
            // Both views must exist in the perk row layout, since the fields are non-null and are
            // used on every bind.
            textView = view.findViewById(R.id.text)
            iconView = view.findViewById(R.id.icon)
        }

        fun populate(element: PremiumUpgradeFeatureItem, context: Context) {
            val formattedText = SpannableString(
                context.getString(
                    R.string.onboarding_upsell_perk_format_string,
                    element.header,
                    element.text
                )
            )
            // The header is styled from index 0 to its own length, which assumes the format string
            // puts the header first.
            try {
                formattedText.setSpan(
                    TextAppearanceSpan(context, R.style.baselayer_h2b),
                    0,
                    element.header.length,  // fix this for translations
                    0 // indicates should not expand when adding data at ends
                )
            } catch (e: UnsupportedOperationException) {
                // resort to basic span instead
                MmfLogger.warn(
                    OnboardingUpsellPerksAdapter::class.java,
                    "Failed to apply TextAppearanceSpan, using fallback",
                    e
                )
                // The second argument marks the 18 as density-independent, so it scales like sp
                // rather than raw pixels.
                val temp = AbsoluteSizeSpan(18, true) // 18sp
                formattedText.setSpan(
                    temp,
                    0,
                    element.header.length,
                    0 // indicates should not expand when adding data at ends
                )
            }
            textView.text = formattedText
            iconView.setImageResource(element.featureImageId)
        }
    }

    companion object {
        // There are three element types - header, perks, and footer
        const val ITEM_PERK = 1
        const val ITEM_HEADER = 2
        const val ITEM_FOOTER = 3
    }
}
