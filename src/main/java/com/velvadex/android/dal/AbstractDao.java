package com.velvadex.android.dal;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;

import java.util.Date;

/**
 * Base of the ORMLite data access classes.
 */
public abstract class AbstractDao {

    /**
     * Stamps the row before it is written: the create date only the first time, the update date
     * every time.
     */
    protected void updateCreateAndUpdateDate(AbstractEntity entity) {
        Date now = new Date();
        if (entity.getCreateDate() == null) {
            entity.setCreateDate(now);
        }
        entity.setUpdateDate(now);
    }

    /**
     * Called when the settings database moves from oldVersion to newVersion; a DAO whose table
     * changed rebuilds it here.
     */
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
