/*
 * Binds one MyChallengeModel into a RecyclerView card that is sized once to 80% of the screen
 * width. configure is the entry point. It sets the data-binding model and calls imageCache.clear
 * on both image views. It then loads the brand image, which is skipped when its URI is null, and
 * the next-milestone icon. Finally it builds a two-font progress label and a countdown label.
 */
package com.velvadex.android.activity.challenge.challengehome.viewholder

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.model.ChallengeCountDown
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.ListItemMyChallengeBinding
import com.velvadex.android.ui.widget.CustomTypefaceSpan

class MyChallengeViewHolder(
    private val imageCache: ImageCache,
    private val binding: ListItemMyChallengeBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Set desired width for all card views
        val metrics = Resources.getSystem().displayMetrics
        // The width comes from the system display metrics, not the parent RecyclerView. For
        // example, a 1080 px wide display gives an 864 px card.
        val width = (metrics.widthPixels * 0.8).toInt()
        binding.myChallengeCardView.layoutParams.width = width
    }


    private fun clearImageDownloadCalls() {
        imageCache.clear(binding.myChallengeImageView)
        imageCache.clear(binding.myChallengeNextMilestoneImageView)
    }

    /**
     * The label text depends on the countdown type. A null type writes an empty string, so a
     * recycled holder never keeps a previous model's label.
     */
    private fun makeDateRangeLabel(myChallengeModel: MyChallengeModel) {
        val activeCountDownType = myChallengeModel.activeCountDownType
        val dateLabel = when (activeCountDownType) {
            null -> {
                ""
            }
            is ChallengeCountDown.CountDownType.Timed -> {
                // countDownValue is passed twice: once to pick the plural form and once as the
                // format argument. A value of 3 picks the plural form for 3 and puts 3 into the
                // text.
                binding.myChallengeDateTextView.context.resources.getQuantityString(
                    activeCountDownType.pluralsRes,
                    activeCountDownType.countDownValue,
                    activeCountDownType.countDownValue
                )
            }
            is ChallengeCountDown.CountDownType.Untimed -> {
                binding.myChallengeDateTextView.context.getString(activeCountDownType.stringRes)
            }
        }
        binding.myChallengeDateTextView.text = dateLabel
    }

    /**
     * Builds "progress, non-breaking space, unit" and styles the two parts with different fonts
     * and sizes.
     */
    private fun makeProgressText(myChallengeModel: MyChallengeModel)
    {
        // The goal name resource, lowercased, takes priority over goalUnit's raw value. An empty
        // string is the last fallback, which leaves just the number and the space.
        val challengeTypeLabel = myChallengeModel.goalNameRes?.let {
            itemView.context.getString(it).lowercase()
        } ?: (myChallengeModel.goalUnit?.rawValue ?: "")

        // The non-breaking space keeps the number and its unit on one line when the text wraps.
        val progress = StringBuilder()
            .append(myChallengeModel.goalProgress)
            .append("\u00a0")
            .append(challengeTypeLabel)
            .toString()

        // The fonts are resolved from the theme attributes of R.style.Ua layered on the view's
        // context, not from the view's own theme.
        val themeWrapper = ContextThemeWrapper(binding.root.context, R.style.Ua)
        val typedValue = TypedValue()
        val typedValue2 = TypedValue()
        themeWrapper.theme.resolveAttribute(R.attr.baselayer_font_h1, typedValue, true)
        themeWrapper.theme.resolveAttribute(R.attr.baselayer_font_h2b, typedValue2, true)
        val fontProgress = ResourcesCompat.getFont(themeWrapper, typedValue.resourceId)
        val fontProgressType = ResourcesCompat.getFont(themeWrapper, typedValue2.resourceId)

        val spannable = SpannableStringBuilder(progress)
        val dropTypeSizeSpan = AbsoluteSizeSpan(GOAL_PROGRESS_FONT_SIZE, true)
        // The span boundaries depend on progress starting with goalProgress exactly. For
        // goalProgress "12" and label "miles", the text has length 8. The range 0..2 gets the h1
        // font at 36, and 2..8 (space plus label) gets the h2b font at 14.
        spannable.setSpan(
            CustomTypefaceSpan(fontProgress),
            0,
            myChallengeModel.goalProgress.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The true flag makes the size density-independent pixels rather than raw pixels.
        spannable.setSpan(
            dropTypeSizeSpan,
            0,
            myChallengeModel.goalProgress.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            CustomTypefaceSpan(fontProgressType),
            myChallengeModel.goalProgress.length,
            progress.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            AbsoluteSizeSpan(GOAL_PROGRESS_NAME_FONT_SIZE, true),
            myChallengeModel.goalProgress.length,
            progress.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.myChallengeProgressTextView.text = spannable
    }

    /**
     * Must run on every bind: each step overwrites what a previous model left in the recycled
     * views.
     */
    fun configure(model: MyChallengeModel) {
        binding.model = model

        clearImageDownloadCalls()

        model.brandMainImageUri?.let {
            imageCache.loadImage(binding.myChallengeImageView, it)
        }

        imageCache.loadImage(binding.myChallengeNextMilestoneImageView, model.nextMilestoneIconUri)

        makeProgressText(model)

        makeDateRangeLabel(model)
    }

    companion object {
        /**
         * Both sizes are in dp, because the AbsoluteSizeSpans are created with dip set to true.
         */
        const val GOAL_PROGRESS_FONT_SIZE = 36
        const val GOAL_PROGRESS_NAME_FONT_SIZE = 14
    }
}
