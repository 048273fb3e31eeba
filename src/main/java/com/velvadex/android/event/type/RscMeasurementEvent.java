package com.velvadex.android.event.type;

import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;
import com.velvadex.android.sensor.HwSensorEnum;

/**
 * A running speed and cadence measurement arrived from a sensor of the given type; flags whether
 * it comes from a studio playback.
 */
public class RscMeasurementEvent extends AbstractEvent {

    private final HwSensorEnum type;
    private final RscMeasurement rscMeasurement;
    private final boolean studioPlaybackEvent;

    public RscMeasurementEvent(HwSensorEnum type, RscMeasurement rscMeasurement, boolean studioPlaybackEvent) {
        this.type = type;
        this.rscMeasurement = rscMeasurement;
        this.studioPlaybackEvent = studioPlaybackEvent;
    }

    public HwSensorEnum getType() {
        return type;
    }

    public RscMeasurement getRscMeasurement() {
        return rscMeasurement;
    }

    public boolean isStudioPlaybackEvent() {
        return studioPlaybackEvent;
    }

    @Override
    public String getEventName() {
        return "RscMeasurementEvent";
    }
}
