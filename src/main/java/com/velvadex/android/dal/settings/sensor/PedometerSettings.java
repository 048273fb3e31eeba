/*
 * Holds, for one pedometer type, whether it is turned on and when it last synced, as a row that
 * ORMLite maps onto the pedometerSettings table. The accessors copy values in and out unchanged;
 * enabled is boxed, so an unset flag reads back as null.
 */
package com.velvadex.android.dal.settings.sensor;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.velvadex.android.dal.AbstractEntity;

import java.util.Date;

/**
 * Settings of one pedometer type: whether it is turned on and when it last synced.
 */
@DatabaseTable(tableName = "pedometerSettings")
public class PedometerSettings extends AbstractEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as the constant's name, so renaming a PedometerType constant stops it matching rows
     * already saved under the old name.
     */
    @DatabaseField(dataType = DataType.ENUM_STRING)
    private PedometerType type;

    @DatabaseField
    private Boolean enabled;

    /**
     * Saved in the lastSyncDate column as a long count of milliseconds rather than as a date
     * string.
     */
    @DatabaseField(columnName = "lastSyncDate", dataType = DataType.DATE_LONG)
    private Date lastSyncData;

    public PedometerType getType() {
        return type;
    }

    public void setType(PedometerType type) {
        this.type = type;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Date getLastSyncData() {
        return lastSyncData;
    }

    public void setLastSyncData(Date lastSyncData) {
        this.lastSyncData = lastSyncData;
    }
}
