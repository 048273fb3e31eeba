/*
 * Binds a friend challenge row in the challenge history list from a MyHistoryChallengeModel whose
 * challenge type is Friend. configureWithfriendMyHistoryChallengeModel sets the click listener,
 * the data-binding model, the hero image and a date-range description. It then passes the
 * finished-rank line to setUserFinishedTextViewRank, which makes the rank bold inside its
 * sentence.
 */
package com.velvadex.android.activity.challenge.challengehistory.viewholder

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyHistoryChallengeModel
import com.velvadex.android.databinding.ListItemFriendChallengeHistoryBinding
import com.velvadex.android.ui.widget.CustomTypefaceSpan

@StabilityInferred(parameters = 0)
class FriendChallengeHistoryViewHolder(
    private val binding: ListItemFriendChallengeHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun setUserFinishedTextViewRank(
        rank: Int?
    ) {
        val context = binding.root.context
        // The rank Int is used as a string resource ID and resolved to text, which is then put
        // into the format string. A null rank sets the text to null, so the line shows nothing.
        binding.challengeHistoryFriendItemUserFinishedTextView.text = rank
            ?.let(context::getString)
            ?.let { userRank ->
                val userFinishedFormat =
                    context.getString(
                        R.string.friend_challenge_list_item_user_finished_format,
                        userRank
                    )
                // The span covers the first place the rank text appears in the formatted sentence.
                // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right after the rank would also be
                // bold, but text inserted before it would not.
                val userRankStartIndex = userFinishedFormat.indexOf(userRank)
                val barlowBoldFont = ResourcesCompat.getFont(context, R.font.barlow_bold)

                SpannableStringBuilder(userFinishedFormat).apply {
                    setSpan(
                        CustomTypefaceSpan(barlowBoldFont),
                        userRankStartIndex,
                        userRankStartIndex + userRank.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
    }

    fun configureWithfriendMyHistoryChallengeModel(
        friendMyHistoryChallengeModel: MyHistoryChallengeModel,
        onClickListener: () -> Unit
    ) {
        val challengeType = friendMyHistoryChallengeModel.challengeType
        // For any other challenge type the method returns before touching any view. A recycled row
        // then keeps the listener and content from its previous bind.
        if (challengeType !is ChallengeModel.ChallengeType.Friend) return
        binding.root.setOnClickListener { onClickListener.invoke() }

        val context: Context = binding.root.context
        binding.model = friendMyHistoryChallengeModel

        binding.challengeHistoryFriendItemHeroImageView.setImageResource(challengeType.smallImageResourceId)

        // typeFormatId is a format string resource that takes the start and end date strings as
        // its two arguments, in that order.
        challengeType.listDescriptionData.apply {
            binding.challengeHistoryFriendItemDescriptionTextView.text = context.getString(
                typeFormatId,
                startDateString,
                endDateString
            )
        }

        setUserFinishedTextViewRank(challengeType.userRank)
    }
}
