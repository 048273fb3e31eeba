/*
 * Entities and list pages live in two SQLite tables, each row keyed by a string from a reference
 * and holding Gson JSON and the store time in milliseconds. Reads parse the JSON back into the
 * entity or list class given at construction. Entity rows also carry a state that the write
 * methods move from pending to synced around a server call. Every public data method is
 * synchronized on the instance, so only one thread at a time reads or writes through the helper.
 */
package com.ua.zenvenix.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Resource;
import com.ua.zenvenix.UaLog;
import com.ua.zenvenix.cache.DiskCache;

/**
 * A {@link DiskCache} in a SQLite database of its own: each entity and each page is stored as the
 * API's JSON, with the time it was stored. Entities are keyed by their ref's id (or href when it
 * has none), pages by their ref's href. Entities created or saved locally keep a pending state
 * until the server's copy replaces them.
 *
 * @param <T> the type of the cached entities
 */
public abstract class AbstractDiskCache<T> extends SQLiteOpenHelper implements DiskCache<T> {

    /**
     * Values of the entity table's state column; of these, only STATE_PENDING_DELETE changes what
     * get returns.
     */
    protected static final int STATE_SYNCED = 0;
    protected static final int STATE_PENDING_CREATE = 1;
    protected static final int STATE_PENDING_SAVE = 2;
    protected static final int STATE_PENDING_DELETE = 3;

    private static final String TABLE_ENTITY = "entity";
    private static final String TABLE_LIST = "entity_list";
    /**
     * COLUMN_ID is the autoincrement row id that putForCreate hands out as the local id;
     * COLUMN_KEY is unique, so storing a second row with the same key replaces the first.
     */
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_KEY = "ref_key";
    private static final String COLUMN_JSON = "json";
    private static final String COLUMN_INSERTED_AT = "inserted_at";
    private static final String COLUMN_STATE = "state";

    private final Gson gson;
    private final Class<? extends T> entityClass;
    /**
     * May be null, in which case getList always misses.
     */
    private final Class<? extends EntityList<T>> listClass;

    protected AbstractDiskCache(Context context, String name, int version, Gson gson,
                                Class<? extends T> entityClass, Class<? extends EntityList<T>> listClass) {
        // A version different from the stored database's makes SQLiteOpenHelper call onUpgrade.
        super(context, name, null, version);
        this.gson = gson;
        this.entityClass = entityClass;
        this.listClass = listClass;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Rows from putForCreate have a null key, and SQLite lets a UNIQUE column hold several
        // NULLs, so any number of pending creates can coexist.
        db.execSQL("CREATE TABLE " + TABLE_ENTITY + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_KEY + " TEXT UNIQUE, " + COLUMN_JSON + " TEXT, " + COLUMN_INSERTED_AT + " INTEGER, "
                + COLUMN_STATE + " INTEGER)");
        // Pages have no state column: they are only written after a fetch.
        db.execSQL("CREATE TABLE " + TABLE_LIST + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_KEY + " TEXT UNIQUE, " + COLUMN_JSON + " TEXT, " + COLUMN_INSERTED_AT + " INTEGER)");
    }

    /**
     * A cache has nothing to migrate: both tables are dropped and made anew.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ENTITY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LIST);
        onCreate(db);
    }

    /**
     * Entities prefer the id, so the same entity is found whether its ref carries an href or not.
     */
    private static String key(Reference ref) {
        if (ref == null) {
            return null;
        }
        return ref.getId() != null ? ref.getId() : ref.getHref();
    }

    /**
     * The reverse preference of key: for a ref with both id and href, the entity row is looked up
     * by id and the page row by href.
     */
    private static String listKey(Reference ref) {
        if (ref == null) {
            return null;
        }
        return ref.getHref() != null ? ref.getHref() : ref.getId();
    }

    /**
     * Entities that are not Resources get a null key, and putEntity then skips them.
     */
    private String entityKey(T entity) {
        if (entity instanceof Resource) {
            return key(((Resource<?>) entity).getRef());
        }
        return null;
    }

    @Override
    public synchronized T get(Reference ref) {
        String key = key(ref);
        if (key == null) {
            return null;
        }
        // Column 0 is the JSON and column 1 the state, as read below.
        Cursor cursor = getReadableDatabase().query(TABLE_ENTITY, new String[]{COLUMN_JSON, COLUMN_STATE},
                COLUMN_KEY + " = ?", new String[]{key}, null, null, null);
        try {
            // A row marked for deletion reads as a miss while the server delete is outstanding.
            if (!cursor.moveToFirst() || cursor.getInt(1) == STATE_PENDING_DELETE) {
                return null;
            }
            return fromJson(cursor.getString(0), entityClass);
        } finally {
            cursor.close();
        }
    }

