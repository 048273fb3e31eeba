package com.velvadex.android.activity.settings.workoutsettings

import androidx.collection.SparseArrayCompat
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel

/**
 * Data object that is used by the presentation layer to configure the workout settings layout.
 * Use WorkoutSettingsModel to setup the data for this object.
 */
class WorkoutSettingsUiObject {

    val workoutSettingsModelList = SparseArrayCompat<WorkoutSettingsModel>()

    /**
     * A new list is built on every read. It follows the sparse array's index order, which is
     * ascending key order, so callers see models sorted by key.
     */
    val modelList: List<WorkoutSettingsModel>
        get() {
            return if (workoutSettingsModelList.isEmpty()) {
                emptyList()
            } else {
                val list = mutableListOf<WorkoutSettingsModel>()
                val max = workoutSettingsModelList.size()
                for (i in 0 until max) {
                    val keyId = workoutSettingsModelList.keyAt(i)
                    // Reading by key at each index gives the value at that index; the null check
                    // keeps the list free of null entries.
                    workoutSettingsModelList.get(keyId)?.let { list.add(it) }
                }
                list
            }

        }
}
