/*
 * Keeps one in-memory settings entity of type T in step with its table. refresh loads the stored
 * row, or falls back to a default that it also tries to persist. save stamps the dates before
 * writing.
 */
package com.velvadex.android.dal.settings

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.logging.tags.LogTags

abstract class SettingsDatasource<T : SettingsRoomEntity> {

    /**
     * Only refresh assigns this; reading it before the first refresh throws, and save does not
     * update it.
     */
    lateinit var data: T

    fun refresh(): T {
        val refreshedData = refreshData()
        if (refreshedData != null) {
            data = refreshedData
        } else {
            data = provideDefaultData()

            try {
                // A failed insert is only logged, so data still holds the default even though
                // nothing was stored.
                insert(data)
            } catch (ex: Exception) {
                MmfLogger.error(
                    SettingsDatasource::class.java,
                    "Error when inserting data to settings db",
                    ex,
                    LogTags.SETTING,
                    LogTags.DATABASE,
                )
            }
        }
        return data
    }

    fun save(entity: T) {
        entity.updateCreateAndUpdateDate()

        try {
            MmfLogger.debug(SettingsDatasource::class.java, "Setting updated: $entity", LogTags.SETTING, LogTags.DATABASE)
            insert(entity)
        } catch (ex: Exception) {
            MmfLogger.error(SettingsDatasource::class.java, "Error when inserting entity to settings db", ex, LogTags.SETTING, LogTags.DATABASE)
        }
    }

    abstract fun provideDefaultData(): T
    abstract fun refreshData(): T?
    abstract fun insert(data: T)
}
