/*
 * Reads the bundled whats_new raw JSON resource with Gson into a WhatsNewList. Items marked
 * english-only are dropped unless the default locale equals Locale.US exactly, so en_GB loses them
 * too. A null parse yields an empty list and a blank version.
 */
package com.velvadex.android.record.intro

import com.google.gson.reflect.TypeToken
import com.velvadex.android.R
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.velvadex.android.dal.GsonFactory
import com.ua.zenvenix.internal.Precondition
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale
import javax.inject.Inject

class WhatsNewHelper @Inject constructor(@BaseApplicationQualifier private var application: BaseApplication) {

    fun getWhatsNewItems(): WhatsNewList {
        Precondition.isInBackground()

        val fh = application.resources.openRawResource(R.raw.whats_new)
        val reader = BufferedReader(InputStreamReader(fh))
        val collectionType = object : TypeToken<WhatsNewList>() {}.type

        val items = reader.use { GsonFactory.getInstance().fromJson<WhatsNewList>(it, collectionType) }
        val itemList = items?.items
        // Gson can leave Kotlin non-null properties null when the JSON omits them, hence the null
        // checks.
        val filteredList = if (items == null || itemList == null) {
            emptyList()
        } else {
            itemList.filterNot { it.englishOnly && Locale.getDefault() != Locale.US }
        }

        val version = items?.version ?: ""
        return WhatsNewList(version = version, items = filteredList)
    }
}
