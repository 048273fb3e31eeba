package com.velvadex.android.activity.activitytype

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.velvadex.android.common.MmfLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.io.InputStreamReader
import javax.inject.Inject

/**
 * Reads the activity type categories from the app's assets. The file is read once, on the first
 * access, so call it off the main thread.
 */
class ActivityTypeCategoriesHelper @Inject constructor(
    @ApplicationContext private val context: Context
) {

    companion object {
        const val CATEGORIES_ASSET = "activity_type_categories.json"
    }

    @Volatile
    private var cachedCategories: ActivityTypeCategories? = null

    /**
     * The categories, or null when the file is missing or cannot be read.
     */
    val categories: ActivityTypeCategories?
        get() = cachedCategories ?: loadCategories()?.also { cachedCategories = it }

    private fun loadCategories(): ActivityTypeCategories? {
        return try {
            context.assets.open(CATEGORIES_ASSET).use { stream ->
                InputStreamReader(stream, Charsets.UTF_8).use { reader ->
                    Gson().fromJson(reader, ActivityTypeCategories::class.java)
                }
            }
        } catch (e: IOException) {
            MmfLogger.error(ActivityTypeCategoriesHelper::class.java, "Unable to read $CATEGORIES_ASSET", e)
            null
        } catch (e: JsonParseException) {
            MmfLogger.error(ActivityTypeCategoriesHelper::class.java, "Unable to parse $CATEGORIES_ASSET", e)
            null
        }
    }
}
