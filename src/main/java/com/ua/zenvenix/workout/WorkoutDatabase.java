/*
 * Keeps workouts in one SQLite table, one row per workout, holding its Gson JSON, its href, a sync
 * state and the time the row was written. Reads skip rows marked for delete, and fetched or saved
 * workouts replace their row by href with the synced state. A locally created workout is inserted
 * with no href and a state of its own, and updateAfterCreate later gives that row its server href.
 * List pages are neither stored nor returned. The methods are synchronized on the single instance
 * that getInstance hands out.
 */
package com.ua.zenvenix.workout;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.UaLog;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.net.json.GsonFactory;

/**
 * The disk cache of workouts: each workout is kept as its JSON, keyed by its href, with the time
 * it was stored. Workouts created or changed locally are kept with a state until the server has
 * them. Pages of workouts are not cached.
 */
public class WorkoutDatabase extends SQLiteOpenHelper implements DiskCache<Workout> {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "uasdk_workout";
    private static final String TABLE = "workout";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_HREF = "href";
    private static final String COLUMN_JSON = "json";
    private static final String COLUMN_STATE = "state";
    private static final String COLUMN_UPDATED = "updated";

    /**
     * Row states: synced rows match the server, while the other three hold a local create, save or
     * delete.
     */
    private static final int STATE_SYNCED = 0;
    private static final int STATE_CREATE = 1;
    private static final int STATE_SAVE = 2;
    private static final int STATE_DELETE = 3;

    private static WorkoutDatabase instance;

    private final Gson gson = GsonFactory.newWorkoutInstance();

    /**
     * One instance per process; it holds the application context, so no shorter-lived context is
     * kept alive.
     */
    public static synchronized WorkoutDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new WorkoutDatabase(context.getApplicationContext());
        }
        return instance;
    }

    protected WorkoutDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_HREF + " TEXT UNIQUE, "
                + COLUMN_JSON + " TEXT NOT NULL, "
                + COLUMN_STATE + " INTEGER NOT NULL, "
                + COLUMN_UPDATED + " INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any schema change drops the table, losing every cached row, including those still
        // waiting for the server.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    private static String href(Workout workout) {
        return workout.getRef() == null ? null : workout.getRef().getHref();
    }

    /**
     * Builds a full row for a workout: href, JSON written as WorkoutImpl, the given state, and the
     * current time in milliseconds as the updated time.
     */
    private ContentValues values(Workout workout, int state) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_HREF, href(workout));
        values.put(COLUMN_JSON, gson.toJson(workout, WorkoutImpl.class));
        values.put(COLUMN_STATE, state);
        values.put(COLUMN_UPDATED, System.currentTimeMillis());
        return values;
    }

    @Override
    public synchronized Workout get(Reference ref) {
        if (ref == null || ref.getHref() == null) {
            return null;
        }
        // Rows marked for delete are treated as absent, so a workout reads as null as soon as
        // markForDelete has run.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COLUMN_JSON},
                COLUMN_HREF + " = ? AND " + COLUMN_STATE + " != ?",
                new String[]{ref.getHref(), String.valueOf(STATE_DELETE)}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return gson.fromJson(cursor.getString(0), WorkoutImpl.class);
            }
        } catch (RuntimeException e) {
            UaLog.error("Unable to read a cached workout", e);
        }
        return null;
    }

    @Override
    public EntityList<Workout> getList(Reference ref) {
        return null;
    }

    @Override
    public synchronized long getCacheAge(Reference ref) {
        if (ref == null || ref.getHref() == null) {
            return 0;
        }
        // Returns the stored write time in milliseconds since the epoch, not a duration, or 0 when
        // there is no row; deleted rows are counted here.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COLUMN_UPDATED},
                COLUMN_HREF + " = ?", new String[]{ref.getHref()}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    @Override
    public synchronized void updateAfterFetch(Workout entity) {
        if (entity == null || href(entity) == null) {
            return;
        }
        // Because href is UNIQUE, the replace removes the old row for that href, so any pending
        // save or delete state on it is overwritten with synced.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values(entity, STATE_SYNCED), SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void updateAfterFetch(Reference ref, EntityList<Workout> list) {
        if (list == null) {
            return;
        }
        for (Workout workout : list.getAll()) {
            updateAfterFetch(workout);
        }
    }

    @Override
    public synchronized long putForCreate(Workout entity) {
        ContentValues values = values(entity, STATE_CREATE);
        // A new workout has no href yet; SQLite allows many NULLs in a UNIQUE column, so several
        // pending creates can coexist. The returned row id, or -1 on failure, is the local id used
        // later by updateAfterCreate.
        values.remove(COLUMN_HREF);
        return getWritableDatabase().insert(TABLE, null, values);
    }

    @Override
    public synchronized void updateAfterCreate(long localId, Workout entity) {
        SQLiteDatabase db = getWritableDatabase();
        String href = href(entity);
        if (href != null) {
            // A row with the new href may already exist from a fetch; it is removed first so that
            // giving the created row the same href does not break the UNIQUE constraint.
            db.delete(TABLE, COLUMN_HREF + " = ?", new String[]{href});
        }
        db.update(TABLE, values(entity, STATE_SYNCED), COLUMN_ID + " = ?", new String[]{String.valueOf(localId)});
    }

    @Override
    public synchronized void putForSave(Workout entity) {
        // Workouts with no href are not stored for save.
        if (href(entity) != null) {
            getWritableDatabase().insertWithOnConflict(TABLE, null, values(entity, STATE_SAVE), SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    @Override
    public void updateAfterSave(Workout entity) {
        // A saved workout is stored the same way as a fetched one, with the synced state and a
        // fresh time.
        updateAfterFetch(entity);
    }

    @Override
    public synchronized void markForDelete(Reference ref) {
        if (ref == null || ref.getHref() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        // Only the state changes; the JSON stays until delete removes the row.
        values.put(COLUMN_STATE, STATE_DELETE);
        getWritableDatabase().update(TABLE, values, COLUMN_HREF + " = ?", new String[]{ref.getHref()});
    }

    @Override
    public synchronized void delete(Reference ref) {
        if (ref == null || ref.getHref() == null) {
            return;
        }
        getWritableDatabase().delete(TABLE, COLUMN_HREF + " = ?", new String[]{ref.getHref()});
    }
}
