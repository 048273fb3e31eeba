/*
 * Reads, refreshes and saves pedometer settings rows through an injected ORMLite
 * RuntimeExceptionDao, and creates their table during a database upgrade. Lookups filter on the
 * type column and return the first matching row or null. Saves stamp dates with the inherited
 * updateCreateAndUpdateDate before the insert-or-update. When upgrading from a version below 2,
 * onUpgrade runs a raw CREATE TABLE and inserts one disabled SYNC_PEDOMETER row.
 */
package com.velvadex.android.dal.settings.sensor;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.AbstractDao;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SensorSettingsDao extends AbstractDao {

    private RuntimeExceptionDao<PedometerSettings, Long> pedometerSettingsOrm;

    @Inject
    public SensorSettingsDao(RuntimeExceptionDao<PedometerSettings, Long> pedometerSettingsOrm) {
        this.pedometerSettingsOrm = pedometerSettingsOrm;
    }

    /**
     * Get PedometerSettings by type.
     * 
     * @return PedometerSettings object, or null if none exists
     */
    public PedometerSettings getPedometerSettingsByType(PedometerType type) {
        PedometerSettings appSettings;

        try {
            QueryBuilder<PedometerSettings, Long> builder = pedometerSettingsOrm.queryBuilder();
            // The column name "type" must match the `type` column created in onUpgrade, or the
            // query finds nothing.
            PreparedQuery<PedometerSettings> preparedQuery = builder.where().eq("type", type).prepare();
            // queryForFirst yields null when no row matches; if several rows share a type, only
            // the first returned row is used.
            appSettings = pedometerSettingsOrm.queryForFirst(preparedQuery);
            return appSettings;
            
        } catch (SQLException e) {
            // prepare() can throw the checked SQLException, so it is rethrown unchecked, like the
            // dao's own calls.
            throw new RuntimeException(e); 
        }
    }

    /**
     * Refresh PedometerSettings from the database.
     */
    public void refresh(PedometerSettings pedometerSettings) {
        pedometerSettingsOrm.refresh(pedometerSettings);
    }

    /**
     * Save/update PedometerSettings object.
     */
    public void save(PedometerSettings pedometerSettings) {
        // Dates are stamped first so the written row carries them.
        updateCreateAndUpdateDate(pedometerSettings);
        pedometerSettingsOrm.createOrUpdate(pedometerSettings);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        MmfLogger.info("SensorSettingsDao onUpgrade  " + oldVersion + "->" + newVersion);

        // Upgrades starting at version 2 or later skip this block; running it against an existing
        // table would make the CREATE fail.
        if (oldVersion < 2) {
            // the pedometerSettings table exists from database version 2 on
            try {
                pedometerSettingsOrm.executeRawNoArgs("CREATE TABLE `pedometerSettings` (`type` VARCHAR , `enabled` SMALLINT , `lastSyncDate` BIGINT , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT ) ");

                // Create a default for SYNC_PEDOMETER to get us started
                PedometerSettings syncPedoDefault = new PedometerSettings();
                syncPedoDefault.setType(PedometerType.SYNC_PEDOMETER);
                syncPedoDefault.setEnabled(false);
                syncPedoDefault.setLastSyncData(null);
                // The default row gets its dates the same way save does.
                updateCreateAndUpdateDate(syncPedoDefault);
                pedometerSettingsOrm.create(syncPedoDefault);
            } catch (Exception ex) {
                // Any failure in table creation or in the insert aborts the upgrade as an
                // unchecked exception.
                throw new RuntimeException("SensorSettingsDao onUpgrade failed", ex);
            }
        }
    }
}
