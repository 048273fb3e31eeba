package com.velvadex.android.dal.friend.retrieval;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.AbstractDatabase;
import com.torvano.android2.R;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Lazily created shared instance that caches friends from several sources in one ORMLite table,
 * frienddataobject, in friends.db. Every public method catches SQLException, logs it and returns
 * an empty or zero result instead of throwing.
 */
public class FriendDatabase extends AbstractDatabase {

    private static FriendDatabase instance;
    private FriendDatabaseHelper helper;

    protected FriendDatabase() {
        super();
        helper = new FriendDatabaseHelper(getContext());
    }

    /**
     * Builds the instance on the first call. After that, the one set by testSetInstance is
     * returned until it is replaced.
     */
    public static FriendDatabase getInstance() {
        if(instance == null) {
            instance = new FriendDatabase();
        }
        return instance;
    }

    /**
     * Replaces the shared instance for every later getInstance call. Passing null makes the next
     * call build a fresh one.
     */
    public static void testSetInstance(FriendDatabase testInstance) {
        instance = testInstance;
    }

    @Override
    protected String getDatabaseFilename() {
        return "friends.db";
    }

    /**
     * Check if there is any cached data for a given source.
     *
     * @param source - Which source we are checking on
     * @return boolean
     */
    public boolean isDataAvailable(FriendDataObject.FriendSource source) {
        long count = 0;

        try {
            // Counts by loading the matching rows. Returns false both when no row has this source
            // and when the query fails.
            QueryBuilder<FriendDataObject, Integer> qb = helper.getFriendDataObjectDao().queryBuilder();
            Where<FriendDataObject, Integer> where = qb.where();
            where.eq("source", source);
            List<FriendDataObject> cache = qb.query();
            count = cache.size();

        } catch (SQLException e) {
            MmfLogger.error("", e);
        }
        return count > 0;
    }

    /**
     * Return an MMF friend from the database based upon mmf user id
     *
     * @param id - mmf user id of the friend
     * @return the matching FriendDataObject, or null if none was found
     */
    public FriendDataObject getMmfFriendById(long id) {
        FriendDataObject result = null;
        try {
            Dao<FriendDataObject, Integer> friendDataObjectDao = helper.getFriendDataObjectDao();
            QueryBuilder<FriendDataObject, Integer> queryBuilder = friendDataObjectDao.queryBuilder();
            // Only rows whose source is MMF match, so a row with this mmfUserId under another
            // source is not returned.
            queryBuilder.where().eq("source", FriendDataObject.FriendSource.MMF)
                    .and()
                    .eq("mmfUserId", id);
            result = queryBuilder.queryForFirst();
        } catch (SQLException e) {
            MmfLogger.error("", e);
        }

        return result;
    }

    /**
     * Fetch the list of friends for a given source from the database
     *
     * @param source            - Which source we are fetching data from
     * @param nonNullMmfUserIds if true returns only those sources with a non-null mmfUserId
     * @return List of FriendDataObject objects
     */
    public List<FriendDataObject> getFriendsBySource(FriendDataObject.FriendSource source,
                                                     boolean nonNullMmfUserIds) {
        List<FriendDataObject> result = new ArrayList<>();
        try {
            Dao<FriendDataObject, Integer> friendDataObjectDao = helper.getFriendDataObjectDao();
            QueryBuilder<FriendDataObject, Integer> queryBuilder = friendDataObjectDao.queryBuilder();
            Where<FriendDataObject, Integer> where = queryBuilder.where();
            // When false, this selects rows whose mmfUserId is -1. addOrUpdateFriend treats -1 as
            // a friend with no MMF user id.
            if (nonNullMmfUserIds) {
                where.eq("source", source).and().isNotNull("mmfUserId").and().ne("mmfUserId", -1);
            } else {
                where.eq("source", source).and().eq("mmfUserId", -1);
            }
            result = queryBuilder.query();
        } catch (SQLException e) {
            MmfLogger.error("", e);
        }
        return result;
    }

    /**
     * Fetch all the friends for a given source from the database
     *
     * @param source - Which source we are fetching data from
     * @return List of FriendDataObject objects
     */
    public List<FriendDataObject> getAllFriendsBySource(FriendDataObject.FriendSource source) {

        List<FriendDataObject> result = new ArrayList<>();
        // A null source gives an empty list. Rows are filtered only by a non-null id column, not
        // by the source column, so a merged row with several ids shows up for each of those
        // sources.
        if (source != null) {
            String column = getIdColumnForSource(source);
            try {
                Dao<FriendDataObject, Integer> friendDataObjectDao = helper.getFriendDataObjectDao();
                QueryBuilder<FriendDataObject, Integer> queryBuilder = friendDataObjectDao.queryBuilder();
                Where<FriendDataObject, Integer> where = queryBuilder.where();
                where.isNotNull(column);
                result = queryBuilder.query();
            } catch (SQLException e) {
                MmfLogger.error("", e);
            }
        }
        return result;
    }

