package com.ua.zenvenix.place;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.location.Location;

/**
 * A named place users can check in at.
 */
public interface Place extends Entity<EntityRef<Place>> {

    String getId();

    String getName();

    Location getLocation();
}
