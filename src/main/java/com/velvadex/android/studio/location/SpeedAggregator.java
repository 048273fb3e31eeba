/*
 * Points the shared Aggregator base at the speed key, reading its values as Double, under the
 * studio id SpeedAggregator.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.Key;

import com.velvadex.android.studio.Aggregator;

public class SpeedAggregator extends Aggregator {

    @Override
    protected String getStudioId() {
        return "SpeedAggregator";
    }

    @Override
    protected String key() {
        return Key.SPEED;
    }

    @Override
    protected Class klass() {
        return Double.class;
    }
}
