/*
 * Moving-average processor over the heart rate key, passing 20, Float values, a false flag and its
 * studio id to the MovingAverageProcessor constructor.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.studio.Key;
import com.velvadex.android.studio.util.MovingAverageProcessor;

import javax.inject.Inject;

public class WillpowerMovingAverageProcessor extends MovingAverageProcessor {

    @Inject
    public WillpowerMovingAverageProcessor() {
        super(20, Key.HEART_RATE, Float.class, false, "WillpowerMovingAverageProcessor");
    }
}
