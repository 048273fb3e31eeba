/*
 * Supplies the Aggregator base with the key "power.power" and the value type Float, plus an id for
 * this stage.
 */
package com.velvadex.android.studio.power;

import com.velvadex.android.studio.Aggregator;

public class PowerAggregator extends Aggregator {
    @Override
    protected String getStudioId() {
        return "PowerAggregator";
    }

    @Override
    protected String key() {
        return "power.power";
    }

    @Override
    protected Class klass() {
        return Float.class;
    }
}
