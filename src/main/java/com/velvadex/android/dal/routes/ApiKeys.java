/*
 * Holds the URL path fragments and JSON field names used by the route requests and responses. The
 * class is package-private, so only code in this package can share these keys. The path fragments
 * end in "/".
 */
package com.velvadex.android.dal.routes;

class ApiKeys {
    public static final String API_PART_ROUTES = "routes/";

    public static final String SUCCESSFUL = "successful";
    public static final String ROUTE_ID = "route_id";

    public static final String API_PART_PHOTO = "photo/";
    public static final String PHOTO_IDS = "uuids";
    public static final String ROUTE_NAME = "route_name";
    public static final String ROUTE_DESCRIPTION = "route_description";
    public static final String ROUTE_POINTS = "points";
    public static final String ROUTE_TYPE_ID = "route_type_id";
    public static final String ROUTE_TOTAL_DISTANCE = "total_distance";
    public static final String ROUTE_KEY = "route_key";
    public static final String PRIVACY = "privacy_setting";
    public static final String ROUTE_TAGS = "tags";
    public static final String ROUTE_DATA = "route_data";
    public static final String ROUTE_DISTANCE = "distance";
}
