package com.ua.zenvenix.internal.feature;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * A feature the server turns on for the client, known by its type name.
 */
public interface Feature extends Entity<EntityRef<Feature>> {

    String getFeatureType();
}
