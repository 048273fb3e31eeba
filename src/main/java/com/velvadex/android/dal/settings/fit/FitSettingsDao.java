/*
 * Singleton DAO for the fit settings table, wrapping an injected OrmLite RuntimeExceptionDao.
 * getFitSettings returns the first row, and save stamps dates before a create-or-update. onUpgrade
 * drops and recreates the table with one default row when the stored schema version is below 11,
 * so reads have a row after the upgrade.
 */
package com.velvadex.android.dal.settings.fit;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.support.ConnectionSource;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.AbstractDao;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FitSettingsDao extends AbstractDao {

	private RuntimeExceptionDao<FitSettings, Long> fitSettingsBaseDao;
	
	@Inject
	public FitSettingsDao(RuntimeExceptionDao<FitSettings, Long> fitSettingsBaseDao) {
		this.fitSettingsBaseDao = fitSettingsBaseDao;
	}
	
	/**
	 * @return The first settings row in this database.
	 */
	public FitSettings getFitSettings() {
		// The checked SQLException from prepare() is wrapped as a RuntimeException. An empty table
		// yields null rather than an exception.
		try {
			PreparedQuery<FitSettings> query = fitSettingsBaseDao.queryBuilder().prepare();
			return fitSettingsBaseDao.queryForFirst(query);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
	
	public void refresh(FitSettings fitSettings) {
		fitSettingsBaseDao.refresh(fitSettings);
	}
	
	public void save(FitSettings fitSettings) {
		// The timestamps must be set before createOrUpdate, or the write would store the old
		// dates.
		updateCreateAndUpdateDate(fitSettings);
		fitSettingsBaseDao.createOrUpdate(fitSettings);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource,
			int oldVersion, int newVersion) {
		MmfLogger.info("FitSettingDao onUpgrade: " + oldVersion + "->" + newVersion);
		
		//The table is recreated with explicit SQL and seeded with a default row.
		try {
			// For example, an upgrade from 10 recreates the table and loses its rows, while an
			// upgrade from 11 or later skips this block entirely.
			if (oldVersion < 11) {
				fitSettingsBaseDao.executeRawNoArgs("DROP TABLE IF EXISTS `fitSettings`");
				fitSettingsBaseDao.executeRawNoArgs("CREATE TABLE `fitSettings` (`isFitEnabled` BOOLEAN , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT)");
	
				FitSettings tmpFitSettings = new FitSettings();
				// The seeded row starts with isFitEnabled false.
				tmpFitSettings.setIsFitEnabled(false);
				updateCreateAndUpdateDate(tmpFitSettings);
				fitSettingsBaseDao.create(tmpFitSettings);
	
			}
		} catch (Exception e) {
			throw new RuntimeException("FitSettingsDao onUpgrade failed", e);
		}
	}
}
