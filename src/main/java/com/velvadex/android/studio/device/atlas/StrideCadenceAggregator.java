/*
 * Configures the shared Aggregator base to collect the stride cadence key as Integer values,
 * reporting under its own studio id.
 */
package com.velvadex.android.studio.device.atlas;

import com.velvadex.android.studio.Key;

import com.velvadex.android.studio.Aggregator;

public class StrideCadenceAggregator extends Aggregator {

    @Override
    protected String getStudioId() {
        return "StrideCadenceAggregator";
    }

    @Override
    protected String key() {
        return Key.STRIDE_CADENCE;
    }

    @Override
    protected Class klass() {
        return Integer.class;
    }
}
