package com.ua.zenvenix.datapoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A field of a data type, e.g. "distance_sum" of "distance_summary", and the kind of its value.
 * Two fields are equal when their ids are.
 */
public class DataField implements Parcelable {

    /** The value is a decimal number. */
    public static final String TYPE_DOUBLE = "double";
    /** The value is a whole number. */
    public static final String TYPE_LONG = "long";

    @SerializedName("id")
    final String id;
    @SerializedName("type")
    final String type;
    @SerializedName("required")
    final boolean required;

    public DataField(String id, String type, boolean required) {
        this.id = id;
        this.type = type;
        this.required = required;
    }

    public String getId() {
        return id;
    }

    /**
     * @return {@link #TYPE_DOUBLE} or {@link #TYPE_LONG}.
     */
    public String getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataField)) {
            return false;
        }
        String otherId = ((DataField) o).id;
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeByte(required ? (byte) 1 : (byte) 0);
    }

    public static final Creator<DataField> CREATOR = new Creator<DataField>() {
        @Override
        public DataField createFromParcel(Parcel source) {
            return new DataField(source.readString(), source.readString(), source.readByte() != 0);
        }

        @Override
        public DataField[] newArray(int size) {
            return new DataField[size];
        }
    };
}
