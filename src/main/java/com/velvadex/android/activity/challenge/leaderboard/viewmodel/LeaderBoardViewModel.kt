/*
 * Fetches one group through the repository on the view model's scope and publishes the outcome as
 * a pair of group and UaException for observers.
 */
package com.velvadex.android.activity.challenge.leaderboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.common.BaseViewModel
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.Group
import kotlinx.coroutines.launch
import javax.inject.Inject

class LeaderBoardViewModel @Inject constructor(
    private val challengesRepository: ChallengesRepository
): BaseViewModel() {

    /**
     * Pair provides the group and exception
     * */
    private val mutableFetchGroupResult =
        MutableLiveData<Pair<Group?, UaException?>>()
    val fetchGroupResult: LiveData<Pair<Group?, UaException?>> =
        mutableFetchGroupResult


    /**
     * No job is kept, so overlapping calls each post a result and the last one to finish wins.
     */
    fun fetchGroup(groupRef: EntityRef<Group>) {
        viewModelScope.launch {
            try {
                val group = challengesRepository.fetchGroup(groupRef)
                mutableFetchGroupResult.value = Pair(group, null)
            } catch (e: UaException) {
                // The group side is null on failure; other exception types are not caught here.
                mutableFetchGroupResult.value = Pair(null, e)
            }
        }
    }
}
