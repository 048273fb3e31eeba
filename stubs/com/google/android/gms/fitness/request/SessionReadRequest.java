// Stand-in for com.google.android.gms.fitness.request.SessionReadRequest (play-services-fitness, not served by any registry here).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SessionReadRequest {

    private final List<DataType> dataTypes;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final boolean fromAllApps;

    private SessionReadRequest(List<DataType> dataTypes, long startTimeMillis, long endTimeMillis, boolean fromAllApps) {
        this.dataTypes = Collections.unmodifiableList(dataTypes);
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.fromAllApps = fromAllApps;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startTimeMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endTimeMillis, TimeUnit.MILLISECONDS);
    }

    public boolean includeSessionsFromAllApps() {
        return fromAllApps;
    }

    /**
     * This stub's builder has no session name or id filter, no read by DataSource and no package
     * exclusion, all of which the real builder has.
     */
    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private long startTimeMillis;
        private long endTimeMillis;
        private boolean fromAllApps;

        public Builder readSessionsFromAllApps() {
            fromAllApps = true;
            return this;
        }

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            startTimeMillis = timeUnit.toMillis(startTime);
            endTimeMillis = timeUnit.toMillis(endTime);
            return this;
        }

        public SessionReadRequest build() {
            if (startTimeMillis <= 0 || endTimeMillis <= startTimeMillis) {
                throw new IllegalStateException("Invalid start/end time");
            }
            return new SessionReadRequest(new ArrayList<>(dataTypes), startTimeMillis, endTimeMillis, fromAllApps);
        }
    }
}
