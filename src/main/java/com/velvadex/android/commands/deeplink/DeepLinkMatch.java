package com.velvadex.android.commands.deeplink;

/**
 * One entry of the deep link table: a path pattern and the location id it stands for.
 */
public class DeepLinkMatch {
    private final int locationId;
    private final String pattern;

    public DeepLinkMatch(int locationId, String pattern) {
        this.locationId = locationId;
        this.pattern = pattern;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getPattern() {
        return pattern;
    }
}
