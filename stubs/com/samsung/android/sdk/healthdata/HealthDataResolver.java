// Stand-in for com.samsung.android.sdk.healthdata.HealthDataResolver (Samsung Health Data SDK, a vendor download not served by any registry).
package com.samsung.android.sdk.healthdata;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/** Works on a Samsung Health store that holds no data and keeps none: inserts fail, reads and deletes find nothing. */
public class HealthDataResolver {

    private final HealthDataStore store;
    private final Handler handler;

    public HealthDataResolver(HealthDataStore store, Handler handler) {
        this.store = store;
        this.handler = handler;
    }

    /**
     * The request's filter is ignored and the result always holds an empty cursor, unlike the SDK,
     * which reads the matching data from Samsung Health.
     */
    public HealthResultHolder<ReadResult> read(ReadRequest request) {
        return new HealthResultHolder<>(new ReadResult(request.getDataType()));
    }

    /**
     * Nothing is stored: every insert reports STATUS_FAILED with a count of 0 whatever items the
     * request holds, where the SDK writes them to Samsung Health.
     */
    public HealthResultHolder<HealthResultHolder.BaseResult> insert(InsertRequest request) {
        return new HealthResultHolder<>(new HealthResultHolder.BaseResult(HealthResultHolder.BaseResult.STATUS_FAILED, 0));
    }

    /**
     * Deletes nothing and ignores the filter, yet reports STATUS_SUCCESSFUL with a count of 0,
     * where the SDK removes the matching data and counts it.
     */
    public HealthResultHolder<HealthResultHolder.BaseResult> delete(DeleteRequest request) {
        return new HealthResultHolder<>(new HealthResultHolder.BaseResult(HealthResultHolder.BaseResult.STATUS_SUCCESSFUL, 0));
    }

    public static class Filter {
        private final String description;

        private Filter(String description) {
            this.description = description;
        }

        public static Filter and(Filter first, Filter... others) {
            StringBuilder builder = new StringBuilder("(").append(first.description);
            for (Filter other : others) {
                builder.append(" AND ").append(other.description);
            }
            return new Filter(builder.append(")").toString());
        }

        public static Filter or(Filter first, Filter... others) {
            StringBuilder builder = new StringBuilder("(").append(first.description);
            for (Filter other : others) {
                builder.append(" OR ").append(other.description);
            }
            return new Filter(builder.append(")").toString());
        }

        public static Filter not(Filter filter) {
            return new Filter("NOT " + filter.description);
        }

        public static <T> Filter eq(String property, T value) {
            return new Filter(property + " = " + value);
        }

        public static <T extends Comparable<T>> Filter greaterThan(String property, T value) {
            return new Filter(property + " > " + value);
        }

        public static <T extends Comparable<T>> Filter lessThan(String property, T value) {
            return new Filter(property + " < " + value);
        }

        @Override
        public String toString() {
            return description;
        }
    }

    public static class ReadRequest {
        private final String dataType;
        private final Filter filter;

        private ReadRequest(String dataType, Filter filter) {
            this.dataType = dataType;
            this.filter = filter;
        }

        public String getDataType() {
            return dataType;
        }

        public Filter getFilter() {
            return filter;
        }

        public static class Builder {
            private String dataType;
            private Filter filter;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public Builder setFilter(Filter filter) {
                this.filter = filter;
                return this;
            }

            public ReadRequest build() {
                if (dataType == null) {
                    throw new IllegalStateException("No data type is specified");
                }
                return new ReadRequest(dataType, filter);
            }
        }
    }

    public static class ReadResult extends HealthResultHolder.BaseResult {
        private final String dataType;

        ReadResult(String dataType) {
            super(STATUS_SUCCESSFUL, 0);
            this.dataType = dataType;
        }

        public String getDataType() {
            return dataType;
        }

        public Cursor getResultCursor() {
            return new MatrixCursor(new String[] {"datauuid", "start_time", "duration", "create_time", "pkg_name"});
        }

        public void close() {
        }
    }

    public static class InsertRequest {
        private final String dataType;
        private final List<HealthData> items = new ArrayList<>();

        private InsertRequest(String dataType) {
            this.dataType = dataType;
        }

        public String getDataType() {
            return dataType;
        }

        public void addHealthData(HealthData data) {
            items.add(data);
        }

        public List<HealthData> getHealthData() {
            return items;
        }

        public static class Builder {
            private String dataType;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public InsertRequest build() {
                if (dataType == null) {
                    throw new IllegalStateException("No data type is specified");
                }
                return new InsertRequest(dataType);
            }
        }
    }

    public static class DeleteRequest {
        private final String dataType;
        private final Filter filter;

        private DeleteRequest(String dataType, Filter filter) {
            this.dataType = dataType;
            this.filter = filter;
        }

        public String getDataType() {
            return dataType;
        }

        public Filter getFilter() {
            return filter;
        }

        public static class Builder {
            private String dataType;
            private Filter filter;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public Builder setFilter(Filter filter) {
                this.filter = filter;
                return this;
            }

            public DeleteRequest build() {
                if (dataType == null) {
                    throw new IllegalStateException("No data type is specified");
                }
                return new DeleteRequest(dataType, filter);
            }
        }
    }
}
