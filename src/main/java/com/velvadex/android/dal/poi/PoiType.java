package com.velvadex.android.dal.poi;

/**
 * A kind of point of interest: its display name, its code ("M.WATR": feature class, a dot, then
 * the feature code) and the drawable shown for it.
 */
public class PoiType {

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
