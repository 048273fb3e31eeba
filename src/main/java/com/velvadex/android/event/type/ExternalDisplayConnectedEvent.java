package com.velvadex.android.event.type;

import com.velvadex.android.sensor.HwSensorManager;

/** This event is sent when a new external device is connected
 *
 */
public class ExternalDisplayConnectedEvent {

    /**
     * Public and not final, so receivers can read or reassign it directly.
     */
    public HwSensorManager.ConnectionState connectionState;
    public ExternalDisplayConnectedEvent(HwSensorManager.ConnectionState connectionState){
        this.connectionState = connectionState;
    }

}
