/*
 * Holds the key and timestamps that every ORMLite row shares. The setters only store values;
 * AbstractDao.updateCreateAndUpdateDate is what stamps the dates before a write.
 */
package com.velvadex.android.dal;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.Date;

/**
 * Base of the rows kept with ORMLite: a generated id in "_id", and when the row was first and last
 * written, stored as milliseconds.
 */
public abstract class AbstractEntity implements Serializable {

    /**
     * The value is fixed, so a change to the class does not by itself reject earlier serialized
     * entities.
     */
    private static final long serialVersionUID = 1L;

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_CREATE_DATE = "createDate";
    public static final String COLUMN_UPDATE_DATE = "updateDate";

    /**
     * Null until ORMLite inserts the row and fills in the generated key.
     */
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    protected Long id;

    /**
     * DATE_LONG stores the Date as milliseconds in a numeric column.
     */
    @DatabaseField(columnName = COLUMN_CREATE_DATE, dataType = DataType.DATE_LONG)
    protected Date createDate;

    @DatabaseField(columnName = COLUMN_UPDATE_DATE, dataType = DataType.DATE_LONG)
    protected Date updateDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
