/*
 * Singleton heart-rate producer for the UA_JBL sensor type; it overrides only the studio id and
 * type and leaves the rest to HeartRateProducer.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.sensor.HwSensorEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UaJblProducer extends HeartRateProducer {

    @Inject
    public UaJblProducer() {
    }

    @Override
    protected String getStudioId() {
        return "UaJblProducer";
    }

    @Override
    protected HwSensorEnum getType() {
        return HwSensorEnum.UA_JBL;
    }

}