    /**
     * Add a list of friends into the database
     *
     * @param searchResult - List of friends to add to the database
     */
    public void addFriends(List<FriendDataObject> searchResult) {
        // Null entries are skipped, but a null list throws NullPointerException from the loop.
        for (FriendDataObject aSearchResult : searchResult) {
            if (aSearchResult != null) {
                addOrUpdateFriend(aSearchResult);
            }
        }
    }

    /**
     * Add a friend into the database
     *
     * @param friend - The FriendDataObject object of the friend to add
     */
    public int addOrUpdateFriend(FriendDataObject friend) {

        // Holds the row count from ORMLite create or update. It stays 0 for a null friend or a
        // failed write.
        int result = 0;
        if (friend != null) {
            try {
                Dao<FriendDataObject, Integer> friendDataObjectDao = helper.getFriendDataObjectDao();
                List<FriendDataObject> existingFriends = null;

                // Friends without an MMF user id (-1) skip the duplicate lookup and are always
                // inserted as new rows.
                if (friend.getMmfUserId() != -1) {
                    QueryBuilder<FriendDataObject, Integer> queryBuilder = friendDataObjectDao.queryBuilder();
                    queryBuilder.where().eq("mmfUserId", friend.getMmfUserId());
                    existingFriends = queryBuilder.query();
                }

                if ((existingFriends == null || existingFriends.size() == 0)) {
                    // DEFAULT CASE:
                    // We have received a new friend and no matching friend records exist in the DB
                    result = friendDataObjectDao.create(friend);
                } else {
                    // We have received a new friend and a matching friend record exists in the DB

                    boolean updated = false;
                    // Only the first qualifying row is merged. An incoming MMF friend absorbs that
                    // row's data and takes over its _id. Otherwise, a row that is MMF or has the
                    // same source absorbs the incoming friend.
                    for (FriendDataObject existingFriend : existingFriends) {
                        // New friend source is MMF: merge the existing record into it
                        if (friend.getSource() == FriendDataObject.FriendSource.MMF) {
                            friend.update(existingFriend);
                            // Copying the existing _id makes update overwrite that row instead of
                            // adding a second one.
                            friend.setId(existingFriend.getId());
                            result = friendDataObjectDao.update(friend);
                            updated = true;
                            break;
                        } else if ((existingFriend.getSource() == FriendDataObject.FriendSource.
                                MMF || existingFriend.getSource() == friend.getSource())) {
                            // Existing record is MMF or has the same source: merge the new friend into it
                            existingFriend.update(friend);
                            result = friendDataObjectDao.update(existingFriend);
                            updated = true;
                            break;
                        }
                    }

                    // If every existing row belongs to a different non-MMF source, a separate row
                    // is added, so one mmfUserId can span several rows.
                    if (!updated) {
                        result = friendDataObjectDao.create(friend);
                    }
                }
            } catch (SQLException e) {
                // May reopen the helper for later calls. This write is not retried and returns 0.
                healthCheckDao(FriendDataObject.class);
                MmfLogger.error("Friend add or update SQL Exception", e);
            }
        }
        return result;
    }

