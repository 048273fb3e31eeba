package com.velvadex.android.event.type;

public class PoiSettingsEvent {

    /**
     * Final and package-private; code outside this package reads it through isEnabled().
     */
    final boolean isEnabled;

    /** Creates a new POI settings event */
    public PoiSettingsEvent(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
