/*
 * Lists the ad slots in the app, each with a display name, an AdSize and an auto-refresh flag.
 * toString returns the display name, and many constants share one: FAQ, FRIENDS, LIVE and several
 * others all report "Training". Every constant with a null size is an interstitial-style slot
 * whose auto-refresh flag is false.
 */
package com.velvadex.android.ads;

import com.google.android.gms.ads.AdSize;

/**
 *	This enum is used to specify the placement of the ad in the app
 */
public enum AdsPlacement {
    /**
     * The only slot with a fixed size, 273 by 50, and it is not auto-refreshed.
     */
    NAV_TRAY(			"NavTray",						new AdSize(273, 50), false),

    GENIUS_SEARCH(		"Genius_Search",				AdSize.SMART_BANNER, true),
    GENIUS_GENERATE(	"Genius_Generate",				AdSize.SMART_BANNER, true),
    SENSORS(			"Sensors",						AdSize.SMART_BANNER, true),
    TRAINING(			"Training",						AdSize.SMART_BANNER, true),

    /**
     * getAdSize returns null for this and the other interstitial slots, so callers must handle a
     * null size.
     */
    FINISH_INT(			"Finish_Int",					null, false),

    TRAINING_INT(		"Training_Int",					null, false),
    HOME(				"Home",							AdSize.SMART_BANNER, true),

    NUTRITION(			"Nutrition",					AdSize.SMART_BANNER, true),
    FAQ(				"Training",						AdSize.SMART_BANNER, true),
    FRIENDS(			"Training",						AdSize.SMART_BANNER, true),
    LIVE(				"Training",						AdSize.SMART_BANNER, true),
    MORE_APPS(			"Training",						AdSize.SMART_BANNER, true),
    PROFILE(			"Training",						AdSize.SMART_BANNER, true),
    SETTINGS(			"Training",						AdSize.SMART_BANNER, true),

    ON_RESUME(			"Unused",						AdSize.SMART_BANNER, true),
    ROUTES_INTERSTITIAL("Training_Int",					null, 				 false),
    WORKOUTS_INTERSTITIAL("Training_Int",				null, 				 false),
    WORKOUT_DETAIL(		"Training",						AdSize.SMART_BANNER, true),

    START_INTERSTITIAL( "Unused",						null, false),
    FINISH_INTERSTITIAL("Finish_Int",					null, false);

    private final AdSize adSize;
    private final boolean autoRefresh;
    private final String name;

    private AdsPlacement(String name, AdSize adSize, boolean autoRefresh) {
        this.name = name;
        this.adSize = adSize;
        this.autoRefresh = autoRefresh;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public String getName() {
        return name;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    @Override
    public String toString() {
        // Because toString returns the display name rather than the constant name, Enum.valueOf
        // cannot parse it back; for example, "NavTray" is not "NAV_TRAY".
        return name;
    }

}
