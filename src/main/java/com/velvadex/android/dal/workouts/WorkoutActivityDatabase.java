/*
 * Keeps a local SQLite catalogue of workout activities and their speed-to-METs pairs, filled from
 * the bundled AllActivityTypes.json asset whenever the schema is created or upgraded. A lazily
 * created singleton owns one open helper, and prepare() opens the writable database so that
 * creation, upgrade and the asset import happen then rather than on the first query. Each query
 * method gets a DAO from the helper, which attaches a 100-entry LRU object cache on first use, and
 * returns null after logging a SQL error. onUpgrade falls through from the stored version to
 * rebuild or empty the tables, then calls populate, which parses the asset, marks parent
 * activities and inserts both tables in one transaction.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.LruObjectCache;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.AbstractDatabase;
import com.velvadex.android.dal.AbstractDatabaseOpenHelper;
import com.velvadex.android.dal.GsonFactory;
import com.torvano.android2.R;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class WorkoutActivityDatabase extends AbstractDatabase
{
    /**
     * Shared singleton, built on the first getInstance call and replaceable through
     * testSetInstance.
     */
    private static WorkoutActivityDatabase instance = null;
    private WorkoutActivityDatabaseHelper helper;

    /**
     * Returns the shared instance, constructing it and its open helper on the first call.
     */
    public static WorkoutActivityDatabase getInstance()
    {
        if (instance == null)
            instance = new WorkoutActivityDatabase();
        return instance;
    }

    /**
     * Replaces the shared instance, so later getInstance calls return the given object, including
     * those made by the retrievers. Passing null makes the next call build a fresh instance.
     */
    public static void testSetInstance( WorkoutActivityDatabase testInstance)
    {
        instance = testInstance;
    }

    protected WorkoutActivityDatabase()
    {
        super();
        // The filename and version come from the overridable getters, so a subclass can point the
        // helper at a different file or schema version.
        helper = new WorkoutActivityDatabaseHelper( getContext(), getDatabaseFilename(), getDatabaseVersion());
    }

    protected String getDatabaseFilename() {
        return "workoutActivity.db";
    }

    /**
     * onCreate passes the literal 5 as its target, so that literal must track this value. The open
     * helper compares this version with the stored one to decide whether to run onUpgrade.
     */
    protected int getDatabaseVersion() {
        return 5;
    }    

    /**
     * Opening the writable database runs onCreate or onUpgrade, and therefore the JSON import,
     * when the file is new or older than getDatabaseVersion.
     */
    public void prepare() {
        helper.getWritableDatabase(); // warm up the db
    }


    /**
     * Returns every activity sorted by name in ascending order. A failed query gives null rather
     * than an empty list, so callers must check for null.
     */
    public List<WorkoutActivity> getAllWorkoutActivities()
    {
        List<WorkoutActivity> result = null;
        try
        {
            Dao<WorkoutActivity, Long> dao = helper.getWorkoutActivityDao();
            result = dao.queryBuilder()
                    .orderBy( "name", true)
                    .query();
        }
        catch (SQLException e)
        {
            MmfLogger.error("", e);
        }
        return result;

    }

    /**
     * Uses the same name ordering but keeps only rows whose selectable column is true, which
     * convert sets from a "1" in the asset.
     */
    public List<WorkoutActivity> getAllSelectableWorkoutActivities()
    {
        List<WorkoutActivity> result = null;
        try
        {
            Dao<WorkoutActivity, Long> dao = helper.getWorkoutActivityDao();
            result = dao.queryBuilder()
                    .orderBy( "name", true)
                    .where()
                    .eq( "selectable", true)
                    .query();
        }
        catch (SQLException e)
        {
            MmfLogger.error("", e);
        }
        return result;

    }

    /**
     * Looks up an activity by primary key and may answer from the DAO's LRU cache. It returns null
     * when no row matches or when the query fails.
     */
    public WorkoutActivity getWorkoutActivity( Long id)
    {
        WorkoutActivity result = null;
        try
        {
            Dao<WorkoutActivity, Long> dao = helper.getWorkoutActivityDao();
            result = dao.queryForId( id);
        }
        catch (SQLException e)
        {
            MmfLogger.error("", e);
        }
        return result;
    }

    /**
     * Returns the speed and METs pairs that addMetSpeed stored for one activity, in ascending
     * speed order, or null on a SQL error.
     */
    public List<MetsSpeed> getMetsSpeedInfoByWorkoutActivityTypeId(Long workoutActivityTypeId)
    {
        List<MetsSpeed> result = null;
        try
        {
            Dao<MetsSpeed, Long> dao = helper.getMetsSpeedInfoDao();
            QueryBuilder<MetsSpeed, Long> query = dao.queryBuilder();
            query.where().eq("workoutActivityId", workoutActivityTypeId);
            query.orderBy("speed", true);
            result = query.query();
        }
        catch (SQLException e)
        {
            MmfLogger.error("", e);
        }
        return result;
    }

    /**
     * Open helper bound to the ORMLite config resource. It owns the schema steps and the asset
     * import, and keeps the context so that populate can open the asset.
     */
    protected static class WorkoutActivityDatabaseHelper extends AbstractDatabaseOpenHelper
    {
        private Context context;

        public
        WorkoutActivityDatabaseHelper(
            Context context,
            final String databaseFileName,
            final int databaseVersion)
        {
            super( context, databaseFileName, null, databaseVersion, R.raw.ormlite_config);
            this.context = context;
        }

        @Override
        public void onCreate( SQLiteDatabase db, ConnectionSource connectionSource)
        {
            // A new database is handled as an upgrade from version 0, so creation and upgrade
            // share one path that ends in populate.
            onUpgrade( db, connectionSource, 0, 5);
        }

        @Override
        public void onUpgrade(
            SQLiteDatabase db,
            ConnectionSource connectionSource,
            int oldVers,
            int newVers)
        {
            MmfLogger.info( "WorkoutActivity onUpgrade  " + oldVers + "->" + newVers);
            try
            {
                // The cases fall through on purpose. Versions 0 to 2 drop the old tables, create
                // the current ones and then run every later DELETE; versions 3 and 4 only empty
                // the tables. For example, oldVers 3 runs both DELETE pairs and then populate. Any
                // other value skips the switch and still repopulates.
                switch (oldVers)
                {
                    case 0:
                    case 1:
                    case 2:
                        db.execSQL( "DROP TABLE IF EXISTS `workoutActivityTypes` ");
                        db.execSQL( "DROP TABLE IF EXISTS `metsspeedtable` ");

                        db.execSQL( "CREATE TABLE `workoutActivity` (`legacyId` INTEGER , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `name` VARCHAR , `parentId` INTEGER , `hasChildren` SMALLINT , `mets` DOUBLE PRECISION , `forRoutes` SMALLINT , `routeTypeId` INTEGER , `verbPast` VARCHAR , `verbPresent` VARCHAR ,"
                            + " `iconUrl` VARCHAR , `hashTags` VARCHAR , `keywords` VARCHAR , `selectable` SMALLINT , `createDate` BIGINT , `updateDate` BIGINT ) ");

                        db.execSQL( "CREATE TABLE `metsSpeed` (`workoutActivityId` INTEGER , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `speed` DOUBLE PRECISION ,"
                                    + "`mets` DOUBLE PRECISION , `createDate` BIGINT , `updateDate` BIGINT ) ");
                    case 3:
                        db.execSQL( "DELETE FROM `workoutActivity`");
                        db.execSQL( "DELETE FROM `metsSpeed`");
                    case 4:
                        db.execSQL( "DELETE FROM `workoutActivity`");
                        db.execSQL( "DELETE FROM `metsSpeed`");
                        break;
                }
                // Runs after every branch, so each create or upgrade reloads the whole catalogue
                // from the asset.
                populate( connectionSource);
            }
            catch (Exception e)
            {
                MmfLogger.error("WorkoutActivityType onUpgrade failed.", e);
                // Rethrowing as an unchecked exception lets the failure propagate out of the
                // database open instead of leaving it partly populated without notice.
                throw new RuntimeException( e);
            }
        }

        /**
         * Gets the ORMLite DAO and attaches a 100-entry LRU object cache the first time it is
         * fetched. Later calls find the cache already set and keep it.
         */
        protected Dao<WorkoutActivity, Long> getWorkoutActivityDao() throws SQLException
        {
            Dao<WorkoutActivity, Long> dao = getDao(WorkoutActivity.class);
            if (dao.getObjectCache() == null)
                dao.setObjectCache(new LruObjectCache(100));
            return dao;
        }

        protected Dao<MetsSpeed, Long> getMetsSpeedInfoDao() throws SQLException
        {
            Dao<MetsSpeed, Long> dao = getDao(MetsSpeed.class);
            if (dao.getObjectCache() == null)
                dao.setObjectCache( new LruObjectCache(100));
            return dao;
        }

        /**
         * Reads the asset, converts each entry, links parents, and only then inserts. All the
         * inserts run in one transaction, so a failure during them leaves neither table partly
         * filled by this call.
         */
        private void populate( ConnectionSource cs)
        {
            try
            {
                Gson gson = GsonFactory.getInstance();
                InputStream is = context.getAssets().open("AllActivityTypes.json");
                final List<ActivityTypeJson> inputList;
                try
                {
                    InputStreamReader isr = new InputStreamReader( new BufferedInputStream(is), "UTF8");
                    inputList = gson.fromJson( isr, new TypeToken<List<ActivityTypeJson>>(){}.getType());
                }
                finally
                {
                    // The stream is closed even if Gson throws, and only after parsing, because
                    // fromJson reads from the reader built on this stream.
                    is.close();
                }

                final List<WorkoutActivity> typeList = new ArrayList<WorkoutActivity>( inputList.size());
                final SparseArray<WorkoutActivity> typeById = new SparseArray<WorkoutActivity>( inputList.size());
                // The capacity assumes about two speed entries per activity; the list grows as
                // needed.
                final List<MetsSpeed> metsSpeedList = new ArrayList<MetsSpeed>( inputList.size() * 2);
                for (ActivityTypeJson item: inputList)
                {
                    WorkoutActivity activityType = convert( item);
                    typeList.add( activityType);
                    // SparseArray takes int keys, so the long id is narrowed here for the parent
                    // lookups below.
                    typeById.put( (int)(activityType.getId().longValue()), activityType);
                    addMetSpeed( metsSpeedList, activityType.getId(), item.metsSpeed);
                }

                // mark every ancestor of each activity as having children
                for (WorkoutActivity type: typeList)
                {
                    WorkoutActivity parent = type;
                    // A null or 0 parentId means the activity has no parent. For example, if C has
                    // parent B and B has parent A, the walk from C marks both B and A. A parent id
                    // that is not in the map logs an error and ends that walk.
                    while (parent.getParentId() != null && parent.getParentId() != 0)
                    {
                        parent = typeById.get( parent.getParentId().intValue());
                        if (parent != null)
                        {
                            parent.setHasChildren( true);
                        }
                        else
                        {
                            MmfLogger.error("WorkoutActivity missing parent.");
                            break;
                        }
                    }
                }

                final Dao<WorkoutActivity, Long> workoutActivityDao = getDao( WorkoutActivity.class);
                final Dao<MetsSpeed, Long> metsSpeedInfoDao = getDao( MetsSpeed.class);
                // All activity rows are inserted before any speed rows in a single transaction.
                // Any exception rolls both tables back and propagates.
                TransactionManager.callInTransaction( cs,
                    new Callable<Void>() {
                        public Void call() throws Exception
                        {
                            for (WorkoutActivity current: typeList)
                            {
                                workoutActivityDao.create( current);
                            }
                            for (MetsSpeed current: metsSpeedList)
                            {
                                metsSpeedInfoDao.create( current);
                            }
                            return null;
                        }
                    });
            }
            catch (Exception e)
            {
                throw new RuntimeException( e);
            }
        }

        /**
         * Turns empty or null parent text into a null parentId and turns the "1" flags into true.
         * It replaces *name* in the verb templates with the activity name: verb_past "did *name*"
         * with name "Yoga" yields "did Yoga". A null forRoutes, selectable, verb_past or
         * present_participle throws.
         */
        private WorkoutActivity convert( ActivityTypeJson input)
        {
            Long parentId = null;
            if (input.parentActivityTypeId != null && input.parentActivityTypeId.length() != 0)
                parentId = Long.parseLong( input.parentActivityTypeId);
            WorkoutActivity answer = new WorkoutActivity();
            answer.setId( input.activityTypeId);
            answer.setLegacyName( input.activityTypeName);
            answer.setParentId( parentId);
            // Starts as false; populate's parent walk sets it for every activity that another
            // entry names as its parent or further ancestor.
            answer.setHasChildren( false);
            answer.setMets( input.mets);
            answer.setForRoutes( input.forRoutes.equals("1"));
            answer.setRouteTypeId( input.routeType);
            answer.setVerbPast( input.verbPast.replace("*name*", input.activityTypeName));
            answer.setVerbPresent( input.presentParticiple.replace("*name*", input.activityTypeName));
            answer.setHashTags( input.hashtags);
            answer.setIconUrl( input.iconUrl);
            answer.setKeywords( input.keywords);
            answer.setSelectable( input.selectable.equals("1"));
            answer.setLegacyId( input.legacyActivityParent);
            return answer;
        }

        /**
         * Parses the mets_speed text as a JSON object with speeds as keys and METs as values. For
         * example, {"4.0":"3.5"} adds one MetsSpeed with speed 4.0 and mets 3.5 for the activity.
         * Null or empty text adds nothing, and non-numeric text throws, which aborts populate.
         */
        private void addMetSpeed(
            List<MetsSpeed> list,
            Long workoutActivityId,
            String input) throws Exception
        {
            if (input != null && input.length() != 0)
            {
                final JsonReader reader = new JsonReader( new StringReader( input));
                reader.beginObject();
                while (reader.hasNext())
                {
                    String speedText = reader.nextName();
                    Double speed = Double.valueOf( speedText);
                    String metsText = reader.nextString();
                    Double mets = Double.valueOf( metsText);
                    MetsSpeed metsSpeedInfo = new MetsSpeed();
                    metsSpeedInfo.setWorkoutActivityId( workoutActivityId);
                    metsSpeedInfo.setSpeed( speed);
                    metsSpeedInfo.setMets( mets);
                    list.add( metsSpeedInfo);
                }
                reader.endObject();
                reader.close();
            }
        }

        /**
         * Gson binding for one asset entry. The parent id and both flags arrive as strings and are
         * converted in convert.
         */
        protected static class ActivityTypeJson
        {
            @SerializedName("activity_type_id") private long activityTypeId;
            @SerializedName("activity_type_name") private String activityTypeName;
            @SerializedName("parent_activity_type_id") private String parentActivityTypeId;
            @SerializedName("mets") private float mets;
            @SerializedName("for_routes") private String forRoutes; // boolean but given as "0" or "1"
            @SerializedName("route_type") private long routeType;
            @SerializedName("verb_past") private String verbPast;
            @SerializedName("present_participle") private String presentParticiple;
            @SerializedName("icon_url") private String iconUrl;
            @SerializedName("hashtags") private String hashtags;
            @SerializedName("Keywords") private String keywords;
            @SerializedName("mets_speed") private String metsSpeed; // JSON object of speed -> mets
            @SerializedName("selectable") private String selectable; // boolean but given as "0" or "1"
            @SerializedName("legacy_activity_parent") private long legacyActivityParent;
        }
    }
}
