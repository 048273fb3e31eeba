package com.velvadex.android.dal;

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
}
