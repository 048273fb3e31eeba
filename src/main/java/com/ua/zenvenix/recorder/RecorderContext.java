package com.ua.zenvenix.recorder;

import com.ua.zenvenix.heartrate.HeartRateZones;
import com.ua.zenvenix.user.User;

/**
 * What a recording knows about the person recording, handed to every data source when it is
 * configured. Either value may be null when it is not known.
 */
public class RecorderContext {

    private final User user;
    private final HeartRateZones heartRateZones;

    public RecorderContext(User user, HeartRateZones heartRateZones) {
        this.user = user;
        this.heartRateZones = heartRateZones;
    }

    public User getUser() {
        return user;
    }

    public HeartRateZones getHeartRateZones() {
        return heartRateZones;
    }
}
