/*
 * Builds and compares references to data types: the builder takes a data type id, passes it as the
 * "id" param of the data type path template and pairs it with the resulting href. Equality and
 * hashing look only at the id, so the href does not affect them.
 */
package com.ua.zenvenix.datapoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A reference to a data type, e.g. "heart_rate". Two references are equal when their ids are.
 */
public class DataTypeRef extends LinkEntityRef<DataType> {

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        /**
         * Kept apart from the params so build can hand the id to the reference; without
         * setDataTypeId it stays null.
         */
        private String id;

        public Builder() {
            super("/v7.1/data_type/{id}/");
        }

        public Builder setDataTypeId(String id) {
            this.id = id;
            setParam("id", id);
            return this;
        }

        public DataTypeRef build() {
            return new DataTypeRef(id, getHref());
        }
    }

    public DataTypeRef(String id, String href) {
        super(id, href);
    }

    public DataTypeRef(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataTypeRef)) {
            return false;
        }
        String id = getId();
        String otherId = ((DataTypeRef) o).getId();
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        String id = getId();
        return id == null ? 0 : id.hashCode();
    }

    public static final Parcelable.Creator<DataTypeRef> CREATOR = new Parcelable.Creator<DataTypeRef>() {
        @Override
        public DataTypeRef createFromParcel(Parcel source) {
            return new DataTypeRef(source);
        }

        @Override
        public DataTypeRef[] newArray(int size) {
            return new DataTypeRef[size];
        }
    };
}
