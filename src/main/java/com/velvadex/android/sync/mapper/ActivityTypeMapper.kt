package com.velvadex.android.sync.mapper

import android.content.Context
import androidx.annotation.RawRes
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.android.gms.fitness.FitnessActivities
import com.velvadex.android.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.Type
import javax.inject.Inject

class ActivityTypeMapper @Inject constructor() {

    companion object {
        const val DEFAULT_MMF_ID = "2"
        const val DEFAULT_SAMSUNG_ID = 0
    }

    /**
     * Must be injected before either conversion is first called, because the lazy maps read
     * resources through it.
     */
    @Inject
    @ApplicationContext
    lateinit var context: Context

    // Built on first use, since the context is injected after construction
    private val mapByMmfId by lazy { createMapByMmfId() }
    private val mapBySamsungId by lazy { createMapBySamsungId() }

    private fun loadItemsFromFile(@RawRes resourceId: Int): List<Item> {
        val jsonReader = BufferedReader(InputStreamReader(context.resources
                .openRawResource(resourceId)))
        val listType: Type = object : TypeToken<List<Item>>() {}.type

        // Gson sets non-null Kotlin fields reflectively, so any key absent from the JSON arrives
        // as null despite the declared types.
        return jsonReader.use { Gson().fromJson<List<Item>>(it, listType) }
    }


    /**
     * @param mmfActivityId the app's own activity type Id
     * @return [Int] corresponding Samsung activity type Id
     */
    fun convertMmfToSamsung(mmfActivityId: String): Int {
        // Unknown or unmapped ids fall back to DEFAULT_SAMSUNG_ID instead of failing, so callers
        // always get a value.
        return mapByMmfId[mmfActivityId]?.samsungId ?: DEFAULT_SAMSUNG_ID
    }

    /**
     * @param mmfActivityId the app's own activity type Id
     * @return the Google Fit activity name, or [FitnessActivities.OTHER] when the id is unknown or
     * has no Google Fit match
     */
    fun convertMmfToGoogle(mmfActivityId: String): String {
        return mapByMmfId[mmfActivityId]?.googleActivity ?: FitnessActivities.OTHER
    }

    /**
     * @param samsungActivityId Samsung activity type Id
     * @return [String] corresponding activity type Id of the app
     */
    fun convertSamsungToMmf(samsungActivityId: Int): String {
        return mapBySamsungId[samsungActivityId]?.mmfId ?: DEFAULT_MMF_ID
    }

    fun createMapByMmfId(): Map<String, Item> {
        val map: MutableMap<String, Item> = HashMap()

        // Rows without an app id are skipped, and when two rows share an id the later row wins.
        loadItemsFromFile(R.raw.activity_types_map_for_mmf).forEach { item ->
            item.mmfId?.let { map[it] = item }
        }

        return map
    }

    fun createMapBySamsungId(): Map<Int, Item> {
        val map: MutableMap<Int, Item> = HashMap()

        // Reads a different resource than the app-id map, so the two directions can disagree; an
        // id missing here falls back to DEFAULT_MMF_ID.
        loadItemsFromFile(R.raw.activity_types_map_for_samsung).forEach { item ->
            item.samsungId?.let { map[it] = item }
        }

        return map
    }


    data class Item(
            @SerializedName("mmf_id")
            val mmfId: String?,

            @SerializedName("mmf_name")
            val mmfName: String?,

            @SerializedName("samsung_id")
            val samsungId: Int?,

            @SerializedName("samsung_name")
            val samsungName: String?,

            @SerializedName("google_activity")
            val googleActivity: String?
    )

}
