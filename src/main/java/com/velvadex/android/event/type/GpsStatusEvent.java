/*
 * A mutable value object for GPS state: a producer fills it through the setters and posts it, and
 * receivers read it through the getters. Until a setter runs, each flag is false, each count and
 * the accuracy are zero, and the grade is null.
 */
package com.velvadex.android.event.type;

import io.uacf.studio.sensor.gps.LocationAccuracyGrade;

import java.util.Objects;

/**
 * State of the GPS: on or off, fixed or searching, mocked, satellites seen and used, and the recent
 * accuracy (metres) with its grade. Two events are equal when all of these match, so unchanged states
 * need not be sent again.
 */
public class GpsStatusEvent extends AbstractEvent {

    private boolean gpsMocked;
    private boolean gpsEnabled;
    private boolean gpsFix;
    private int satellitesTotal;
    private int satellitesUsed;
    /**
     * Compared with Float.compare in equals, so NaN equals NaN and 0.0f differs from -0.0f. The
     * boxed Float hashed in hashCode follows the same rule, so equal events keep equal hashes.
     */
    private float accuracy;
    /**
     * Compared by reference in equals; two null grades count as equal.
     */
    private LocationAccuracyGrade grade;

    public boolean isGpsMocked() {
        return gpsMocked;
    }

    public void setGpsMocked(boolean gpsMocked) {
        this.gpsMocked = gpsMocked;
    }

    public boolean isGpsEnabled() {
        return gpsEnabled;
    }

    public void setGpsEnabled(boolean gpsEnabled) {
        this.gpsEnabled = gpsEnabled;
    }

    public boolean isGpsFix() {
        return gpsFix;
    }

    public void setGpsFix(boolean gpsFix) {
        this.gpsFix = gpsFix;
    }

    public int getSatellitesTotal() {
        return satellitesTotal;
    }

    public void setSatellitesTotal(int satellitesTotal) {
        this.satellitesTotal = satellitesTotal;
    }

    public int getSatellitesUsed() {
        return satellitesUsed;
    }

    public void setSatellitesUsed(int satellitesUsed) {
        this.satellitesUsed = satellitesUsed;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public LocationAccuracyGrade getGrade() {
        return grade;
    }

    public void setGrade(LocationAccuracyGrade grade) {
        this.grade = grade;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GpsStatusEvent)) {
            return false;
        }
        GpsStatusEvent other = (GpsStatusEvent) o;
        return gpsMocked == other.gpsMocked
                && gpsEnabled == other.gpsEnabled
                && gpsFix == other.gpsFix
                && satellitesTotal == other.satellitesTotal
                && satellitesUsed == other.satellitesUsed
                && Float.compare(accuracy, other.accuracy) == 0
                && grade == other.grade;
    }

    /**
     * Hashes the same seven fields that equals compares. All of them are settable, so an event
     * used as a key in a hash set or map must not be changed afterwards, or it will no longer be
     * found.
     */
    @Override
    public int hashCode() {
        return Objects.hash(gpsMocked, gpsEnabled, gpsFix, satellitesTotal, satellitesUsed, accuracy, grade);
    }

    @Override
    public String toString() {
        // Replaces the base class's name-only text with the full state. Satellites print as
        // used/total, so 7 of 10 satellites used gives satellites=7/10.
        return "GpsStatusEvent{enabled=" + gpsEnabled + ", fix=" + gpsFix + ", mocked=" + gpsMocked
                + ", satellites=" + satellitesUsed + "/" + satellitesTotal + ", accuracy=" + accuracy
                + ", grade=" + grade + "}";
    }

    @Override
    public String getEventName() {
        return "GpsStatusEvent";
    }
}
