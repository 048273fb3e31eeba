/*
 * Loads the activity types available for challenges from the repository into LiveData for the
 * screen to observe. The running Job is kept so a fetch can be cancelled or restarted.
 */
package com.velvadex.android.activity.challenge.groupchallengecreate.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreateChallengeViewModel @Inject constructor(
        private val challengesRepository: ChallengesRepository
) : BaseViewModel() {

    private val mutableChallengeActivities = MutableLiveData<ArrayList<ActivityType>>()
    val challengeActivities: LiveData<ArrayList<ActivityType>> = mutableChallengeActivities

    private var challengeActivitiesJob: Job? = null

    fun cancelFetchChallengeActivities() {
        challengeActivitiesJob?.cancel()
    }

    fun fetchChallengeActivities() {
        // Restarting cancels any fetch still in flight, so an older request cannot overwrite a
        // newer result.
        cancelFetchChallengeActivities()
        challengeActivitiesJob = viewModelScope.launch {
            try {
                // Setting value directly works here because viewModelScope runs on the main
                // dispatcher.
                mutableChallengeActivities.value = challengesRepository.getChallengeActivityTypes()
            } catch (e: UaException) {
                // A UaException is only logged, and challengeActivities keeps its previous value
                // or stays unset, so observers get no update.
                MmfLogger.error(CreateChallengeViewModel::class.java, "Exception while fetch challenge activity types.", e)
            }
        }
    }
}
