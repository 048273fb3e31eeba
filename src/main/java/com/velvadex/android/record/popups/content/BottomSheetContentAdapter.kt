package com.velvadex.android.record.popups.content

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial

/**
 * The pages of the post-workout bottom sheet, one a content type. [fragmentMap] holds the page
 * fragments made so far by position, so the sheet can size itself to the tallest.
 */
class BottomSheetContentAdapter(
    fragment: Fragment,
    private val isDirect: Boolean
) : FragmentStateAdapter(fragment) {

    private var types: List<BottomSheetContentType> = emptyList()

    private var challengeInterstitialData: ChallengeInterstitial? = null

    val contentTypes: List<BottomSheetContentType>
        get() = types

    val fragmentMap: MutableMap<Int, BottomSheetContentFragment> = mutableMapOf()

    fun setContentTypes(contentTypes: List<BottomSheetContentType>) {
        types = contentTypes
        notifyDataSetChanged()
    }

    /**
     * The interstitial the CHALLENGE_INTERSTITIAL page shows; set it before that page is made.
     */
    fun setChallengeInterstitialData(challengeInterstitialData: ChallengeInterstitial) {
        this.challengeInterstitialData = challengeInterstitialData
    }

    override fun getItemCount(): Int = types.size

    override fun createFragment(position: Int): Fragment {
        val page: BottomSheetContentFragment = when (val type = types[position]) {
            BottomSheetContentType.TRAINING_PLANS -> TrainingPlanContentFragment.newInstance(isDirect)
            BottomSheetContentType.CHALLENGES -> ChallengesContentFragment.newInstance(isDirect)
            BottomSheetContentType.CHALLENGE_INTERSTITIAL -> ChallengeInterstitialContentFragment().apply {
                challengeInterstitialData?.let { setChallengeInterstitial(it) }
            }
            // No page of this sheet shows routines.
            BottomSheetContentType.WORKOUT_ROUTINES ->
                throw IllegalArgumentException("No bottom sheet page for $type")
        }
        fragmentMap[position] = page
        return page
    }

    /**
     * Forgets the pages made so far and the interstitial, when the sheet goes away.
     */
    fun clear() {
        fragmentMap.clear()
        challengeInterstitialData = null
    }
}
