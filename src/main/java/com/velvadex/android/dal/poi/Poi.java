/*
 * Holds a point of interest as JSON for the POI service, with each field mapped to a key from
 * ApiKeys; Gson reads and writes the fields directly, so the getters and setters play no part in
 * that mapping.
 */
package com.velvadex.android.dal.poi;

import com.google.gson.annotations.SerializedName;

/**
 * A point of interest as the POI service sends and receives it. The JSON keys are those in
 * {@link ApiKeys}.
 */
public class Poi {

	/**
	 * A boxed Long, so an absent id stays null rather than 0.
	 */
	@SerializedName(ApiKeys.ID)
	private Long id;

	@SerializedName(ApiKeys.GEOID)
	private Long geonameId;

	@SerializedName(ApiKeys.NAME)
	private String name;

	@SerializedName(ApiKeys.ASCII_NAME)
	private String asciiName;

	@SerializedName(ApiKeys.COUNTRY)
	private String country;

	/**
	 * Primitive doubles: a reply without coordinates leaves 0.0 here, which cannot be told apart
	 * from a real point at 0, 0, and 0.0 is written out even when never set.
	 */
	@SerializedName(ApiKeys.LATITUDE)
	private double latitude;

	@SerializedName(ApiKeys.LONGITUDE)
	private double longitude;

	@SerializedName(ApiKeys.USER_ID)
	private String userId;

	@SerializedName(ApiKeys.FCLASS)
	private String fClass;

	@SerializedName(ApiKeys.FCODE)
	private String fCode;

	public Long getId() {
		return id;
	}

	/**
	 * With null, Gson's default settings leave the id out of the written JSON unless
	 * serializeNulls is turned on.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public Long getGeonameId() {
		return geonameId;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getUserId() {
		return userId;
	}

	public String getfClass() {
		return fClass;
	}

	public String getfCode() {
		return fCode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setAsciiName(String asciiName) {
		this.asciiName = asciiName;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setfClass(String fClass) {
		this.fClass = fClass;
	}

	public void setfCode(String fCode) {
		this.fCode = fCode;
	}
}
