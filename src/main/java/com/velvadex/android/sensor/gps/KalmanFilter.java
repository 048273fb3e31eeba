package com.velvadex.android.sensor.gps;

import android.location.Location;

/**
 * Manager class for Kalman Filter JNI
 */
public class KalmanFilter
{
    private static volatile KalmanFilter instance = null;

    private KalmanFilterJni kalmanFilterJni;

    protected KalmanFilter(KalmanFilterJni kalmanFilterJni)
    {
        this.kalmanFilterJni = kalmanFilterJni;
    }

    public static KalmanFilter getInstance()
    {
        // Double-checked lazy creation; the second null check inside the lock stops two threads
        // that both saw null from each building an instance.
        if (instance == null)
        {
            synchronized (KalmanFilter.class)
            {
                if (instance == null)
                {
                    KalmanFilter created = new KalmanFilter(new KalmanFilterJni());
                    // Reset right after creation so the native filter is initialized before the
                    // instance is published to any caller.
                    created.reset();
                    instance = created;
                }
            }
        }

        return instance;
    }


    /**
     * Reset the Kalman Filter.
     */
    public void reset()
    {
        // With no native library every native call would fail, so reset does nothing and the
        // filter stays in pass-through mode.
        if (kalmanFilterJni.isJniLoaded())
        {
            // Release before init so a reset discards any previous native state instead of
            // initializing over it.
            kalmanFilterJni.release();
            // The 500.0 is passed as the native filter's minSpeedKmh parameter.
            kalmanFilterJni.init(500.0);
        }
    }

    /**
     * Apply the Kalman Filter. If the JNI isn't loaded for some reason, return a copy of the input.
     *
     * @param location the input GPS location
     * @return the filtered GPS location
     */
    public Location applyKalmanFilter(Location location)
    {
        Location answer;
        if (kalmanFilterJni.isJniLoaded())
        {
            // Only latitude, longitude and time go to the native filter; every other field is
            // copied unchanged from the input.
            KalmanFilterJni.KalmanFilterJniResult gpsResult = kalmanFilterJni.applyKalmanFilterJni(location.getLatitude(), location.getLongitude(), location.getTime());

            // A new Location is returned in both branches, so the caller's input is never
            // modified.
            answer = new Location(location);
            answer.setLatitude(gpsResult.getLatitude());
            answer.setLongitude(gpsResult.getLongitude());
        }
        else
        {
            answer = new Location(location);
        }

        return answer;
    }



}
