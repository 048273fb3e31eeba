/*
 * Read-only view of a user's zones as an entity, with index access and a link to the owning user.
 */
package com.ua.zenvenix.heartrate;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.user.User;

import java.util.List;

/**
 * A user's heart rate zones, lowest first.
 */
public interface HeartRateZones extends Entity<EntityRef<HeartRateZones>> {

    List<HeartRateZone> getZones();

    HeartRateZone getZone(int index);

    int size();

    EntityRef<User> getUserRef();
}
