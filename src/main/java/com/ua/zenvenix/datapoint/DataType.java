/*
 * Describes a data type as an id plus an ordered list of its fields, and can produce a reference
 * to itself or travel through a Parcel. Equality and hashing use only the id, so two types with
 * the same id but different fields are equal, and two with null ids are equal too.
 */
package com.ua.zenvenix.datapoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A kind of measure the service keeps, e.g. "distance_summary", with its fields. Two data types
 * are equal when their ids are.
 */
public class DataType implements Entity<DataTypeRef>, Parcelable {

    @SerializedName("id")
    final String id;
    @SerializedName("fields")
    final List<DataField> fields;

    public DataType(String id, DataField... fields) {
        this.id = id;
        // Copies the varargs into a new list, so later changes to the caller's array do not reach
        // this type.
        this.fields = new ArrayList<>(Arrays.asList(fields));
    }

    public String getId() {
        return id;
    }

    public List<DataField> getFields() {
        // Read-only view, so callers cannot add or remove fields.
        return Collections.unmodifiableList(fields);
    }

    @Override
    public DataTypeRef getRef() {
        // Builds a new reference on each call from the id alone.
        return DataTypeRef.getBuilder().setDataTypeId(id).build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataType)) {
            return false;
        }
        String otherId = ((DataType) o).id;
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
        dest.writeTypedList(fields);
    }

    public static final Creator<DataType> CREATOR = new Creator<DataType>() {
        @Override
        public DataType createFromParcel(Parcel source) {
            String id = source.readString();
            // Reads back the list written by writeTypedList and turns it into an array for the
            // varargs constructor.
            List<DataField> fields = source.createTypedArrayList(DataField.CREATOR);
            return new DataType(id, fields.toArray(new DataField[0]));
        }

        @Override
        public DataType[] newArray(int size) {
            return new DataType[size];
        }
    };
}
