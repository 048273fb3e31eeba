/*
 * Tries to load the native Kalman filter library once, when the class is first initialized, and
 * records the outcome in a static flag. Callers check isJniLoaded before using the native init,
 * release and apply methods. KalmanFilterJniResult carries the filtered latitude and longitude
 * back from native code.
 */
package com.velvadex.android.sensor.gps;

import com.velvadex.android.common.MmfLogger;

/**
 * Kalman Filter JNI.
 *
 */
public class KalmanFilterJni
{
    private static boolean jniLoaded = false;

    static
    {
        // Throwable is caught because a failed load raises an Error, not an Exception. Without
        // this catch the class would fail to initialize. With it, the flag stays false.
        try
        {
            System.loadLibrary("KalmanFilterJni");
            jniLoaded = true;
        }
        catch (Throwable e)
        {
            jniLoaded = false;
            MmfLogger.error("KalmanFilterJni was NOT loaded. Entering graceful fail mode.", e);
        }
    }

    public boolean isJniLoaded() { return jniLoaded; }

    @Override
    protected void finalize() throws Throwable
    {
        release();
        super.finalize();
    }

    protected native void init(double minSpeedKmh);

    protected native void release();

    protected native KalmanFilterJniResult applyKalmanFilterJni(double lat, double lng, long positionTime);

    public static class KalmanFilterJniResult
    {
        private double latitude;
        private double longitude;

        public KalmanFilterJniResult(double latitude, double longitude)
        {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude()
        {
            return latitude;
        }

        public double getLongitude()
        {
            return longitude;
        }
    }
}
