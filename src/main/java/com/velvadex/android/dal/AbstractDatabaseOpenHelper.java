package com.velvadex.android.dal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

/**
 * Base of the ORMLite open helpers of the app's databases; the table config comes from the given
 * raw resource instead of annotation scanning.
 */
public abstract class AbstractDatabaseOpenHelper extends OrmLiteSqliteOpenHelper {

    public AbstractDatabaseOpenHelper(Context context, String databaseName, CursorFactory factory,
            int databaseVersion, int configFileId) {
        super(context, databaseName, factory, databaseVersion, configFileId);
    }
}
