package com.velvadex.core.calories

/**
 * Supplies the activity type data the calorie algorithms need.
 */
interface ActivityTypeDataProvider {
    /**
     * Returns null when the activity type cannot be fetched.
     */
    fun getActivityTypeData(activityTypeId: String): ActivityTypeData?
}
