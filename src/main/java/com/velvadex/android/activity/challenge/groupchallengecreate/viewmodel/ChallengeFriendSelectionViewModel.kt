/*
 * Loads a group's current members and pending invites into a ChallengeModel page by page, and
 * sends an invite update, reporting each outcome through one-shot events. Both operations run in
 * viewModelScope and keep their Job so the screen can cancel them. The fetch posts Pair(model,
 * null) on success or Pair(null, exception) on failure, while the invite event fires through
 * call() on success or carries the exception.
 */
package com.velvadex.android.activity.challenge.groupchallengecreate.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeModel
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.UaExceptionHandler
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.group.invite.GroupInvite
import com.ua.zenvenix.group.invite.GroupInviteListRef
import com.ua.zenvenix.group.invite.GroupInviteManager
import com.ua.zenvenix.group.user.GroupUserListRef

import io.uacf.gymworkouts.ui.internal.base.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChallengeFriendSelectionViewModel @Inject constructor(
        private val challengesRepository: ChallengesRepository,
        private val groupInviteManager: GroupInviteManager,
        private val exceptionHandler: UaExceptionHandler
) : BaseViewModel() {

    private val mutableCreateInvitesResultEvent = SingleLiveEvent<UaException>()
    val createInvitesEvent: LiveData<UaException> = mutableCreateInvitesResultEvent

    internal val mutableFetchJoinedInvitedUsersResultEvent = SingleLiveEvent<Pair<ChallengeModel?, UaException?>>()
    val fetchJoinedInvitedUsersResultEvent: LiveData<Pair<ChallengeModel?, UaException?>> = mutableFetchJoinedInvitedUsersResultEvent

    /**
     * Kept so the cancel methods and a restarted fetch can stop the running coroutine.
     */
    @VisibleForTesting
    var fetchJoinedInvitedUsersJob: Job? = null
    @VisibleForTesting
    var patchGroupInviteJob: Job? = null

    fun cancelFetchJoinedInvitedUsers() {
        fetchJoinedInvitedUsersJob?.cancel()
    }

    fun cancelPatchGroupInvite() {
        patchGroupInviteJob?.cancel()
    }

    fun fetchJoinedInvitedUsers(group: Group, model: ChallengeModel) {
        // Cancels any earlier fetch before starting, so only the newest run goes on to post a
        // result.
        fetchJoinedInvitedUsersJob?.cancel()
        fetchJoinedInvitedUsersJob = viewModelScope.launch {
            try {
                val groupUserRefBuilder = GroupUserListRef.Builder().apply {
                    setId(group.ref?.id)
                    setType(GroupUserListRef.Type.GROUP)
                }

                // Follows nextPage links until one is null; if the repository returns null for a
                // page, paging stops early and the users collected so far are still kept. For
                // example, two pages whose second has no nextPage take exactly two fetches.
                var groupUserRef: GroupUserListRef? = groupUserRefBuilder.build()
                while (groupUserRef != null) {
                    val groupUserList = challengesRepository.fetchGroupUserList(groupUserRef) ?: break
                    groupUserList.all.forEach { groupUser ->
                        model.addJoinedUsers(groupUser.userRef.id)
                    }
                    // A null nextPage ends the loop, which then moves on to the invite list.
                    groupUserRef = groupUserList.nextPage as GroupUserListRef?
                }

                val inviteUserRefBuilder = GroupInviteListRef.Builder().apply {
                    setId(group.ref?.id)
                    setType(GroupInviteListRef.Type.GROUP)
                }

                // Paged the same way as the members, so a model ends up holding both joined users
                // and earlier invitees.
                var inviteRef: GroupInviteListRef? = inviteUserRefBuilder.build()
                while (inviteRef != null) {
                    val groupInviteList = challengesRepository.fetchGroupInviteList(inviteRef) ?: break
                    groupInviteList.all.forEach { groupInvite ->
                        model.addPreviousInvites(groupInvite.userRef.id)
                    }
                    inviteRef = groupInviteList.nextPage as GroupInviteListRef?
                }

                // Posted only once both the member and the invite paging have finished.
                mutableFetchJoinedInvitedUsersResultEvent.value = Pair(model, null)
            } catch (e: UaException) {
                exceptionHandler.handleException(ChallengeFriendSelectionViewModel::class.java, "Error fetching group users", e)
                mutableFetchJoinedInvitedUsersResultEvent.value = Pair(null, e)
            }
        }
    }

    fun patchGroupInvite(groupInvite: GroupInvite) {
        // The stored Job is replaced without cancelling the previous one, so
        // cancelPatchGroupInvite reaches only the latest launch.
        patchGroupInviteJob = viewModelScope.launch {
            try {
                challengesRepository.patchGroupInvite(groupInvite)
                // Success is signalled with no exception payload, so observers can tell success
                // from failure by the exception.
                mutableCreateInvitesResultEvent.call()
            } catch (e: UaException) {
                exceptionHandler.handleException(ChallengeFriendSelectionViewModel::class.java, "Error sending group user invites", e)
                mutableCreateInvitesResultEvent.value = e
            }
        }
    }
}
