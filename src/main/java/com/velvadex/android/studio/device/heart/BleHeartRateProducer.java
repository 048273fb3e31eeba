/*
 * Singleton heart-rate producer for the generic HEART_RATE sensor type; everything except its
 * studio id and type comes from HeartRateProducer.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.sensor.HwSensorEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BleHeartRateProducer extends HeartRateProducer {

    @Inject
    public BleHeartRateProducer() {
    }

    @Override
    protected String getStudioId() {
        return "BleHeartRateProducer";
    }

    @Override
    protected HwSensorEnum getType() {
        return HwSensorEnum.HEART_RATE;
    }

}
