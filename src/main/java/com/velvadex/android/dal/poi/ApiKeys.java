/*
 * Holds the JSON field names used to read and write POI data. Gson annotations and hand-built
 * request bodies refer to these constants instead of literal strings.
 */
package com.velvadex.android.dal.poi;

/**
 * A collection of keys mapping the JSON response from a POI search
 * to the POI object.
 */
public class ApiKeys
{
    /**
     * Key of the list of results in a response.
     */
    public static final String ITEMS = "items";
    /**
     * Sent both as a query parameter when deleting and in the JSON body when flagging.
     */
    public static final String USER_ID = "user_id";
    public static final String NAME = "name";
    public static final String FCLASS = "fclass";
    public static final String FCODE = "fcode";
    public static final String DESCRIPTION = "description";
    public static final String TIMEZONE = "timezone";
    public static final String GTOPO30 = "gtopo30";
    public static final String ALTERNATE_NAME = "alternatenames";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String POPULATION = "population";
    public static final String ASCII_NAME = "asciiname";
    public static final String CODE = "code";
    public static final String COUNTRY = "country";
    public static final String ELEVATION = "elevation";
    /**
     * POI id, sent as a query parameter on delete requests.
     */
    public static final String ID = "id";
    /**
     * Set to "true" in the body to flag a POI instead of deleting it.
     */
    public static final String FLAGGED = "flagged";
    public static final String FLAGGED_USER = "flagged_user";
    public static final String GEOID = "geonameid";
    public static final String MODDATE = "moddate";
    public static final String CC2 = "cc2";
    public static final String ADMIN1 = "admin1";
    public static final String ADMIN2 = "admin2";
    public static final String ADMIN3 = "admin3";
    public static final String ADMIN4 = "admin4";

}
