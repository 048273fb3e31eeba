/*
 * Configures the shared Aggregator base to collect the stride length key, reading its values as
 * Double rather than Integer as cadence does.
 */
package com.velvadex.android.studio.device.atlas;

import com.velvadex.android.studio.Key;

import com.velvadex.android.studio.Aggregator;

public class StrideLengthAggregator extends Aggregator {

    @Override
    protected String getStudioId() {
        return "StrideLengthAggregator";
    }

    @Override
    protected String key() {
        return Key.STRIDE_LENGTH;
    }

    @Override
    protected Class klass() {
        return Double.class;
    }
}
