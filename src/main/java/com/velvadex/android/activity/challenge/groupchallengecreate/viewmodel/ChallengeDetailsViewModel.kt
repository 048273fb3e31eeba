/*
 * Backs a group challenge screen: it turns a ChallengeModel into a Group, creates it and invites
 * users, lets the current user join a group, and loads a group and its member list. Each request
 * runs in viewModelScope and reports back through LiveData. One-shot results go out as
 * SingleLiveEvents, while the member list is kept as state. Group creation must finish before
 * invites are built, because the invites need the new group's ref. Most UaExceptions go to one
 * shared error event, but member-list failures are only logged.
 */
package com.velvadex.android.activity.challenge.groupchallengecreate.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.activity.challenge.SuggestedChallengeChecker
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeModel
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.group.GroupBuilder
import com.ua.zenvenix.group.GroupManager
import com.ua.zenvenix.group.GroupRef
import com.ua.zenvenix.group.invite.GroupInviteBuilder
import com.ua.zenvenix.group.objective.Criteria
import com.ua.zenvenix.group.objective.CriteriaImpl
import com.ua.zenvenix.group.objective.GroupObjectiveBuilder
import com.ua.zenvenix.group.objective.SortCriteriaItem
import com.ua.zenvenix.group.user.GroupUser
import com.ua.zenvenix.group.user.GroupUserImpl
import com.ua.zenvenix.group.user.GroupUserListRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.UserRef
import io.uacf.gymworkouts.ui.internal.base.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChallengeDetailsViewModel @Inject constructor(private val challengesRepository: ChallengesRepository,
                                                    @ForApplication private val userManager: UserManager,
                                                    private val suggestedChallengeChecker: SuggestedChallengeChecker,
                                                    private val activityTypeManagerHelper: ActivityTypeManagerHelper,
                                                    @ForApplication private val groupManager: GroupManager) : BaseViewModel() {

    /**
     * Shared by acceptInvite, createGroup and fetchGroup. It carries Unit, so observers learn that
     * a request failed but not which one.
     */
    private val mutableRequestErrorEvent = SingleLiveEvent<Unit>()
    val requestErrorEvent: LiveData<Unit>
        get() = mutableRequestErrorEvent

    private val mutableCreateInvitesEvent = SingleLiveEvent<Unit>()
    val createInvitesEvent: LiveData<Unit>
        get() = mutableCreateInvitesEvent

    /**
     * A MutableLiveData rather than a SingleLiveEvent, so it keeps the latest list and gives it to
     * new observers. Only fetchGroupUserList sets it.
     */
    private val mutableGroupUserList = MutableLiveData<EntityList<GroupUser>>()
    val groupUserList: LiveData<EntityList<GroupUser>>
        get() = mutableGroupUserList

    private val mutableCreateGroupUserEvent = SingleLiveEvent<Unit>()
    val createGroupUserEvent: LiveData<Unit>
        get() = mutableCreateGroupUserEvent

    private val mutableFetchedGroupEvent = SingleLiveEvent<Group>()
    val fetchedGroupEvent: LiveData<Group>
        get() = mutableFetchedGroupEvent

    /**
     * Builds the group locally with no network call. The description is empty and no invitation is
     * required. The dates, data type and data field come from the model. The period is set only
     * when it is non-null; otherwise the builder keeps its default.
     */
    private fun prepareGroup(challengeModel: ChallengeModel): Group {

        val groupBuilder = GroupBuilder()
        groupBuilder.setName(challengeModel.name)
        groupBuilder.setDescription("")
        groupBuilder.setInvitationRequired(false)

        val groupObjectiveBuilder = GroupObjectiveBuilder()
        groupObjectiveBuilder.startDate = challengeModel.startDate
        groupObjectiveBuilder.endDate = challengeModel.endDate
        groupObjectiveBuilder.dataType = challengeModel.challengeType.dataType
        groupObjectiveBuilder.dataField = challengeModel.challengeType.dataField
        val period = challengeModel.duration.period
        period?.let { groupObjectiveBuilder.period = period }

        // When the activity type is null or its id is -1, the objective has no criteria. Otherwise
        // the criteria hold the activity's own item first, followed by a descending sort item.
        challengeModel.activityType?.let { activityType ->
            // an activity type id of -1 gets no criteria
            if (activityType.ref.id.toInt() != -1) {
                val criteria: Criteria = CriteriaImpl()
                criteria.addCriteriaItem(activityTypeManagerHelper.getCriteriaForActivity(activityType))

                val sortCriteriaItem = SortCriteriaItem()

                sortCriteriaItem.value = SortCriteriaItem.Value.DESC
                criteria.addCriteriaItem(sortCriteriaItem)

                groupObjectiveBuilder.criteria = criteria
            }
        }

        groupBuilder.groupObjective = groupObjectiveBuilder.build()

        return groupBuilder.build()
    }

    fun acceptInvite(group: Group?) {
        // A null group is a no-op: nothing is launched and no event fires.
        group?.let {

            val groupUser = GroupUserImpl.Builder()
                    .setGroupRef(it.ref)
                    .setUserRef(userManager.currentUserRef)
                    .build()

            viewModelScope.launch {
                try {
                    challengesRepository.createGroupUser(groupUser)
                    // Fires only after the repository call returns without throwing. Only
                    // UaException is caught here.
                    mutableCreateGroupUserEvent.call()
                } catch (uae: UaException) {
                    mutableRequestErrorEvent.call()
                }
            }
        }
    }

    fun createGroup(challengeModel: ChallengeModel) {

        val group = prepareGroup(challengeModel)

        // The countdown is reset before the request starts, so it is reset even if creation later
        // fails.
        suggestedChallengeChecker.resetSuggestionCountDown()

        viewModelScope.launch {
            try {
                val newGroup = challengesRepository.createGroup(group)

                val groupInviteBuilder = GroupInviteBuilder()

                // Each user id becomes one invite, so three ids give three invites sent in a
                // single patch. If createGroup returns null, every invite gets a null group ref.
                // An empty id list still builds and patches an empty invite.
                challengeModel.invitedUserIds.forEach { userId ->
                    groupInviteBuilder.addGroupInvite(UserRef.getBuilder().setId(userId).build(), newGroup?.ref)
                }

                val groupInvite = groupInviteBuilder.build()

                // If this patch throws, the group already exists but only requestErrorEvent fires.
                challengesRepository.patchGroupInvite(groupInvite)

                // Fires only when both the creation and the invite patch have succeeded.
                mutableCreateInvitesEvent.call()
            } catch (uae: UaException) {
                mutableRequestErrorEvent.call()
            }
        }
    }

    fun fetchGroup(groupRef: GroupRef) {
        // Runs on Dispatchers.IO because fetchGroup is called directly here rather than through
        // the repository, so the result goes out with postValue instead of a main-thread set. A
        // UaException fires requestErrorEvent, also through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val group = groupManager.fetchGroup(groupRef)
                mutableFetchedGroupEvent.postValue(group)
            } catch (uae: UaException) {
                mutableRequestErrorEvent.postValue(Unit)
            }
        }
    }

    fun fetchGroupUserList(group: Group) {
        viewModelScope.launch {
            try {
                // Uses the group's own id with type GROUP, so the ref names that group's member
                // list.
                val groupUserListRef = GroupUserListRef.Builder()
                        .setId(group.ref.id)
                        .setType(GroupUserListRef.Type.GROUP)
                        .build()

                mutableGroupUserList.value = challengesRepository.fetchGroupUserList(groupUserListRef)
            } catch (e: UaException) {
                // The failure is only logged. groupUserList keeps its previous value and
                // requestErrorEvent does not fire.
                MmfLogger.error(ChallengeDetailsViewModel::class.java, "Fetch group user list error", e)
            }
        }
    }
}
