/*
 * Moving-average processor over the speed key, like the auto-pause one but passing 20 and a false
 * flag instead of 8 and true.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.Key;
import com.velvadex.android.studio.util.MovingAverageProcessor;

import javax.inject.Inject;

public class SpeedMovingAverageForPaceProcessor extends MovingAverageProcessor {

    @Inject
    public SpeedMovingAverageForPaceProcessor() {
        super(20, Key.SPEED, Float.class, false, "SpeedMovingAverageForPaceProcessor");
    }
}
