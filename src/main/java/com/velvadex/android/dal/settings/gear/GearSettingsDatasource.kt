package com.velvadex.android.dal.settings.gear

import androidx.sqlite.db.SupportSQLiteDatabase
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.settings.SettingsDatasource
import com.velvadex.core.logging.tags.LogTags
import javax.inject.Inject

/**
 * Room-backed source for the single gear settings row: the gear the user selected to record with.
 */
class GearSettingsDatasource @Inject constructor(private val gearSettingsDao: GearSettingsDao) :
    SettingsDatasource<GearSettings>() {

    override fun refreshData(): GearSettings? = gearSettingsDao.getGearSetting()

    /** No gear is selected by default. */
    override fun provideDefaultData() = GearSettings()

    override fun insert(data: GearSettings) {
        gearSettingsDao.insert(data)
    }

    /**
     * Forgets the selected gear (e.g. on logout) by saving the default row over the stored one.
     */
    fun resetAll() {
        data = provideDefaultData()
        save(data)
    }

    companion object {
        /**
         * The legacy gear table's columns differ from the Room entity's, so the table is rebuilt
         * empty; the selected gear is picked again when its device is next found.
         */
        fun onLegacyUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            MmfLogger.info(GearSettingsDatasource::class.java, "GearSettingsDao onUpgrade  $oldVersion->$newVersion", LogTags.DATABASE)
            db.execSQL("DROP TABLE IF EXISTS `gearSettings`")
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `gearSettings` (`userGearId` TEXT, `gearId` TEXT, " +
                    "`gearThumbnailUrl` TEXT, `gearDeviceAddress` TEXT, `_id` INTEGER, `updateDate` INTEGER, " +
                    "`createDate` INTEGER, PRIMARY KEY(`_id`))"
            )
        }
    }
}
