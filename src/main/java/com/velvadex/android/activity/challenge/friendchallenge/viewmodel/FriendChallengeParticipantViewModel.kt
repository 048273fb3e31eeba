/*
 * Turns a challenge model into the rows of a participant list and a flag for the add-friends
 * button, both exposed as LiveData for a screen to observe. handleModel reads the Friend challenge
 * type, builds an admin section and then an alphabetical participants section, and posts the list.
 * Each call replaces the previous list.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.config.UacfSdkConfig
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FriendChallengeParticipantViewModel @Inject constructor(
    private val sdkConfig: UacfSdkConfig,
    private val userManager: UserManager
) : ViewModel() {

    private val mutableParticipants: MutableLiveData<List<ParticipationRow>> = MutableLiveData()
    val participants: LiveData<List<ParticipationRow>> = mutableParticipants

    /**
     * Starts false, so the button shows until handleModel posts a value.
     */
    private val mutableIsAddFriendsButtonGone: MutableLiveData<Boolean> = MutableLiveData(false)
    val isAddFriendsButtonGone: LiveData<Boolean> = mutableIsAddFriendsButtonGone

    fun handleModel(myChallengeModel: MyChallengeModel?) {
        // A null model or any other challenge type leaves this null, so later steps find no admin
        // and no leaderboard and post an empty list.
        val friendChallengeType = myChallengeModel?.challengeType as? ChallengeModel.ChallengeType.Friend
        // Only the admin of a running challenge may add friends
        mutableIsAddFriendsButtonGone.postValue(
            friendChallengeType?.adminUser?.id != userManager.currentUser.id
                || friendChallengeType?.hasEnded == true
        )

        // Image URLs are the challenges base URL with the user's image URI appended as is, with no
        // separator added. Sorting by friendName uses String natural order, so it is
        // case-sensitive.
        val leaderboard = friendChallengeType?.leaderboard?.map {
            FriendReviewModel(
                it.displayName,
                it.displayLocation,
                "${sdkConfig.challengesBaseUrl}${it.userImageUri}"
            )
        }?.sortedBy { it.friendName } ?: emptyList()

        val creator = friendChallengeType?.adminUser?.let {
            FriendReviewModel(
                it.displayName,
                it.displayLocation,
                "${sdkConfig.challengesBaseUrl}${it.userImageUri}"
            )
        }

        // Rows go in this order: admin title, admin row, participants title, then participant
        // rows. A section with nothing in it is left out whole, so an admin with an empty
        // leaderboard gives two rows.
        val viewList = arrayListOf<ParticipationRow>()
        if (creator != null) {
            viewList.add(
                ParticipationRow.SectionTitle(
                    R.string.friend_challenge_details_admin_title
                )
            )
            viewList.add(ParticipationRow.Friend(creator))
        }
        if (leaderboard.isNotEmpty()) {
            viewList.add(
                ParticipationRow.SectionTitle(
                    R.string.participants
                )
            )
            viewList.addAll(leaderboard.map { friend -> ParticipationRow.Friend(friend) })
        }

        // postValue allows calls off the main thread. Observers receive the value later on the
        // main thread, and after several quick posts they may see only the last one.
        mutableParticipants.postValue(viewList)
    }

    /**
     * Each row carries a ParticipationType whose rawValue (0 for a title, 1 for a friend) can
     * serve as a list view type.
     */
    sealed class ParticipationRow(val type: ParticipationType) {
        data class SectionTitle(@StringRes val title: Int) : ParticipationRow(ParticipationType.SECTION_TITLE)
        data class Friend(val friendReviewModel: FriendReviewModel) : ParticipationRow(ParticipationType.FRIEND)

        enum class ParticipationType(val rawValue: Int) {
            SECTION_TITLE(0),
            FRIEND(1)
        }
    }
}
