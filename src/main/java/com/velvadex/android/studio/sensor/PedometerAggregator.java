/*
 * Supplies the Aggregator base with the step-count key from Key.STEPS and the value type Integer,
 * plus an id for this stage.
 */
package com.velvadex.android.studio.sensor;

import com.velvadex.android.studio.Key;

import com.velvadex.android.studio.Aggregator;

public class PedometerAggregator extends Aggregator {
    @Override
    protected String getStudioId() {
        return "PedometerAggregator";
    }

    @Override
    protected String key() {
        return Key.STEPS;
    }

    @Override
    protected Class klass() {
        return Integer.class;
    }
}
