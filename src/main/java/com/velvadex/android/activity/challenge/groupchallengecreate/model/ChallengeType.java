package com.velvadex.android.activity.challenge.groupchallengecreate.model;

import com.ua.zenvenix.datapoint.BaseDataTypes;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataType;

/**
 * What a group challenge ranks its members by, with the data type and field its objective sums.
 */
public enum ChallengeType {
    STEPS(BaseDataTypes.TYPE_STEPS_SUMMARY, BaseDataTypes.FIELD_STEPS_SUM),
    WORKOUT_TIME(BaseDataTypes.TYPE_SESSIONS_SUMMARY, BaseDataTypes.FIELD_SESSIONS_DURATION_SUM),
    WORKOUTS(BaseDataTypes.TYPE_SESSIONS_SUMMARY, BaseDataTypes.FIELD_SESSIONS_SUM),
    CALORIES(BaseDataTypes.TYPE_ENERGY_EXPENDED_SUMMARY, BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM),
    DISTANCE(BaseDataTypes.TYPE_SESSIONS_SUMMARY, BaseDataTypes.FIELD_SESSIONS_DISTANCE_SUM);

    private final DataType dataType;
    private final DataField dataField;

    ChallengeType(DataType dataType, DataField dataField) {
        this.dataType = dataType;
        this.dataField = dataField;
    }

    public DataType getDataType() {
        return dataType;
    }

    public DataField getDataField() {
        return dataField;
    }

    /**
     * @return the type whose objective sums {@code dataField} (matched by field id), or null when
     * the field is null or no challenge type uses it
     */
    public static ChallengeType getType(DataField dataField) {
        if (dataField == null || dataField.getId() == null) {
            return null;
        }
        for (ChallengeType type : values()) {
            if (type.dataField.getId().equals(dataField.getId())) {
                return type;
            }
        }
        return null;
    }
}
