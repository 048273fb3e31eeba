/*
 * Lists the challenge groups the current user was invited to, handing an INVITED group list
 * reference to the inherited paged fetch, whose results come out through the base class's
 * LiveData.
 */
package com.velvadex.android.activity.challenge.challengelist.viewmodel

import com.velvadex.android.activity.challenge.ChallengesRepository
import com.ua.zenvenix.group.GroupListRef
import com.ua.zenvenix.group.GroupViewType
import com.ua.zenvenix.premium.user.UserManager

import javax.inject.Inject

class AvailableChallengesViewModel @Inject constructor(
    challengesRepository: ChallengesRepository,
    userManager: UserManager
) : BaseChallengesViewModel(challengesRepository, userManager) {

    fun fetchFriendChallenges() {
        val listRef = GroupListRef.getBuilder()
            .setUser(userManager.currentUserRef.id)
            .setGroupViewType(GroupViewType.INVITED)
            .build()
        fetchChallenges(listRef)
    }

    override fun refresh() {
        // The reset and job cancellation must run before the new fetch, or the new job would be
        // cancelled along with the old ones.
        super.refresh()
        fetchFriendChallenges()
    }
}
