// Stand-in for com.google.android.gms.fitness.data.Session (play-services-fitness, not served by any registry here).
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/**
 * This stub carries no description, application or active time, which the real Session has.
 */
public final class Session {

    private final String identifier;
    private final String name;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final String activity;

    private Session(String identifier, String name, long startTimeMillis, long endTimeMillis, String activity) {
        this.identifier = identifier;
        this.name = name;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.activity = activity;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startTimeMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endTimeMillis, TimeUnit.MILLISECONDS);
    }

    public String getActivity() {
        return activity;
    }

    public static final class Builder {
        private String identifier;
        private String name;
        private long startTimeMillis;
        private long endTimeMillis;
        private String activity = "unknown";

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setStartTime(long time, TimeUnit timeUnit) {
            startTimeMillis = timeUnit.toMillis(time);
            return this;
        }

        public Builder setEndTime(long time, TimeUnit timeUnit) {
            endTimeMillis = timeUnit.toMillis(time);
            return this;
        }

        public Builder setActivity(String activity) {
            this.activity = activity;
            return this;
        }

        public Session build() {
            if (startTimeMillis <= 0) {
                throw new IllegalStateException("Start time should be specified.");
            }
            if (endTimeMillis != 0 && endTimeMillis < startTimeMillis) {
                throw new IllegalStateException("End time should be later than start time.");
            }
            return new Session(identifier, name, startTimeMillis, endTimeMillis, activity);
        }
    }
}
