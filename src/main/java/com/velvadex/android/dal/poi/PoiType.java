package com.velvadex.android.dal.poi;

import com.velvadex.android.R;

/**
 * A kind of point of interest: its display name, its code ("M.WATR": feature class, a dot, then
 * the feature code) and the drawable shown for it.
 */
public class PoiType {

	public static final PoiType LEASH = new PoiType("Leash Free Park", "M.DGPK", "", R.drawable.poi_dog_park);
	public static final PoiType POO = new PoiType("Dog Waste Bags", "M.POO", "", R.drawable.poi_poop);
	public static final PoiType DOG_RESTAURANT = new PoiType("Dog Friendly Restaurant", "M.DFRS", "", R.drawable.poi_dog_restaurant);
	public static final PoiType WATER = new PoiType("Water", "M.WATR", "", R.drawable.poi_water);
	public static final PoiType RESTROOM = new PoiType("Restroom", "M.POTY", "", R.drawable.poi_restroom);
	public static final PoiType PARKING = new PoiType("Public Parking", "M.PRK", "", R.drawable.poi_park);
	public static final PoiType TRAIL_HEAD = new PoiType("Trail Head", "M.TRLH", "", R.drawable.poi_trail);
	public static final PoiType PHONE = new PoiType("Public Phone", "M.PHN", "", R.drawable.poi_phone);
	public static final PoiType MEDICAL = new PoiType("Medical Care", "M.MED", "", R.drawable.poi_medical);
	public static final PoiType BIKE_SHOP = new PoiType("Bike Shop", "M.BKSH", "", R.drawable.poi_bike);
	public static final PoiType RUN_SHOP = new PoiType("Running Shop", "M.RNSH", "", R.drawable.poi_running);
	/** The sponsor's dealers, fetched from the API in the DOG app only. */
	public static final PoiType SUBARU = new PoiType("Dealer", "M.DLR", "", R.drawable.poi_park);

	private static final PoiType[] ALL = { LEASH, POO, DOG_RESTAURANT, WATER, RESTROOM, PARKING,
			TRAIL_HEAD, PHONE, MEDICAL, BIKE_SHOP, RUN_SHOP, SUBARU };

	/**
	 * @return the type whose code is the POI's feature class and code ("M" and "WATR"), or null
	 */
	public static PoiType getType(Poi poi) {
		String code = poi.getfClass() + "." + poi.getfCode();
		for (PoiType type : ALL) {
			if (type.code.equals(code)) {
				return type;
			}
		}
		return null;
	}

	private String name;

	private String code;

	private String description;

	private int imageResource;

	public PoiType(String name, String code, String description, int imageResource) {
		this.name = name;
		this.code = code;
		this.description = description;
		this.imageResource = imageResource;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public int getImageResource() {
		return imageResource;
	}

	/**
	 * @return the feature class, the part of the code before the dot ("M")
	 */
	public String getClassFromCode() {
		return code.split("\\.")[0];
	}

	/**
	 * @return the feature code, the part of the code after the dot ("WATR")
	 */
	public String getCodeFromCode() {
		return code.split("\\.")[1];
	}
}
