/*
 * Singleton heart-rate producer that takes all its behaviour from HeartRateProducer and supplies
 * only its studio id and the ARMOUR39 sensor type.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.sensor.HwSensorEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Armour39Producer extends HeartRateProducer {

    @Inject
    public Armour39Producer() {
    }

    @Override
    protected String getStudioId() {
        return "Armour39Producer";
    }

    @Override
    protected HwSensorEnum getType() {
        return HwSensorEnum.ARMOUR39;
    }

}
