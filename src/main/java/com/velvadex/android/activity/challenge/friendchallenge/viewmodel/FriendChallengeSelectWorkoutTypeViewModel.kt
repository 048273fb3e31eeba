/*
 * Backs the screen where the user picks what a new friend challenge ranks by: workouts, workout
 * time, distance or calories. The type of the challenge being created fills checkedWorkoutType,
 * which drives one visibility flag per option. A pick moves the check, publishes the type on
 * selectedWorkoutType and fires dismissEvent, in that order. Titles are read from resources once,
 * when the view model is built.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.activity.challenge.friendchallenge.model.ChallengeType
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.di.BaseApplicationQualifier
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import javax.inject.Inject

/**
 * Picking what a new friend challenge ranks by. The type the challenge being created already has
 * is checked; picking one reports it and closes the screen.
 */
@HiltViewModel
class FriendChallengeSelectWorkoutTypeViewModel @Inject constructor(
    @BaseApplicationQualifier application: BaseApplication
) : AndroidViewModel(application) {

    private val checkedWorkoutType = MutableLiveData<ChallengeType>()

    private val mutableSelectedWorkoutType = SingleLiveEvent<ChallengeType>()
    val selectedWorkoutType: LiveData<ChallengeType> = mutableSelectedWorkoutType

    val dismissEvent = SingleLiveEvent<Void?>()

    /**
     * These are resolved once from the application context. STEPS has no title or handler here, so
     * it is never offered.
     */
    val mostWorkoutsTitleText: String = ChallengeType.WORKOUTS.getString(application)
    val mostTimeTitleText: String = ChallengeType.WORKOUT_TIME.getString(application)
    val mostDistanceTitleText: String = ChallengeType.DISTANCE.getString(application)
    val mostCaloriesTitleText: String = ChallengeType.CALORIES.getString(application)

    /**
     * Each flag starts true and turns false only for the checked type. With DISTANCE checked, only
     * isMostDistanceCheckInvisible is false; with STEPS or nothing checked, all four stay true.
     * Changes reach a flag only while it is observed.
     */
    val isMostWorkoutsCheckInvisible: LiveData<Boolean> = checkInvisibleFor(ChallengeType.WORKOUTS)
    val isMostTimeCheckInvisible: LiveData<Boolean> = checkInvisibleFor(ChallengeType.WORKOUT_TIME)
    val isMostDistanceCheckInvisible: LiveData<Boolean> = checkInvisibleFor(ChallengeType.DISTANCE)
    val isMostCaloriesCheckInvisible: LiveData<Boolean> = checkInvisibleFor(ChallengeType.CALORIES)

    private fun checkInvisibleFor(type: ChallengeType): LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            value = true
            addSource(checkedWorkoutType) { value = it != type }
        }

    fun handleCreateFriendChallengeModel(model: CreateFriendChallengeModel) {
        checkedWorkoutType.value = model.challengeType
    }

    fun handleMostWorkoutSelected() = select(ChallengeType.WORKOUTS)

    fun handleMostTimeSelected() = select(ChallengeType.WORKOUT_TIME)

    fun handleMostDistanceSelected() = select(ChallengeType.DISTANCE)

    fun handleMostCaloriesSelected() = select(ChallengeType.CALORIES)

    /**
     * All three writes set values directly, so this must run on the main thread.
     */
    private fun select(type: ChallengeType) {
        checkedWorkoutType.value = type
        mutableSelectedWorkoutType.value = type
        dismissEvent.call()
    }

    companion object {
        /**
         * For screens that create this view model themselves rather than through Hilt.
         */
        @JvmStatic
        fun provideFactory(context: Context): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds this view model. It needs an
                // application context that is a BaseApplication, or the cast throws.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    FriendChallengeSelectWorkoutTypeViewModel(
                        context.applicationContext as BaseApplication
                    ) as T
            }
    }
}
