/*
 * A single shared instance receives the Wahoo hardware connector's callbacks and forwards each one
 * unchanged to every callback registered through addListener. Before forwarding a data
 * notification it records the current time from NtpSystemTime, which getLastDataTimeStamp returns.
 * Registration and lookup are static and go through the lazily created instance.
 */
package com.velvadex.android.sensor.ant;

import com.velvadex.android.time.NtpSystemTime;
import com.wahoofitness.api.WFHardwareConnector;
import com.wahoofitness.api.WFHardwareConnectorTypes;
import com.wahoofitness.api.comm.WFSensorConnection;

import java.util.concurrent.CopyOnWriteArraySet;

public class AntSensorHardwareListener implements WFHardwareConnector.Callback
{
    /**
     * A copy-on-write set lets dispatch iterate over a snapshot, so a listener added during a
     * callback does not break the loop. Adding the same listener again has no effect.
     */
    private CopyOnWriteArraySet<WFHardwareConnector.Callback> listeners;
    /**
     * Stays 0 until the first hwConnHasData call.
     */
    private long lastDataTimestamp;

    private AntSensorHardwareListener()
    {
        listeners = new CopyOnWriteArraySet<>();
        lastDataTimestamp = 0L;
    }

    public static AntSensorHardwareListener getInstance()
    {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    private static class SingletonHolder
    {
        public static final AntSensorHardwareListener INSTANCE = new AntSensorHardwareListener();
    }

    public static void addListener(WFHardwareConnector.Callback listener)
    {
        getInstance().listeners.add(listener);
    }

    public static long getLastDataTimeStamp()
    {
        return getInstance().lastDataTimestamp;
    }

    @Override
    public void hwConnAntError(WFHardwareConnectorTypes.WFAntError error)
    {
        for (WFHardwareConnector.Callback listener : listeners)
        {
            listener.hwConnAntError(error);
        }
    }

    @Override
    public void hwConnConnectedSensor(WFSensorConnection conn)
    {
        for (WFHardwareConnector.Callback listener : listeners)
        {
            listener.hwConnConnectedSensor(conn);
        }
    }

    @Override
    public void hwConnConnectionRestored()
    {
        for (WFHardwareConnector.Callback listener : listeners)
        {
            listener.hwConnConnectionRestored();
        }
    }

    @Override
    public void hwConnDisconnectedSensor(WFSensorConnection conn)
    {
        for (WFHardwareConnector.Callback listener : listeners)
        {
            listener.hwConnDisconnectedSensor(conn);
        }
    }

    @Override
    public void hwConnHasData()
    {
        // The time is stored before the listeners run, so a listener that calls
        // getLastDataTimeStamp from hwConnHasData sees the current call's time.
        long now = NtpSystemTime.getInstance().currentTimeMillis();
        lastDataTimestamp = now;

        for (WFHardwareConnector.Callback listener : listeners)
        {
            listener.hwConnHasData();
        }
    }

    @Override
    public void hwConnStateChanged(WFHardwareConnectorTypes.WFHardwareState state)
    {
        for (WFHardwareConnector.Callback listener : listeners)
        {
            listener.hwConnStateChanged(state);
        }
    }
}
