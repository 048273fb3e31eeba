/*
 * Persists RecordAudioAd rows through an injected ORMLite RuntimeExceptionDao and creates their
 * table during a schema upgrade. Reads find a row by localId. Writes first stamp dates through the
 * AbstractDao helper and then insert or update. onUpgrade builds the table with raw SQL only when
 * upgrading from a version below 1.
 */
package com.velvadex.android.dal.settings.ads;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.support.ConnectionSource;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.AbstractDao;

import java.sql.SQLException;

import javax.inject.Inject;

public class RecordAudioAdDao extends AbstractDao
{
    private RuntimeExceptionDao<RecordAudioAd, Long> recordAudioAdBaseDao;

    @Inject
    public RecordAudioAdDao(RuntimeExceptionDao<RecordAudioAd, Long> recordAudioAdBaseDao)
    {
        // The settings database's DAO, so rows live alongside settings rather than workout
        // data.
        this.recordAudioAdBaseDao = recordAudioAdBaseDao;
    }

    /*
     * CRUD
     */
    public RecordAudioAd getRecordAudioAdForLocalId(Long localId)
    {
        try
        {
            // The query is WHERE localId = ?; queryForFirst returns null when no row matches, and
            // only one row when several share the localId.
            PreparedQuery<RecordAudioAd> reeq = recordAudioAdBaseDao.queryBuilder().where().eq(RecordAudioAd.COLUMN_LOCAL_ID, localId).prepare();

            return recordAudioAdBaseDao.queryForFirst(reeq);
        }
        catch (SQLException e)
        {
            // prepare() throws a checked SQLException, which is wrapped so callers see unchecked
            // exceptions, as with the RuntimeExceptionDao calls elsewhere.
            throw new RuntimeException(e);
        }
    }

    public void save(RecordAudioAd recordAudioAd)
    {
        // The date helper runs before the write, so whatever it sets on the entity is stored by
        // the same createOrUpdate.
        updateCreateAndUpdateDate(recordAudioAd);
        // ORMLite's createOrUpdate inserts when the entity's id is unset or absent from the table,
        // and updates the existing row otherwise.
        recordAudioAdBaseDao.createOrUpdate(recordAudioAd);
    }

    public void onUpgrade(SQLiteDatabase db, ConnectionSource cSrc, int oldVers, int newVers)
    {
        MmfLogger.info("RecordAudioAdDao onUpgrade  " + oldVers + "->" + newVers);
        // Only an upgrade from version 0 creates the table: going from 0 to 3 runs the CREATE,
        // while going from 1 to 3 does nothing here.
        if (oldVers < 1)
        {
            try
            {
                // The column list must mirror the entity's annotations: the Booleans become
                // SMALLINT, and `_id` is an autoincrement primary key.
                recordAudioAdBaseDao.executeRawNoArgs("CREATE TABLE `recordAudioAd` (`localId` BIGINT , `adId` INTEGER , `adTitle` VARCHAR , `audioAdSuccess` SMALLINT , `companionAdSuccess` SMALLINT , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT ) ");
            }
            catch (Exception ex)
            {
                // Any failure aborts the upgrade as an unchecked exception carrying this message.
                throw new RuntimeException("RecordAudioAdDao onUpgrade failed", ex);
            }

        }

    }

}
