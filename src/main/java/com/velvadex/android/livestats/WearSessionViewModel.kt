package com.velvadex.android.livestats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.data.WorkoutHolder
import com.velvadex.android.remote.WearRemoteManager

/**
 *  Session view model telling the activity picker that a type was picked
 */
class WearSessionViewModel: BaseSessionViewModel() {
    /**
     * Both lateinit fields must be assigned before first use, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var workoutHolder: WorkoutHolder
    lateinit var wearRemoteManager: WearRemoteManager

    /**
     * Observers read activityTypePickedLive, while activityTypePicked stays public for writers.
     */
    val activityTypePickedLive: LiveData<Boolean>
    val activityTypePicked = MutableLiveData<Boolean>()

    init {
        activityTypePickedLive = activityTypePicked
    }
}
