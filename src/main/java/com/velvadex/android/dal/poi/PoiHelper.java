package com.velvadex.android.dal.poi;

import com.velvadex.android.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * PoiHelper is a helper class for all POI related functionality.
 */
public class PoiHelper {

	/**
	 * The app's configuration which might determine behaviors throughout this
	 * class
	 */
	@Inject protected AppConfig appConfig;

	/**
	 * Returns the list of POI types that should be available in any POI
	 * selectors (such as the POI selector on the search page)
	 * 
	 * @return A list which may be modified
	 */
	public List<PoiType> getSelectorTypes() {
		// A new list is built on every call, so callers may change it and getApiTypes can insert
		// into it without affecting later calls.
		List<PoiType> types = new ArrayList<PoiType>();
		// Both branches return the same eleven types. Only the order differs: the DOG app lists
		// the dog types first.
		if (appConfig.getAppType() == AppConfig.AppType.DOG) {
			types.add(PoiType.LEASH);
			types.add(PoiType.POO);
			types.add(PoiType.DOG_RESTAURANT);
			types.add(PoiType.WATER);
			types.add(PoiType.RESTROOM);
			types.add(PoiType.PARKING);
			types.add(PoiType.TRAIL_HEAD);
			types.add(PoiType.PHONE);
			types.add(PoiType.MEDICAL);
			types.add(PoiType.BIKE_SHOP);
			types.add(PoiType.RUN_SHOP);
		} else {
			types.add(PoiType.WATER);
			types.add(PoiType.RESTROOM);
			types.add(PoiType.PARKING);
			types.add(PoiType.TRAIL_HEAD);
			types.add(PoiType.PHONE);
			types.add(PoiType.MEDICAL);
			types.add(PoiType.BIKE_SHOP);
			types.add(PoiType.RUN_SHOP);
			
			// Other apps still offer the dog types, but at the end of the list.
			types.add(PoiType.LEASH);
			types.add(PoiType.POO);
			types.add(PoiType.DOG_RESTAURANT);
		}
		return types;
	}

	/**
	 * Returns the list of POI types that should be available whenever fetching
	 * POIs from the API for display (such as on the map or a search list)
	 * 
	 * @return A list which may be modified
	 */
	public List<PoiType> getApiTypes() {
		// This adds to the list getSelectorTypes returns, which is a fresh list each time.
		List<PoiType> types = getSelectorTypes();
		if (appConfig.getAppType() == AppConfig.AppType.DOG) {
			// SUBARU is fetched from the API only in the DOG app, and always first. It never
			// appears in the selector list.
			types.add(0, PoiType.SUBARU);
		}
		return types;
	}

	/**
	 * Determines the @PoiType that matches the current Poi based on its
	 * prefix/code
	 * 
	 * @return the matching type
	 */
	public PoiType convertPoiToType(Poi poi) {
		PoiType type = PoiType.getType(poi);
		return type;
	}

}