    @Override
    public synchronized EntityList<T> getList(Reference ref) {
        String key = listKey(ref);
        if (key == null || listClass == null) {
            return null;
        }
        Cursor cursor = getReadableDatabase().query(TABLE_LIST, new String[]{COLUMN_JSON},
                COLUMN_KEY + " = ?", new String[]{key}, null, null, null);
        try {
            return cursor.moveToFirst() ? fromJson(cursor.getString(0), listClass) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * @return when the entity, or else the page, of the reference was stored, or 0.
     */
    @Override
    public synchronized long getCacheAge(Reference ref) {
        // The entity row wins; the page row is tried only when there is no entity row, or its time
        // is 0. A ref whose id has no entity row but whose href matches a stored page returns that
        // page's time.
        String key = key(ref);
        if (key != null) {
            long age = insertedAt(TABLE_ENTITY, key);
            if (age > 0) {
                return age;
            }
        }
        String listKey = listKey(ref);
        return listKey == null ? 0 : insertedAt(TABLE_LIST, listKey);
    }

    private long insertedAt(String table, String key) {
        Cursor cursor = getReadableDatabase().query(table, new String[]{COLUMN_INSERTED_AT},
                COLUMN_KEY + " = ?", new String[]{key}, null, null, null);
        try {
            // A missing row gives 0, which both callers treat as no entry.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    @Override
    public synchronized void updateAfterFetch(T entity) {
        // Stored as synced, replacing any pending row under the same key.
        putEntity(entityKey(entity), entity, STATE_SYNCED);
    }

    @Override
    public synchronized void updateAfterFetch(Reference ref, EntityList<T> list) {
        String key = listKey(ref);
        if (key == null || list == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, key);
        values.put(COLUMN_JSON, gson.toJson(list));
        values.put(COLUMN_INSERTED_AT, System.currentTimeMillis());
        // Replacing the row refreshes its stored time, so the page's age restarts with each fetch.
        getWritableDatabase().insertWithOnConflict(TABLE_LIST, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // Each entity of the page is also stored on its own, so a later get by that entity's ref
        // can hit.
        for (T entity : list.getAll()) {
            putEntity(entityKey(entity), entity, STATE_SYNCED);
        }
    }

    @Override
    public synchronized long putForCreate(T entity) {
        // The row gets no key yet, since the server assigns the id; SQLiteDatabase.insert returns
        // the new row id, or -1 on error.
        ContentValues values = new ContentValues();
        values.put(COLUMN_JSON, gson.toJson(entity));
        values.put(COLUMN_INSERTED_AT, System.currentTimeMillis());
        values.put(COLUMN_STATE, STATE_PENDING_CREATE);
        return getWritableDatabase().insert(TABLE_ENTITY, null, values);
    }

    @Override
    public synchronized void updateAfterCreate(long localId, T entity) {
        SQLiteDatabase db = getWritableDatabase();
        // A negative id, such as -1 from a failed insert, skips the delete; the server's copy is
        // still stored below.
        if (localId >= 0) {
            db.delete(TABLE_ENTITY, COLUMN_ID + " = ?", new String[]{Long.toString(localId)});
        }
        // Stored under the key of the server's entity.
        putEntity(entityKey(entity), entity, STATE_SYNCED);
    }

    @Override
    public synchronized void putForSave(T entity) {
        // Overwrites any synced row for the same key, so readers see the local edit before the
        // server answers.
        putEntity(entityKey(entity), entity, STATE_PENDING_SAVE);
    }

    @Override
    public synchronized void updateAfterSave(T entity) {
        putEntity(entityKey(entity), entity, STATE_SYNCED);
    }

    @Override
    public synchronized void markForDelete(Reference ref) {
        String key = key(ref);
        if (key == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_STATE, STATE_PENDING_DELETE);
        // Only an existing row changes; with no row for the key nothing is marked.
        getWritableDatabase().update(TABLE_ENTITY, values, COLUMN_KEY + " = ?", new String[]{key});
    }

    @Override
    public synchronized void delete(Reference ref) {
        String key = key(ref);
        if (key != null) {
            // Removes the row in any state.
            getWritableDatabase().delete(TABLE_ENTITY, COLUMN_KEY + " = ?", new String[]{key});
        }
    }

    /**
     * Removes every stored entity and page.
     */
    public synchronized void deleteAll() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_ENTITY, null, null);
        db.delete(TABLE_LIST, null, null);
    }

    private void putEntity(String key, T entity, int state) {
        if (key == null || entity == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, key);
        values.put(COLUMN_JSON, gson.toJson(entity));
        values.put(COLUMN_INSERTED_AT, System.currentTimeMillis());
        values.put(COLUMN_STATE, state);
        // CONFLICT_REPLACE deletes the old row with this key and inserts a new one, so the row id
        // changes and the state is overwritten.
        getWritableDatabase().insertWithOnConflict(TABLE_ENTITY, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private <E> E fromJson(String json, Class<E> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            // A row this version cannot read counts as a miss; the next fetch replaces it.
            UaLog.error("Unable to read cached " + type.getSimpleName(), e);
            // Callers get null, the same as for a missing row.
            return null;
        }
    }
}
