/*
 * Declares the brand list reads: one returns a Request and hands the page to a callback, and the
 * other returns the page directly.
 */
package com.ua.zenvenix.gear.brand;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Lists the makers of gear.
 */
public interface GearBrandManager {

    Request fetchGearBrand(EntityListRef<GearBrand> ref, FetchCallback<EntityList<GearBrand>> callback);

    EntityList<GearBrand> fetchGearBrandList(EntityListRef<GearBrand> ref) throws UaException;
}
