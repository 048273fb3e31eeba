package com.velvadex.android.activity.activitytype.repo

import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Activity types from the SDK, which keeps the whole list cached. The blocking SDK calls run on
 * the io dispatcher, so these may be called from the main thread.
 */
class ActivityTypesRepository @Inject constructor(
    private val activityTypeManager: ActivityTypeManager,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Every activity type; with excludeImportOnly, the types that can only come from imported
     * workouts are left out, as they cannot be recorded.
     */
    suspend fun getActivityTypesList(excludeImportOnly: Boolean): List<ActivityType> =
        withContext(dispatcherProvider.io()) {
            val all = activityTypeManager.fetchActivityTypeList().all.orEmpty()
            if (excludeImportOnly) all.filter { it.isImportOnly != true } else all
        }

    suspend fun getActivity(activityTypeId: String): ActivityType =
        withContext(dispatcherProvider.io()) {
            activityTypeManager.fetchActivityType(
                ActivityTypeRef.getBuilder().setActivityTypeId(activityTypeId).build()
            )
        }

    /** The types with the given ids, in the order of the ids. */
    suspend fun getActivities(activityTypeIds: List<String>): List<ActivityType> =
        activityTypeIds.map { getActivity(it) }
}
