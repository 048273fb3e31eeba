package com.ua.zenvenix.checkin;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * A visit of a user to a place, which workouts and stories can point to.
 */
public interface Checkin extends Entity<EntityRef<Checkin>> {
}
