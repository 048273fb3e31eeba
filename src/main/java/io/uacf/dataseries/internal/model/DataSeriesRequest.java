/*
 * Holds the address, interval and optional data table for one data-series request, and can only be
 * built through the nested Builder because the constructor is private. All three fields carry Gson
 * @Expose, so a Gson set to skip unexposed fields still serializes them, with the table under the
 * key "data_table".
 */
package io.uacf.dataseries.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;

import unnamed.IllegalStateStringThrower;

public class DataSeriesRequest {

    @Expose
    private Address address;

    @Expose
    @SerializedName(value = "data_table")
    private DataTable dataTable;

    @Expose
    private Interval interval;

    private DataSeriesRequest() { }

    public Address getAddress() {
        return address;
    }

    public DataTable getDataTable() {
        return dataTable;
    }

    public Interval getInterval() {
        return interval;
    }

    public static class Builder {

        private Address address;

        private DataTable dataTable;

        private Interval interval;

        public Builder() { }

        /**
         * The address is checked first and then the interval. A missing one is passed to
         * IllegalStateStringThrower.raise, and build returns null if that call returns. The data
         * table may be left null.
         */
        public DataSeriesRequest build() {
            DataSeriesRequest request = new DataSeriesRequest();

            if (address != null) {
                request.address = address;
            } else {
                IllegalStateStringThrower.raise("Address is required");
                return null;
            }

            if (interval != null) {
                request.interval = interval;
            } else {
                IllegalStateStringThrower.raise("Interval is required");
                return null;
            }


            if (dataTable != null) {
                request.dataTable = dataTable;
            }


            return request;
        }

        /**
         * Each setter overwrites any earlier value and returns the same builder, so calls can be
         * chained.
         */
        public Builder setAddress(Address address) {
            this.address = address;
            return this;
        }

        public Builder setDataTable(DataTable dataTable) {
            this.dataTable = dataTable;
            return this;
        }

        public Builder setInterval(Interval interval) {
            this.interval = interval;
            return this;
        }
    }
}
