package com.ua.zenvenix.internal.promotional;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * A user's choice about promotional messages, with the region and privacy standard it was made
 * under.
 */
public interface Promotional extends Entity<EntityRef<Promotional>> {

    @Override
    EntityRef<Promotional> getRef();
}
