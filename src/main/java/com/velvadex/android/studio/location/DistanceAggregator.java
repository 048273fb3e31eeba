/*
 * Points the shared Aggregator base at the distance key, reading its values as Double, under the
 * studio id DistanceAggregator.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.Key;

import com.velvadex.android.studio.Aggregator;

public class DistanceAggregator extends Aggregator {

    @Override
    protected String getStudioId() {
        return "DistanceAggregator";
    }

    @Override
    protected String key() {
        return Key.DISTANCE;
    }

    @Override
    protected Class klass() {
        return Double.class;
    }
}
