/*
 * Runs four group-challenge operations through ChallengesRepository and reports each outcome on
 * its own LiveData stream. Each public method launches a coroutine in viewModelScope, so pending
 * work is cancelled when the ViewModel is cleared. Each call emits one Pair: the result with a
 * null error on success, or null with the caught UaException on failure. Only UaException is
 * caught; any other exception escapes the coroutine.
 */
package com.velvadex.android.activity.challenge.leaderboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.common.BaseViewModel
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.group.user.GroupUser
import com.ua.zenvenix.group.user.GroupUserListRef
import io.uacf.gymworkouts.ui.internal.base.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class RulesViewModel @Inject constructor(
        private val challengesRepository: ChallengesRepository
) : BaseViewModel() {

    /**
     * Mutable backing source; observers get only the read-only view below, so only this class can
     * emit.
     */
    private val mutableFetchActivityType = SingleLiveEvent<Pair<ActivityType?, UaException?>>()
    val fetchActivityType: LiveData<Pair<ActivityType?, UaException?>> = mutableFetchActivityType

    private val mutableEndGroupChallenge = SingleLiveEvent<Pair<Group?, UaException?>>()
    val endGroupChallenge: LiveData<Pair<Group?, UaException?>> = mutableEndGroupChallenge

    private val mutableFetchGroupUserList = SingleLiveEvent<Pair<EntityList<GroupUser>?, UaException?>>()
    val fetchGroupUserList: LiveData<Pair<EntityList<GroupUser>?, UaException?>> = mutableFetchGroupUserList

    /**
     * The public property shares its name with the deleteGroupUser method, and Kotlin tells them
     * apart by property access versus call syntax.
     */
    private val mutableDeleteGroupUser = SingleLiveEvent<Pair<EntityRef<GroupUser>?, UaException?>>()
    val deleteGroupUser: LiveData<Pair<EntityRef<GroupUser>?, UaException?>> = mutableDeleteGroupUser

    fun deleteGroupUser(ref: EntityRef<GroupUser>) {
        viewModelScope.launch {
            try {
                val result = challengesRepository.deleteGroupUser(ref)
                // Assigning value directly works because viewModelScope runs on the main
                // dispatcher.
                mutableDeleteGroupUser.value = Pair(result, null)
            } catch (e: UaException) {
                // A failure never carries a partial result, so observers can check either half of
                // the Pair.
                mutableDeleteGroupUser.value = Pair(null, e)
            }
        }
    }

    fun endGroupChallenge(group: Group) {
        viewModelScope.launch {
            try {
                val result = challengesRepository.endGroupChallenge(group)
                // The emitted Group is whatever the repository returns, not the group passed in.
                mutableEndGroupChallenge.value = Pair(result, null)
            } catch (e: UaException) {
                mutableEndGroupChallenge.value = Pair(null, e)
            }
        }
    }

    fun fetchActivityType(activityTypeRef: ActivityTypeRef) {
        viewModelScope.launch {
            try {
                val result = challengesRepository.fetchActivityType(activityTypeRef)
                mutableFetchActivityType.value = Pair(result,null)
            } catch (e: UaException) {
                mutableFetchActivityType.value = Pair(null, e)
            }
        }
    }

    fun fetchGroupUserList(listRef: GroupUserListRef) {
        viewModelScope.launch {
            try {
                val result = challengesRepository.fetchGroupUserList(listRef)
                // A successful fetch can still hold an empty list; that case is still sent as a
                // success.
                mutableFetchGroupUserList.value = Pair(result, null)
            } catch (e: UaException) {
                mutableFetchGroupUserList.value = Pair(null, e)
            }
        }
    }
}
