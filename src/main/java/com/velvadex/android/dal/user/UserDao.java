/*
 * Stores user summaries, their last workout and premium status in local SQLite tables, using three
 * injected ORMLite DAOs, one per table. Lookups match the userId column and return the first row
 * or null. Saves pass each entity through the inherited updateCreateAndUpdateDate before
 * createOrUpdate. onUpgrade builds and migrates the tables from the stored schema version, and
 * UserSummaryRetriever uses this class as its cache.
 */
package com.velvadex.android.dal.user;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.support.ConnectionSource;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.AbstractDao;
import com.velvadex.android.storage.UserInfo;

import java.sql.SQLException;

import javax.inject.Inject;

public class UserDao extends AbstractDao {
	
	private RuntimeExceptionDao<com.velvadex.android.dal.user.UserSummary, Long> userSummaryBaseDao;
	private RuntimeExceptionDao<UserSummaryLastWorkout, Long> userSummaryLastWorkoutBaseDao;
	private RuntimeExceptionDao<PremiumStatus, Long> premiumStatusBaseDao;

	@Inject
	public UserDao(RuntimeExceptionDao<com.velvadex.android.dal.user.UserSummary, Long> userSummaryBaseDao,
			RuntimeExceptionDao<UserSummaryLastWorkout, Long> userSummaryLastWorkoutBaseDao,
			RuntimeExceptionDao<PremiumStatus, Long> premiumStatusBaseDao) {
		super();
		this.userSummaryBaseDao = userSummaryBaseDao;
		this.userSummaryLastWorkoutBaseDao = userSummaryLastWorkoutBaseDao;
		this.premiumStatusBaseDao = premiumStatusBaseDao;
    }
	
	/**
	 * The checked SQLException from building the query is rethrown unchecked, so callers need no
	 * try block; no matching row gives null.
	 */
	public com.velvadex.android.dal.user.UserSummary getUserSummary(Long userId) {
		com.velvadex.android.dal.user.UserSummary userSummary = null;
		try {
			// get static version of our qb
	        PreparedQuery<com.velvadex.android.dal.user.UserSummary> stmt = userSummaryBaseDao.queryBuilder()
				        .where()
				        .eq("userId", userId)
				        .prepare();
	        
	        userSummary = userSummaryBaseDao.queryForFirst(stmt);
		} catch(SQLException e) {
			throw new RuntimeException(e);
		}
		return userSummary;
	}
	
	/**
	 * Same lookup as getUserSummary, against the premiumStatus table.
	 */
	public PremiumStatus getPremiumStatus(Long userId) {
		PremiumStatus premiumStatus = null;
		try {
			// get static version of our qb
	        PreparedQuery<PremiumStatus> stmt = premiumStatusBaseDao.queryBuilder()
				        .where()
				        .eq("userId", userId)
				        .prepare();
	        
	        premiumStatus = premiumStatusBaseDao.queryForFirst(stmt);
		} catch(SQLException e) {
			throw new RuntimeException(e);
		}
		return premiumStatus;
	}

	
	/**
	 * userSummary must be non-null, unlike save(PremiumStatus), which ignores null.
	 */
	public void save(com.velvadex.android.dal.user.UserSummary userSummary) {
		updateCreateAndUpdateDate(userSummary);
		// The last workout is written first, so it already has its stored id when the summary row,
		// with its lastWorkoutId column, is written.
		if (userSummary.getLastWorkout() != null) {
			updateCreateAndUpdateDate(userSummary.getLastWorkout());
			userSummaryLastWorkoutBaseDao.createOrUpdate(userSummary.getLastWorkout());
		}
		userSummaryBaseDao.createOrUpdate(userSummary);
	}
	

	public void save(PremiumStatus premiumStatus) {
		if (premiumStatus != null) {
			updateCreateAndUpdateDate(premiumStatus);
			premiumStatusBaseDao.createOrUpdate(premiumStatus);
		}
	}

	
	/**
	 * Removes the last workout row before its summary; a summary without one only loses its own
	 * row.
	 */
	public void delete(com.velvadex.android.dal.user.UserSummary userSummary) {
		if (userSummary.getLastWorkout() != null) {
			userSummaryLastWorkoutBaseDao.delete(userSummary.getLastWorkout());
		}
		userSummaryBaseDao.delete(userSummary);
	}
	

	public void delete(PremiumStatus premiumStatus) {
		if (premiumStatus != null) {
			premiumStatusBaseDao.delete(premiumStatus);
		}
	}


	/**
	 * Steps are cumulative: each runs when oldVersion is below its threshold. So oldVersion 0 runs
	 * them all in order, oldVersion 5 runs only the two version-7 steps, and 7 or above runs none;
	 * newVersion is only logged.
	 */
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource,
			int oldVersion, int newVersion) {
		MmfLogger.info("UserDAO onUpgrade  " + oldVersion + "->" + newVersion);
		
		try {
			if (oldVersion < 1) {
				userSummaryBaseDao.executeRawNoArgs("CREATE TABLE `userSummary` (`userKey` VARCHAR , `userId` BIGINT , `firstName` VARCHAR , `lastName` VARCHAR , `age` INTEGER , `height` DOUBLE PRECISION , `weight` DOUBLE PRECISION , `sex` VARCHAR , `dirthdate` VARCHAR , `email` VARCHAR , `workoutsTotalNumber` INTEGER , `workoutsTotalDistance` DOUBLE PRECISION , `workoutsTotalDuration` VARCHAR , `lastWorkoutId` BIGINT , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT ) ");
				userSummaryBaseDao.executeRawNoArgs("CREATE TABLE `userSummaryLastWorkout` (`date` VARCHAR , `description` VARCHAR , `distance` DOUBLE PRECISION , `duration` INTEGER , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT ) ");
			}
			
			if (oldVersion < 3) {
				// Below version 3, all stored summaries and last workouts are dropped, while the
				// tables remain to be refilled later.
				userSummaryBaseDao.executeRawNoArgs("DELETE FROM `userSummary` ");
				userSummaryBaseDao.executeRawNoArgs("DELETE FROM `userSummaryLastWorkout` ");
			}
			
			if (oldVersion < 7) {
				// IF NOT EXISTS keeps this step from failing when the table is already there.
				premiumStatusBaseDao.executeRawNoArgs("CREATE TABLE IF NOT EXISTS `premiumStatus` (`userId` BIGINT , `daysLeft` BIGINT , `oauthKey` VARCHAR , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT ) ");
			}
			
			if (oldVersion < 7) {
				// Drops the premium values held in UserInfo storage, in the same step that creates
				// the premiumStatus table.
				UserInfo.removeUserInfoData("isPremiumUser");
				UserInfo.removeUserInfoData("isPremiumUserDate");
				UserInfo.removeUserInfoData("oauthKey");
			}
			
		} catch (Exception e) {
			// Any failure stops the remaining steps and is rethrown unchecked, with the original
			// as cause.
			throw new RuntimeException("UserDao onUpgrade failed", e);
		}
		
	}

}
