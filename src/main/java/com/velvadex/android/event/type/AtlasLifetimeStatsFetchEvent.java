package com.velvadex.android.event.type;

/**
 * Atlas Lifetime UI stats fetched
 *
 */
public class AtlasLifetimeStatsFetchEvent {

    /**
     * Fixed at construction; the event carries no stats values, only where they came from.
     */
    private final boolean isCached;

    /** Creates a new AtlasLifetimeStatsFetchEvent */
    public AtlasLifetimeStatsFetchEvent(boolean isCached) {
        this.isCached = isCached;
    }

    /** Are the stats cached or have they been fetched via the Atlas device */
    public boolean isCached() {
        return isCached;
    }
}
