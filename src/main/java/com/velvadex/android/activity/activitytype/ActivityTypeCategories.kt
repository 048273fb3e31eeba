package com.velvadex.android.activity.activitytype

import com.google.gson.annotations.SerializedName

/**
 * The activity type picker's categories: one per root activity type, each naming the activity
 * types shown as its top activities.
 */
data class ActivityTypeCategories(
    @SerializedName("categories")
    val categories: List<Category>? = null
) {

    /**
     * Returns the category whose root is the activity type [rootId], or null.
     */
    fun getCategory(rootId: String): Category? = categories?.firstOrNull { it.rootId == rootId }

    data class Category(
        @SerializedName("root_id")
        val rootId: String,
        @SerializedName("top_activity_ids")
        val topActivityIds: List<String>? = null
    )
}
