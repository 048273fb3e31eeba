/*
 * Holds string constants for region point-of-interest requests: base and path segments, request
 * field names and response field names. It also builds a URL query string from an ordered list of
 * key/value pairs. Callers add pairs with addParameter and then call toQueryString to get the text
 * to append to a URI.
 */
package com.velvadex.android.api;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class MMFParameters {
	
	public static final String POI_BASE_URI = "http://www.trackapp.example/regions/";
	public static final String POI_GEONAMES_URI = "geonames.json";
	public static final String POI_TYPES_URI = "geonames/type.json";
	
	// POI Request Fields
	public static final String POI_FETCH_LAT = "lat";
	public static final String POI_FETCH_LON = "lon";
	public static final String POI_FETCH_LIMIT = "limit";
	
	// POI Response Fields
	public static final String POI_ITEMS = "items";
	public static final String POI_ALT_NAME = "alternatenames";
	public static final String POI_COUNTRY = "country";
	public static final String POI_ELEVATION = "elevation";
	public static final String POI_POPULATION = "population";
	public static final String POI_F_CODE = "fcode";
	public static final String POI_ADMIN1 = "admin1";
	public static final String POI_ADMIN2 = "admin2";
	public static final String POI_ADMIN3 = "admin3";
	public static final String POI_ADMIN4 = "admin4";
	public static final String POI_ASCII_NAME = "asciiname";
	public static final String POI_GEO_ID = "geonameid";
	public static final String POI_LAT = "latitude";
	public static final String POI_LON = "longitude";
	public static final String POI_F_CLASS = "fclass";
	public static final String POI_CC2 = "cc2";
	public static final String POI_GTOPO30 = "gtopo30";
	public static final String POI_NAME = "name";
	public static final String POI_ID = "id";
	public static final String POI_FLAGGED = "flagged";
	public static final String POI_FLAGGED_BY = "flagged_user";
	public static final String POI_DISTANCE = "distance";
	public static final String POI_TIMEZONE = "timezone";
	public static final String POI_USER_ID = "user_id";
	
	/**
	 * Keeps pairs in insertion order and allows duplicate keys, and the query string follows that
	 * same order.
	 */
	private List<Pair> paramList;
	
	private static final String QUERY_CONTINUE = "&";
	private static final String QUERY_EQUAL = "=";
	private static final String QUERY_START = "?";
	
	public MMFParameters()
	{
		paramList = new ArrayList<Pair>();
	}
	
	public void addParameter(Pair<Object, Object> pair)
	{
		// Appends without checking for an existing key, so adding the same key twice puts it twice
		// in the query.
		paramList.add(pair);
	}
	
	public String toQueryString()
	{
		// For example, pairs (lat, 40.1) then (lon, -74.2) give "?lat=40.1&lon=-74.2". With no
		// pairs the result is just "?".
		String uri = QUERY_START;
		
		int count = 0;
		
		for(Pair next : paramList)
		{
			// The counter keeps "&" off the first pair, so separators go only between pairs.
			if(count != 0)
			{
				uri += QUERY_CONTINUE;
			}
			
			// Keys and values are joined using their string form exactly as given, with no further
			// processing.
			uri += next.first + QUERY_EQUAL + next.second;
			
			count++;
		}
			
		return uri;
	}
	
}
