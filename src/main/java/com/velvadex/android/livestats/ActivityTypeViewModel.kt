package com.velvadex.android.livestats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.model.ActivityType
import com.velvadex.android.data.WorkoutHolder
import com.velvadex.android.remote.WearRemoteManager

/**
 *  View model for activity type text values
 */
class ActivityTypeViewModel : BaseSessionViewModel() {
    lateinit var wearRemoteManager: WearRemoteManager
    val activityTypeTextLive: LiveData<String>
    private val activityTypeText = MutableLiveData<String>()

    /**
     * The initial text comes from WorkoutHolder.getWorkout(), so a workout must be available when
     * this view model is constructed.
     */
    init {
        activityTypeTextLive = activityTypeText
        activityTypeText.value = WorkoutHolder.getWorkout().name
    }

    override fun onActivityType(activityType: ActivityType) {
        activityTypeText.postValue(activityType.name)
    }

    /**
     * The base state is applied first. startWorkout is sent only when fromPhone is false, and
     * wearRemoteManager must be assigned by then.
     */
    override fun onRecording(fromPhone: Boolean) {
        super.onRecording(fromPhone)
        if (!fromPhone)
            wearRemoteManager.startWorkout()
    }

    /**
     * This repeats the base body without calling super.
     */
    override fun onNotLoggedIn() {
        loggedIn.postValue(false)
    }
}
