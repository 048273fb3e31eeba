/*
 * A SQLiteDatabaseWrapper subclass whose overrides pass a short description to Ln.d, then delegate
 * to super with the same arguments and return its result unchanged. Only table names, columns,
 * where clauses, limits and raw SQL text go into the description; selectionArgs, ContentValues and
 * bindArgs do not. insertWithOnConflict, replace, the transaction calls, isOpen and close are not
 * overridden, so they run without any Ln.d call.
 */
package com.fennora.core.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.fennora.core.util.Ln;

import java.util.Arrays;

/**
 * Logs each statement at debug level before running it. Bound values are not logged.
 */
public class LoggingSQLiteDatabaseWrapper extends SQLiteDatabaseWrapper {

    public LoggingSQLiteDatabaseWrapper(SQLiteDatabase database) {
        super(database);
    }

    @Override
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
            String groupBy, String having, String orderBy) {
        // For table users, columns {id, name} and selection id=?, this gives "SQL query users [id,
        // name] where id=?". Null columns print as null.
        Ln.d("SQL query %s %s where %s", table, Arrays.toString(columns), selection);
        return super.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    @Override
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
            String groupBy, String having, String orderBy, String limit) {
        Ln.d("SQL query %s %s where %s limit %s", table, Arrays.toString(columns), selection, limit);
        return super.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        Ln.d("SQL %s", sql);
        return super.rawQuery(sql, selectionArgs);
    }

    @Override
    public long insert(String table, String nullColumnHack, ContentValues values) {
        // Only the table name is described; the inserted values never reach Ln.d.
        Ln.d("SQL insert into %s", table);
        return super.insert(table, nullColumnHack, values);
    }

    @Override
    public long insertOrThrow(String table, String nullColumnHack, ContentValues values) throws SQLException {
        Ln.d("SQL insert into %s", table);
        return super.insertOrThrow(table, nullColumnHack, values);
    }

    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        Ln.d("SQL update %s where %s", table, whereClause);
        return super.update(table, values, whereClause, whereArgs);
    }

    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        Ln.d("SQL delete from %s where %s", table, whereClause);
        return super.delete(table, whereClause, whereArgs);
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        // Ln.d runs before the statement, so a statement that throws SQLException has still been
        // described.
        Ln.d("SQL %s", sql);
        super.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        Ln.d("SQL %s", sql);
        super.execSQL(sql, bindArgs);
    }
}
