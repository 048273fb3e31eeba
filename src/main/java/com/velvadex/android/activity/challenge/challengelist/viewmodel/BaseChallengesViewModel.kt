/*
 * Loads challenge groups page by page through the repository and publishes them, with each group's
 * owner, as LiveData. fetchChallenges filters each page to supported groups, starts an owner
 * lookup for that page, marks loading finished once no page follows, and recurses on the next
 * page. Every launched coroutine is kept in pendingJobs, so refresh can clear the LiveData and
 * cancel them before a subclass starts a new fetch.
 */
package com.velvadex.android.activity.challenge.challengelist.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeModel
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseChallengesViewModel(
    protected val challengesRepository: ChallengesRepository,
    protected val userManager: UserManager
) : BaseViewModel() {
    protected val mutableGroupOwners = MutableLiveData<GroupOwners>()
    val groupOwners: LiveData<GroupOwners> = mutableGroupOwners

    protected val mutableLoadingError = MutableLiveData<UaException>()
    val loadingError: LiveData<UaException> = mutableLoadingError

    private val mutableGroupsLoaded = MutableLiveData(false)
    val groupsLoaded: LiveData<Boolean> = mutableGroupsLoaded

    @VisibleForTesting
    val pendingJobs = ArrayList<Job>()

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun fetchChallenges(listRef: EntityListRef<Group>, inProgress: Boolean = false) {
        val job = viewModelScope.launch {
            try {
                val groupsList = challengesRepository.fetchGroupChallenges(listRef)
                // Null entries and unsupported groups are dropped, and a null result gives an
                // empty list, so owners are still posted for zero groups.
                val groups = groupsList?.all.orEmpty().filter { it != null && ChallengeModel.isSupportedGroup(it) }
                fetchGroupOwners(groups, inProgress)
                // True when no further page exists, which includes a null result from the
                // repository.
                mutableGroupsLoaded.postValue(!(groupsList?.hasNext() ?: false))
                // keep loading until the last page has been fetched
                if (groupsList?.hasNext() == true) {
                    val nextPage = groupsList.nextPage
                    // The next page keeps the caller's inProgress flag.
                    fetchChallenges(nextPage, inProgress)
                }
            } catch (e: UaException) {
                // A cancellation from the client side is not reported as a loading error.
                if (e.code != UaException.Code.CLIENT_CANCELED) {
                    mutableLoadingError.postValue(e)
                }
            }
        }
        pendingJobs.add(job)
    }

    private fun fetchGroupOwners(groups: List<Group>, isInProgress: Boolean = false) {
        val job = viewModelScope.launch {
            val groupOwners = arrayListOf<User>()
            groups.forEach { group ->
                try {
                    // A failed owner lookup is logged and skipped, so groupOwners can be shorter
                    // than groups and is not index-aligned with it.
                    challengesRepository.fetchUser(group.groupOwnerRef)?.let { user ->
                        groupOwners.add(user)
                    }
                } catch (e: UaException) {
                    MmfLogger.error(
                        BaseChallengesViewModel::class.java,
                        "error fetching group owner user",
                        e
                    )
                }
            }
            // Each page posts its own GroupOwners, which replaces the previous page's value rather
            // than adding to it.
            mutableGroupOwners.postValue(
                GroupOwners(
                    groups,
                    groupOwners,
                    isInProgress
                )
            )
        }
        pendingJobs.add(job)
    }

    open fun refresh() {
        // set observables to default value
        mutableGroupOwners.postValue(null)
        mutableLoadingError.postValue(null)
        mutableGroupsLoaded.postValue(false)
        // cancel pending jobs
        pendingJobs.forEach {
            if (it.isActive) {
                it.cancel()
            }
        }
        // Finished jobs stay in the list until this point, and clearing drops them all so the list
        // does not grow across refreshes.
        pendingJobs.clear()
    }
}
