/*
 * Builds the joined-challenges view model on the base challenges view model. Each refresh runs the
 * base refresh and then requests two lists for the current user: completed challenges, then
 * in-progress ones. Both requests go through fetchChallenges with a GroupListRef and a Boolean
 * flag.
 */
package com.velvadex.android.activity.challenge.challengelist.viewmodel

import com.velvadex.android.activity.challenge.ChallengesRepository
import com.ua.zenvenix.group.GroupListRef
import com.ua.zenvenix.group.GroupViewType
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject

class JoinedChallengesViewModel @Inject constructor(
    challengesRepository: ChallengesRepository,
    userManager: UserManager
) : BaseChallengesViewModel(challengesRepository, userManager) {
    /**
     * Runs the base refresh first and then starts both fetches, so both lists are requested again
     * on every refresh.
     */
    override fun refresh() {
        super.refresh()
        fetchCompletedChallenges()
        fetchInProgressChallenges()
    }

    private fun fetchCompletedChallenges() {
        // The list reference is keyed to the current user's id, so it follows whoever userManager
        // reports at the moment of the refresh.
        val listRef = GroupListRef.getBuilder()
                .setUser(userManager.currentUserRef.id)
                .setGroupViewType(GroupViewType.COMPLETED)
                .build()

        // Passes false here and true for the in-progress list; apart from the view type in
        // listRef, this flag is the only difference between the two fetchChallenges calls.
        fetchChallenges(listRef, false)
    }

    private fun fetchInProgressChallenges() {
        val listRef = GroupListRef.getBuilder()
                .setUser(userManager.currentUserRef.id)
                .setGroupViewType(GroupViewType.IN_PROGRESS)
                .build()

        fetchChallenges(listRef, true)
    }
}
