package com.velvadex.android.device.atlas.shoehome;

import com.ua.zenvenix.gear.user.UserGear;

/**
 * Posted on the event bus once a newly paired shoe is saved as the user's gear.
 */
public class AtlasPairEvent {

    private final UserGear userGear;

    public AtlasPairEvent(UserGear userGear) {
        this.userGear = userGear;
    }

    /**
     * The user gear created for the paired shoe.
     */
    public UserGear getUserGear() {
        return userGear;
    }
}
