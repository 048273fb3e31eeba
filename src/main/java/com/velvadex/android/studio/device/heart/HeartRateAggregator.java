/*
 * Points the shared Aggregator base at the heart rate key, treating its values as Integer, under
 * the studio id HeartRateAggregator.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.studio.Key;

import com.velvadex.android.studio.Aggregator;

public class HeartRateAggregator extends Aggregator {

    @Override
    protected String getStudioId() {
        return "HeartRateAggregator";
    }

    @Override
    protected String key() {
        return Key.HEART_RATE;
    }

    @Override
    protected Class klass() {
        return Integer.class;
    }
}
