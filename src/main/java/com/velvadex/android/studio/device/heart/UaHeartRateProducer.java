/*
 * Singleton heart-rate producer bound to the UA_HEARTRATE sensor type, inheriting all behaviour
 * from HeartRateProducer and adding only its studio id.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.sensor.HwSensorEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UaHeartRateProducer extends HeartRateProducer {

    @Inject
    public UaHeartRateProducer() {
    }

    @Override
    protected String getStudioId() {
        return "UaHeartRateProducer";
    }

    @Override
    protected HwSensorEnum getType() {
        return HwSensorEnum.UA_HEARTRATE;
    }

}
