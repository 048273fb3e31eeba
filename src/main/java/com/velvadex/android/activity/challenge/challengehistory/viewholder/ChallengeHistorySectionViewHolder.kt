/*
 * Shows a section header row in the challenge history list. The full title appears as is, and only
 * the year part gets a text appearance style from resources. The styled string is built again each
 * time configureWithTitle binds the row.
 */
package com.velvadex.android.activity.challenge.challengehistory.viewholder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryListItem
import com.velvadex.android.databinding.ListItemChallengeHistorySectionHeaderBinding

@StabilityInferred(parameters = 0)
class ChallengeHistorySectionViewHolder(private val binding: ListItemChallengeHistorySectionHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Only the first place sectionYear occurs in fullTitle is styled. sectionYear must appear in
     * fullTitle: otherwise indexOf returns -1, and setSpan rejects a negative start. Example: a
     * 4-character year found at index 6 gets a span from 6 to 10.
     */
    private fun getFormattedTitleFromSectionTitle(sectionTitle: ChallengeHistoryListItem.SectionTitle): SpannableStringBuilder {
        val startIndex = sectionTitle.fullTitle.indexOf(sectionTitle.sectionYear)
        val textToFormat = SpannableStringBuilder(sectionTitle.fullTitle)
        textToFormat.setSpan(
            TextAppearanceSpan(binding.root.context, R.style.ChallengesHistoryYearStyle),
            startIndex,
            startIndex + sectionTitle.sectionYear.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return textToFormat
    }

    fun configureWithTitle(sectionTitle: ChallengeHistoryListItem.SectionTitle) {
        binding.challengeHistorySectionTitleTextView.text =
            getFormattedTitleFromSectionTitle(sectionTitle)
    }
}
