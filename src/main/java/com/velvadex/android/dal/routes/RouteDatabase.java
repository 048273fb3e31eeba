/*
 * Keeps a local SQLite table of route records through ORMLite, each keyed by route id with a cache
 * time in milliseconds and a file path. The singleton RouteDatabase relies on its injected
 * RouteDatabaseHelper, which opens the database file, creates the table and hands out one cached
 * DAO. Each public method fetches that DAO, performs one operation and turns any SQLException into
 * a logged error with a zero or null result, so callers cannot tell a failure from nothing found.
 */
package com.velvadex.android.dal.routes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.table.TableUtils;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.dal.AbstractDatabaseOpenHelper;
import com.torvano.android2.R;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RouteDatabase {

	@Inject
	RouteDatabaseHelper helper;

	/**
	 * Works as an upsert on routeId: an existing id is updated and any other is inserted. Returns
	 * ORMLite's row count, or 0 if the DAO is unavailable or the call throws.
	 */
	public int addRouteRecord(RouteRecord routeRecord) {
		int rc = 0;
		try {
			Dao<RouteRecord, Long> routeRecordDao = helper.getRouteRecordDao();
			// getRouteRecordDao returns null when creating the DAO failed, and this guard turns
			// that into a 0 result.
			if (routeRecordDao == null) {
				return rc;
			}
			if (routeRecordDao.idExists(routeRecord.getRouteId())) {
				rc = routeRecordDao.update(routeRecord);
			} else {
				rc = routeRecordDao.create(routeRecord);
			}
		}
		catch (SQLException e) {
			MmfLogger.error("", e);
		}
		return rc;
	}

	public int deleteRouteRecord(Long routeId) {
		int rc = 0;
		try {
			Dao<RouteRecord, Long> dao = helper.getRouteRecordDao();
			if (dao == null) {
				return rc;
			}
			rc = dao.deleteById(routeId);

		} catch (SQLException e) {
			MmfLogger.error("", e);
		}

		return rc;
	}

	public int deleteRouteRecord(RouteRecord routeRecord) {
		int rc = 0;
		try {
			Dao<RouteRecord, Long> dao = helper.getRouteRecordDao();
			if (dao == null) {
				return rc;
			}
			rc = dao.delete(routeRecord);

		} catch (SQLException e) {
			MmfLogger.error("", e);
		}

		return rc;
	}

	@SuppressLint("UseValueOf")
	public RouteRecord getRouteRecord(Long routeId) {
		RouteRecord routeRecord = null;
		try {
			Dao<RouteRecord, Long> dao = helper.getRouteRecordDao();
			if (dao == null) {
				return routeRecord;
			}
			routeRecord = dao.queryForId(routeId);
		} catch (SQLException e) {
			MmfLogger.error("", e);
		}

		return routeRecord;
	}

    protected static class RouteDatabaseHelper extends AbstractDatabaseOpenHelper {
        private static final int DATABASE_VERSION = 1;
        private static final String DATABASE_NAME = "route.db";

        @Inject
        public RouteDatabaseHelper(@ForApplication Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION, R.raw.ormlite_config);
		}

		private Dao<RouteRecord, Long> routeRecordDao;

		@Override
		public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
			try {
				// An existing routes table is left untouched. Errors from either SQL exception
				// type are only logged, so a failed creation shows up later as failing DAO calls.
				TableUtils.createTableIfNotExists(connectionSource, RouteRecord.class);
			} catch (android.database.SQLException e) {
				MmfLogger.error("SQLException", e);
			} catch (java.sql.SQLException e) {
				MmfLogger.error("java.sql.SQLException", e);
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		}

		protected Dao<RouteRecord, Long> getRouteRecordDao() {
			// The DAO is created on first use and cached. If creation throws, the field stays null
			// and the next call tries again.
			if (routeRecordDao == null) {
				try {
					routeRecordDao = getDao(RouteRecord.class);
				} catch (SQLException e) {
					MmfLogger.error("SQLException", e);
				}
			}
			return routeRecordDao;
		}
	}

	@DatabaseTable(tableName = "routes")
	protected static class RouteRecord {

		private static final String COLUMN_ROUTE_ID = "route_id";
		/**
		 * routeId is the primary key that idExists, queryForId and deleteById look up.
		 */
		@DatabaseField(id = true, columnName = COLUMN_ROUTE_ID)
		private Long routeId;

		private static final String COLUMN_CACHE_DATE = "cache_date";
		@DatabaseField(columnName = COLUMN_CACHE_DATE)
		private Long cacheDate;

		private static final String COLUMN_FILE_PATH = "file_path";
		@DatabaseField(columnName = COLUMN_FILE_PATH)
		private String filePath;

		public Long getRouteId() {
			return routeId;
		}

		public void setRouteId(Long routeId) {
			this.routeId = routeId;
		}

		public Long getCacheDate() {
			return cacheDate;
		}

        public void setCacheDate(DateTime dateTime) {
            this.cacheDate = dateTime.getTimeInMillis();
        }

        /**
         * Converts the stored milliseconds back into a DateTime, or returns null when no cache
         * date was set.
         */
        public DateTime getCacheDateTime() {
            DateTime dateTime = null;
            if (cacheDate != null) {
                dateTime = new DateTime();
                dateTime.setDateTime(cacheDate);
            }
            return dateTime;
        }

		public void setCacheDate(long cacheDate) {
			this.cacheDate = cacheDate;
		}

		public String getFilePath() {
			return filePath;
		}

		public void setFilePath(String filePath) {
			this.filePath = filePath;
		}
	}
}
