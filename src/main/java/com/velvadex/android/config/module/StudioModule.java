/*
 * Supplies the willpower parts of the studio's heart-rate processing: a normalizer keyed on heart
 * rate, the willpower moving-average processor, and the willpower processor built from the user,
 * zone and aggregate-event helpers. The providers are unscoped, so each injection builds new
 * instances and none of them share state.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.studio.Key;
import com.velvadex.android.studio.device.heart.WillpowerMovingAverageProcessor;
import com.velvadex.android.studio.device.heart.WillpowerNormalizer;
import com.velvadex.android.studio.device.heart.WillpowerProcessor;
import com.velvadex.android.studio.util.AggregateEventHelper;
import com.velvadex.android.studio.util.MovingAverageProcessor;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.Module;
import dagger.Provides;

/**
 * The older studio's willpower chain: heart rate normalized every interval, its moving average, and
 * the willpower computed from it.
 */
@Module
public class StudioModule {

    @Provides
    WillpowerNormalizer providesWillpowerNormalizer() {
        return new WillpowerNormalizer(Key.HEART_RATE, "WillpowerNormalizer");
    }

    @Provides
    MovingAverageProcessor providesWillpowerMovingAverageProcessor() {
        // Any code that asks for the general MovingAverageProcessor type gets the willpower
        // variant from this module.
        return new WillpowerMovingAverageProcessor();
    }

    @Provides
    WillpowerProcessor providesWillpowerProcessor(UserManager userManager,
            HeartRateZonesManager heartRateZonesManager, AggregateEventHelper aggregateEventHelper) {
        return new WillpowerProcessor(userManager, heartRateZonesManager, aggregateEventHelper, "WillpowerProcessor");
    }
}
