/*
 * An ORMLite entity that maps one row of the recordAudioAd table, recording an ad's id and title
 * under a localId along with whether its audio and companion parts succeeded. RecordAudioAdDao
 * reads and writes it, and the DAO's raw CREATE TABLE also adds the `_id`, createDate and
 * updateDate columns that this class does not declare itself.
 */
package com.velvadex.android.dal.settings.ads;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.velvadex.android.dal.AbstractEntity;

@DatabaseTable(tableName = "recordAudioAd")
public class RecordAudioAd extends AbstractEntity
{
    private static final long serialVersionUID = 1L;

    /**
     * These names are protected so RecordAudioAdDao in the same package can use them in its where
     * clauses, and each must match the column spelled in the DAO's raw CREATE TABLE, or queries
     * and the created schema disagree.
     */
    protected static final String COLUMN_LOCAL_ID = "localId";
    protected static final String COLUMN_AD_ID = "adId";
    protected static final String COLUMN_AD_TITLE = "adTitle";
    protected static final String COLUMN_AUDIO_AD_SUCCESS = "audioAdSuccess";
    protected static final String COLUMN_COMPANION_AD_SUCCESS = "companionAdSuccess";
    

    /**
     * localId is not the primary key and nothing here makes it unique, so the DAO's lookup by
     * localId returns only the first matching row.
     */
    @DatabaseField(columnName = COLUMN_LOCAL_ID)
    private Long localId;

    @DatabaseField(columnName = COLUMN_AD_ID)
    private Integer adId;

    @DatabaseField(columnName = COLUMN_AD_TITLE)
    private String adTitle;
    
    /**
     * Boxed Booleans allow null for an unknown outcome as well as true or false, and the DAO's
     * table stores them as SMALLINT.
     */
    @DatabaseField(columnName = COLUMN_AUDIO_AD_SUCCESS)
    private Boolean audioAdSuccess;
    
    @DatabaseField(columnName = COLUMN_COMPANION_AD_SUCCESS)
    private Boolean companionAdSuccess;

    /*
     * GETTERS & SETTERS
     */
    public Long getLocalId()
    {
        return localId;
    }

    public void setLocalId(Long localId)
    {
        this.localId = localId;
    }
    
    public Integer getAdId()
    {
        return adId;
    }

    public void setAdId(Integer adId)
    {
        this.adId = adId;
    }

    public String getAdTitle()
    {
        return adTitle;
    }

    public void setAdTitle(String adTitle)
    {
        this.adTitle = adTitle;
    }

    public Boolean getAudioAdSuccess()
    {
        return audioAdSuccess;
    }

    public void setAudioAdSuccess(Boolean audioAdSuccess)
    {
        this.audioAdSuccess = audioAdSuccess;
    }

    public Boolean getCompanionAdSuccess()
    {
        return companionAdSuccess;
    }

    public void setCompanionAdSuccess(Boolean companionAdSuccess)
    {
        this.companionAdSuccess = companionAdSuccess;
    }

    @Override
    public String toString()
    {
        return "RecordAudioAd [localId=" + localId + ", adId=" + adId + ", adTitle=" + adTitle
                + ", audioAdSuccess=" + audioAdSuccess + ", companionAdSuccess=" + companionAdSuccess + "]";
    }
    
}
