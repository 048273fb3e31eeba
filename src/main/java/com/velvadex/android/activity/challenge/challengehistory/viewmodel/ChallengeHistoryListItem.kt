/*
 * Defines the rows of the challenge history list as a sealed hierarchy. Each subtype fixes its
 * ChallengeHistoryType, so code that shows the list can choose a row layout from the type tag
 * alone.
 */
package com.velvadex.android.activity.challenge.challengehistory.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.activity.challenge.model.MyHistoryChallengeModel

@StabilityInferred(parameters = 1)
sealed class ChallengeHistoryListItem(val type: ChallengeHistoryType) {

    /**
     * MyChallenge and FriendChallenge wrap the same model class and differ only in their type tag.
     * As plain classes they compare by identity, while SectionTitle compares by its two fields.
     */
    @StabilityInferred(parameters = 0)
    class MyChallenge(val model: MyHistoryChallengeModel) :
        ChallengeHistoryListItem(ChallengeHistoryType.BRAND_CHALLENGE)

    @StabilityInferred(parameters = 0)
    class FriendChallenge(val model: MyHistoryChallengeModel) :
        ChallengeHistoryListItem(ChallengeHistoryType.FRIEND_CHALLENGE)

    @StabilityInferred(parameters = 1)
    data class SectionTitle(val fullTitle: String, val sectionYear: String) :
        ChallengeHistoryListItem(ChallengeHistoryType.SECTION_TITLE)

    /**
     * rawValue gives each type a fixed int from 0 to 2, which can serve as a RecyclerView view
     * type.
     */
    enum class ChallengeHistoryType(val rawValue: Int) {
        BRAND_CHALLENGE(0),
        FRIEND_CHALLENGE(1),
        SECTION_TITLE(2)
    }

}
