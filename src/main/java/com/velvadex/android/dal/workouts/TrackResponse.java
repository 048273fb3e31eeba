package com.velvadex.android.dal.workouts;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Gson target for the output of a workout's track reply: the server's processing task, the units
 * the values are in, and the workout's laps with their data points.
 */
public class TrackResponse {

    @SerializedName("task")
    private TaskTO task;

    @SerializedName("units")
    private UnitsTO units;

    @SerializedName("workout")
    private WorkoutTO workout;

    public TaskTO getTask() {
        return task;
    }

    public UnitsTO getUnits() {
        return units;
    }

    public WorkoutTO getWorkout() {
        return workout;
    }

    /** The state of the server's processing of the uploaded track. */
    public static class TaskTO {

        @SerializedName("status")
        private String status;

        /** The server has not finished processing the track yet. */
        public boolean serverIsPending() {
            return "pending".equalsIgnoreCase(status);
        }

        /** The server processed the track and found no time series in it. */
        public boolean serverNoTimeSeries() {
            return "no_time_series".equalsIgnoreCase(status);
        }
    }

    /** Unit names: distance "mi" or "km", elevation "ft" or "m", speed "mi/hour" or "km/hour". */
    public static class UnitsTO {

        @SerializedName("distance")
        private String distance;

        @SerializedName("elevation")
        private String elevation;

        @SerializedName("speed")
        private String speed;

        public String getDistance() {
            return distance;
        }

        public String getElevation() {
            return elevation;
        }

        public String getSpeed() {
            return speed;
        }
    }

    public static class WorkoutTO {

        @SerializedName("laps")
        private List<LapTO> laps;

        public List<LapTO> getLaps() {
            return laps;
        }
    }

    public static class LapTO {

        @SerializedName("start_time")
        private Date startTime;

        @SerializedName("data_points")
        private List<DataPointTO> dataPoints;

        public Date getStartTime() {
            return startTime;
        }

        public List<DataPointTO> getDataPoints() {
            return dataPoints;
        }
    }

    /** One point; time is in seconds from the workout's start, latLng is [latitude, longitude]. */
    public static class DataPointTO {

        @SerializedName("time")
        private double time;

        @SerializedName("lat_lng")
        private Double[] latLng;

        @SerializedName("distance")
        private Double distance;

        @SerializedName("elevation")
        private Double elevation;

        @SerializedName("speed")
        private Double speed;

        @SerializedName("heart_rate")
        private Integer heartRate;

        @SerializedName("cadence")
        private Integer cadence;

        @SerializedName("power")
        private Double power;

        @SerializedName("steps")
        private Integer steps;

        public double getTime() {
            return time;
        }

        public Double[] getLatLng() {
            return latLng;
        }

        public Double getDistance() {
            return distance;
        }

        public Double getElevation() {
            return elevation;
        }

        public Double getSpeed() {
            return speed;
        }

        public Integer getHeartRate() {
            return heartRate;
        }

        public Integer getCadence() {
            return cadence;
        }

        public Double getPower() {
            return power;
        }

        public Integer getSteps() {
            return steps;
        }
    }
}