    /**
     * Update the friend state of a friend in the database
     *
     * @param friend      - The FriendDataObject object of the friend to update
     * @param friendState - The FriendState of the request
     */
    public int updateFriendStatus(FriendDataObject friend, FriendDataObject.FriendState friendState) {
        // Looks rows up by mmfUserId when known, otherwise by _id. A friend with neither is
        // ignored. Returns the count from the last update, or 0.
        int result = 0;
        if (friend != null) {
            try {
                Dao<FriendDataObject, Integer> friendDataObjectDao = helper.getFriendDataObjectDao();
                if (friend.getMmfUserId() != -1) {
                    QueryBuilder<FriendDataObject, Integer> queryBuilder = friendDataObjectDao.queryBuilder();
                    queryBuilder.where().eq("mmfUserId", friend.getMmfUserId());
                    List<FriendDataObject> existingFriendList = queryBuilder.query();
                    if (existingFriendList.size() > 0) {
                        // For PENDINGACCEPT, the first row becomes source MMF and every later
                        // duplicate is deleted, leaving one row. Any other state is written to
                        // every row.
                        for (int i = 0; i < existingFriendList.size(); i++) {
                            //edge case where there are multiple records with the same userid
                            if (friendState == FriendDataObject.FriendState.PENDINGACCEPT && i == 0) {
                                existingFriendList.get(i).setSource(FriendDataObject.FriendSource.MMF);
                            }

                            if (friendState == FriendDataObject.FriendState.PENDINGACCEPT && i > 0) {
                                delete(existingFriendList.get(i).getId());
                            } else {
                                existingFriendList.get(i).setFriendState(friendState);
                                result = friendDataObjectDao.update(existingFriendList.get(i));
                            }
                        }

                    } else {
                        //no record exists yet for this mmf user id
                        addOrUpdateFriend(friend);
                    }
                }
                else if(friend.getId() != null) {
                    QueryBuilder<FriendDataObject, Integer> queryBuilder = friendDataObjectDao.queryBuilder();
                    queryBuilder.where().eq("_id", friend.getId());

                    FriendDataObject existingFriend = queryBuilder.queryForFirst();
                    if (existingFriend != null) {
                        // Same rule as the mmfUserId branch: a pending request marks the row as an
                        // MMF friend.
                        if (friendState == FriendDataObject.FriendState.PENDINGACCEPT) {
                            existingFriend.setSource(FriendDataObject.FriendSource.MMF);
                        }
                        existingFriend.setFriendState(friendState);
                        result = friendDataObjectDao.update(existingFriend);
                    }
                }
            } catch (SQLException e) {
                healthCheckDao(FriendDataObject.class);
                MmfLogger.error("Friend add or update SQL Exception", e);
            }
        }
        return result;
    }

    /**
     * Delete all records from the database
     */
    public int clear() {
        int result = 0;
        try {
            Dao<FriendDataObject, Integer> friendDataObjectDao = helper.getFriendDataObjectDao();
            // No where clause, so every row in the table is removed.
            DeleteBuilder<FriendDataObject, Integer> deleteBuilder = friendDataObjectDao.deleteBuilder();
            result = deleteBuilder.delete();

        } catch (SQLException e) {
            healthCheckDao(FriendDataObject.class);
            MmfLogger.error("Friend clear all SQL Exception", e);
        }
        return result;
    }

    /**
     * Delete all records for a given source from the database
     *
     * @param friendSource - which source we are clearing data for
     */
    public int clear(FriendDataObject.FriendSource friendSource) {
        int result = 0;
        if (friendSource != null) {
            String column = getIdColumnForSource(friendSource);
            try {
                Dao<FriendDataObject, Integer> friendDataObjectDao = helper.getFriendDataObjectDao();
                DeleteBuilder<FriendDataObject, Integer> deleteBuilder = friendDataObjectDao.deleteBuilder();
                // Clearing MMF removes every row with an mmfUserId. For other sources, only rows
                // in state NONE go, so rows with a pending, accepted or denied state survive a
                // refresh.
                if (friendSource == FriendDataObject.FriendSource.MMF) {
                    deleteBuilder.where().isNotNull(column);
                } else {
                    deleteBuilder.where()
                            .isNotNull(column)
                            .and()
                            .eq("friendState", FriendDataObject.FriendState.NONE);
                }
                result = deleteBuilder.delete();

            } catch (SQLException e) {
                healthCheckDao(FriendDataObject.class);
                MmfLogger.error("Friend clear by source SQL Exception", e);
            }
        }
        return result;
    }

    /**
     * Narrowing cast. Keys above Integer.MAX_VALUE wrap, e.g. 2147483648 becomes -2147483648.
     */
    public void delete(long friendKey) {
        try {
            Dao<FriendDataObject, Integer> friendDataObjectDao = helper.getFriendDataObjectDao();
            friendDataObjectDao.deleteById((int) friendKey);
        } catch (SQLException e) {
            healthCheckDao(FriendDataObject.class);
            MmfLogger.error("Friend clear by source SQL Exception", e);
        }
    }

