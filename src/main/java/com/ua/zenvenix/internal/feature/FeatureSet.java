package com.ua.zenvenix.internal.feature;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * The ids of a set of features.
 */
public interface FeatureSet extends Entity<EntityRef<FeatureSet>> {
}
