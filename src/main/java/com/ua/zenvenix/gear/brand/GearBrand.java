package com.ua.zenvenix.gear.brand;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * A maker of gear.
 */
public interface GearBrand extends Entity<EntityRef<GearBrand>> {
}
