/*
 * Singleton DAO for the feed settings table, built on an injected OrmLite RuntimeExceptionDao.
 * Reads return the first row, and saves stamp dates through the inherited helper before a
 * create-or-update. onUpgrade rebuilds the table and seeds it with one default row when the stored
 * schema version is below 12, so a later read finds a row.
 */
package com.velvadex.android.dal.settings.feed;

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
public class FeedSettingsDao extends AbstractDao {

	private RuntimeExceptionDao<FeedSettings, Long> activitySettingOrm;
	
	@Inject
	public FeedSettingsDao(RuntimeExceptionDao<FeedSettings, Long> activitySettingOrm) {
		this.activitySettingOrm = activitySettingOrm;
	}
	
	/**
	 * @return The first settings row in this database.
	 */
	public FeedSettings getActivitySettings() {
		// Only prepare() declares SQLException here, so it is rethrown unchecked. queryForFirst
		// returns null when the table has no rows.
		try {
			PreparedQuery<FeedSettings> query = activitySettingOrm.queryBuilder().prepare();
			return activitySettingOrm.queryForFirst(query);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
	
	public void refresh(FeedSettings feedSettings) {
		activitySettingOrm.refresh(feedSettings);
	}
	
	public void save(FeedSettings feedSettings) {
		// Dates are stamped on the object first so the same createOrUpdate call persists them
		// along with the other fields.
		updateCreateAndUpdateDate(feedSettings);
		activitySettingOrm.createOrUpdate(feedSettings);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource,
			int oldVersion, int newVersion) {
		MmfLogger.info("FeedSettingDao onUpgrade: " + oldVersion + "->" + newVersion);
		
		//The table is recreated with explicit SQL and seeded with a default row.
		try {
			// For example, an upgrade from 11 to 12 drops and reseeds the table and discards any
			// stored settings, while an upgrade from 12 to 13 leaves it untouched.
			if (oldVersion < 12) {
				activitySettingOrm.executeRawNoArgs("DROP TABLE IF EXISTS `feedSettings`");
				activitySettingOrm.executeRawNoArgs("CREATE TABLE `feedSettings` (`privacy` INTEGER , `hasFacebookShare` BOOLEAN , `hasTwitterShare` BOOLEAN , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT)");			

				FeedSettings tmpFeedSettings = new FeedSettings();
				tmpFeedSettings.setPrivacy(3L);
				tmpFeedSettings.setHasFacebookShare(false);
				updateCreateAndUpdateDate(tmpFeedSettings);
				activitySettingOrm.create(tmpFeedSettings);			
			}

		} catch (Exception e) {
			throw new RuntimeException("FeedSettingDao onUpgrade failed", e);
		}
	}
}