    /**
     * Deletes this source's rows whose key is in deleteKeys, then this source's rows with no key
     * at all. A null or empty set deletes nothing.
     */
    public void delete(FriendDataObject.FriendSource friendSource, Set<String> deleteKeys) {

        String column = getIdColumnForSource(friendSource);
        if (deleteKeys != null && deleteKeys.size() > 0) {
            try {
                Dao<FriendDataObject, Integer> friendDataObjectDao = helper.getFriendDataObjectDao();
                DeleteBuilder<FriendDataObject, Integer> deleteBuilder = friendDataObjectDao.deleteBuilder();
                deleteBuilder.where().in(column, deleteKeys).and().eq("source", friendSource);
                deleteBuilder.delete();

                // where() starts a new condition, so this delete does not carry the IN clause from
                // the first one.
                deleteBuilder.where().isNull(column).and().eq("source", friendSource);
                deleteBuilder.delete();

            } catch (SQLException e) {
                healthCheckDao(FriendDataObject.class);
                MmfLogger.error("Friend clear by source SQL Exception", e);
            }
        }
    }

    /**
     * Returns the name of the column that is used as the key against each source
     *
     * @param source - the source that we need the id column for
     * @return The column name for the given source
     */
    private String getIdColumnForSource(FriendDataObject.FriendSource source) {
        // A null source yields an empty name. Every public caller above checks for null first. MMF
        // and any unlisted source map to mmfUserId.
        String column = "";
        if (source != null) {
            switch (source) {
                case FACEBOOK:
                    column = "facebookUserId";
                    break;
                case TWITTER:
                    column = "twitterUserId";
                    break;
                case CONTACTS:
                    column = "email";
                    break;
                default:
                    column = "mmfUserId";
                    break;
            }
        }
        return column;
    }

    /**
     * Called after a failed write. Reopens the helper if it is closed or has no usable connection,
     * then rechecks the table with the DAO cache cleared so a stale DAO is not reused.
     * Synchronized so concurrent failures do not close and rebuild the helper at the same time.
     * Never throws.
     */
    protected synchronized void healthCheckDao(Class dataClass) {
        try {
            if (helper != null && (
                    !helper.isOpen() || helper.getConnectionSource() == null
                            || helper.getConnectionSource().getReadWriteConnection("frienddataobject") == null ||
                            helper.getConnectionSource().getReadWriteConnection("frienddataobject").isClosed())) {
                helper.close();
                helper = null;
            }

            if (helper == null) {
                helper = new FriendDatabaseHelper(BaseApplication.context);
            }

            Dao dao = helper.getDao(dataClass);
            if (!dao.isTableExists()) {
                DaoManager.clearDaoCache();

                dao = helper.getDao(dataClass);
                if (!dao.isTableExists()) {
                    MmfLogger.error("healthCheckDao did everything it could and the table still " +
                            "doesnt exist. :(");
                }
            }

        } catch (Exception e) {
            MmfLogger.error("Exception during healthCheckDao", e);
        }
    }

    protected static class FriendDatabaseHelper extends OrmLiteSqliteOpenHelper {

        // any time you make changes to your database objects, you may have to increase the database version
        private static final int DATABASE_VERSION = 1;
        private static final String DATABASE_NAME = "friends.db";

        private Context context;

        public FriendDatabaseHelper(Context context) {
            // Table configuration is read from the R.raw.ormlite_config resource, not built from
            // annotations at runtime.
            super(context, DATABASE_NAME, null, DATABASE_VERSION, R.raw.ormlite_config);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {

            // Creation and upgrade share the same drop-and-recreate, so any version bump discards
            // all cached friends.
            onUpgrade(db, connectionSource, 0, 1);
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, ConnectionSource connectionSource,
                              int oldVersion, int newVersion) {
            try {
                MmfLogger.info("FriendsDatabase onUpgrade  " + oldVersion + "->" + newVersion);

                Dao<FriendDataObject, Integer> friendDataObjectDao = getFriendDataObjectDao();

                // Dropping first lets this run on an existing database without the CREATE failing.
                // The column list must match the FriendDataObject fields in the ORMLite config.
                db.execSQL("DROP TABLE IF EXISTS `frienddataobject` ");
                friendDataObjectDao.executeRawNoArgs("CREATE TABLE `frienddataobject` (`keyId` BIGINT , `name` VARCHAR , `firstName` VARCHAR , `lastName` VARCHAR , `source` INTEGER , `mmfUserId` BIGINT , `friendState` INTEGER , `pictureUrl` VARCHAR , `location` VARCHAR , `facebookUserId` VARCHAR , `twitterUserId` VARCHAR , `email` VARCHAR , `userImage` VARCHAR ,`_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT ) ");

            } catch (Exception e) {
                MmfLogger.error("FriendDatabase onUpgrade failed.", e);
            }
        }

        protected Dao<FriendDataObject, Integer> getFriendDataObjectDao() throws SQLException {
            return getDao(FriendDataObject.class);
        }
    }
}
