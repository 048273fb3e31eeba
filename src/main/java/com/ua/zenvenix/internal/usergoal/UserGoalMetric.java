package com.ua.zenvenix.internal.usergoal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Operator;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataType;

/**
 * A value of one field of a data type: in a goal, the threshold its sum is compared to with the
 * operator; in a goal's progress, the sum reached so far.
 */
public class UserGoalMetric implements Parcelable {

    @SerializedName("data_type")
    String dataTypeId;

    @SerializedName("data_field")
    String dataFieldId;

    @SerializedName("operator")
    Operator operator;

    @SerializedName("value")
    Double value;

    public UserGoalMetric() {
    }

    /**
     * @return the data type, known by its id, or null.
     */
    public DataType getDataType() {
        return dataTypeId == null ? null : new DataType(dataTypeId);
    }

    /**
     * @return the data field, known by its id, or null.
     */
    public DataField getDataField() {
        return dataFieldId == null ? null : new DataField(dataFieldId, DataField.TYPE_DOUBLE, false);
    }

    public Operator getOperator() {
        return operator;
    }

    public Double getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dataTypeId);
        dest.writeString(dataFieldId);
        dest.writeSerializable(operator);
        dest.writeValue(value);
    }

    private UserGoalMetric(Parcel in) {
        dataTypeId = in.readString();
        dataFieldId = in.readString();
        operator = (Operator) in.readSerializable();
        value = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserGoalMetric> CREATOR = new Parcelable.Creator<UserGoalMetric>() {
        @Override
        public UserGoalMetric createFromParcel(Parcel source) {
            return new UserGoalMetric(source);
        }

        @Override
        public UserGoalMetric[] newArray(int size) {
            return new UserGoalMetric[size];
        }
    };
}
