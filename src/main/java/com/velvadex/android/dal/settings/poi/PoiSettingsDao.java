package com.velvadex.android.dal.settings.poi;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.support.ConnectionSource;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.AbstractDao;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton DAO for the POI settings table, taking an injected OrmLite RuntimeExceptionDao and an
 * AppConfig. getPoiSettings returns the first row, and save stamps dates through the inherited
 * helper before a create-or-update. onUpgrade drops and recreates the table with a single default
 * row whenever the stored schema version is below 13.
 */
@Singleton
public class PoiSettingsDao extends AbstractDao {

	private RuntimeExceptionDao<PoiSettings, Long> poiSettingsOrm;
	private AppConfig appConfig;
	
	@Inject
	public PoiSettingsDao(RuntimeExceptionDao<PoiSettings, Long> poiSettingsOrm, AppConfig appConfig) {
		this.poiSettingsOrm = poiSettingsOrm;
		this.appConfig = appConfig;
	}
	
	/**
	 * @return The first settings row in this database.
	 */
	public PoiSettings getPoiSettings() {
		try {
			// The query has no filter, so this returns whichever row the database yields first, or
			// null if there is none. The checked SQLException from prepare() is rethrown
			// unchecked.
			PreparedQuery<PoiSettings> query = poiSettingsOrm.queryBuilder().prepare();
			return poiSettingsOrm.queryForFirst(query);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
	
	public void refresh(PoiSettings poiSettings) {
		poiSettingsOrm.refresh(poiSettings);
	}
	
	public void save(PoiSettings poiSettings) {
		// Stamping first ensures that both an insert and an update store the current dates.
		updateCreateAndUpdateDate(poiSettings);
		poiSettingsOrm.createOrUpdate(poiSettings);
	}


	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource,
			int oldVersion, int newVersion) {
		MmfLogger.info("PoiSettingDao onUpgrade: " + oldVersion + "->" + newVersion);
		
		//The table is recreated with explicit SQL and seeded with a default row.
		try {
			// For example, an upgrade from 12 to 13 rebuilds the table with isPoiEnabled false and
			// discards any earlier row. Any failure here aborts the upgrade with a
			// RuntimeException.
			if (oldVersion < 13) {
				poiSettingsOrm.executeRawNoArgs("DROP TABLE IF EXISTS `poiSettings`");
				poiSettingsOrm.executeRawNoArgs("CREATE TABLE `poiSettings` (`isPoiEnabled` BOOLEAN , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT)");			

				PoiSettings tmpPoiSettings = new PoiSettings();
				tmpPoiSettings.setIsPoiEnabled(false);
				updateCreateAndUpdateDate(tmpPoiSettings);
				poiSettingsOrm.create(tmpPoiSettings);			
			}

		} catch (Exception e) {
			throw new RuntimeException("PoiSettingsDao onUpgrade failed", e);
		}
	}
}
