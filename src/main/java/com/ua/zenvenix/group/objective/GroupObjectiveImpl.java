/*
 * Data object for a group objective. Gson fills its fields from the server's snake_case keys, the
 * builder constructor fills them for new objectives, and writeToParcel and the private Parcel
 * constructor move them between components in one fixed order.
 */
package com.ua.zenvenix.group.objective;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataType;

import java.util.Date;

/**
 * A group objective as the server sends and takes it.
 */
public class GroupObjectiveImpl implements GroupObjective {

    /**
     * Fields are package-private so that GroupObjectives, in this package, can change endDate
     * after construction.
     */
    @SerializedName("start_datetime")
    Date startDate;
    @SerializedName("end_datetime")
    Date endDate;
    @SerializedName("data_type")
    DataType dataType;
    @SerializedName("data_field")
    DataField dataField;
    @SerializedName("period")
    String period;
    @SerializedName("iteration")
    Integer iteration;
    @SerializedName("criteria")
    Criteria criteria;

    public GroupObjectiveImpl() {
    }

    /**
     * Copies every builder value except iteration, which stays null until a server response
     * supplies it.
     */
    GroupObjectiveImpl(GroupObjectiveBuilder builder) {
        this.startDate = builder.getStartDate();
        this.endDate = builder.getEndDate();
        this.dataType = builder.getDataType();
        this.dataField = builder.getDataField();
        this.period = builder.getPeriod();
        this.criteria = builder.getCriteria();
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    @Override
    public DataType getDataType() {
        return dataType;
    }

    @Override
    public DataField getDataField() {
        return dataField;
    }

    @Override
    public String getPeriod() {
        return period;
    }

    @Override
    public Integer getIteration() {
        return iteration;
    }

    @Override
    public Criteria getCriteria() {
        return criteria;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this write order exactly; a new
        // field has to go at the same position in both.
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        // writeParcelable records the class name, so null values and concrete classes come back as
        // written.
        dest.writeParcelable(dataType, flags);
        dest.writeParcelable(dataField, flags);
        dest.writeString(period);
        dest.writeValue(iteration);
        dest.writeParcelable(criteria, flags);
    }

    private GroupObjectiveImpl(Parcel in) {
        // One loader serves every read and must resolve the Parcelable classes of data type, data
        // field and criteria.
        ClassLoader loader = GroupObjectiveImpl.class.getClassLoader();
        startDate = (Date) in.readValue(loader);
        endDate = (Date) in.readValue(loader);
        dataType = in.readParcelable(loader);
        dataField = in.readParcelable(loader);
        period = in.readString();
        // Iteration was written as a generic value, so a null iteration survives the round trip.
        iteration = (Integer) in.readValue(loader);
        criteria = in.readParcelable(loader);
    }

    public static final Parcelable.Creator<GroupObjectiveImpl> CREATOR = new Parcelable.Creator<GroupObjectiveImpl>() {
        @Override
        public GroupObjectiveImpl createFromParcel(Parcel source) {
            return new GroupObjectiveImpl(source);
        }

        @Override
        public GroupObjectiveImpl[] newArray(int size) {
            return new GroupObjectiveImpl[size];
        }
    };
}
