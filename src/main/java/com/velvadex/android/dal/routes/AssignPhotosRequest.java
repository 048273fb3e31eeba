/*
 * Sends a GET request that links photos to a route and parses the reply. The constructor stores
 * the credentials, a comma-joined string of photo uuids and the route id. doRequest puts these
 * into query parameters and sends them without the authenticated request path. parseResponse hands
 * the reply stream to AssignPhotosResponse. Callers can build the photoIds argument from PhotoInfo
 * objects with the static createPhotoString before they construct the request.
 */
package com.velvadex.android.dal.routes;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.api.data.PhotoInfo;
import com.velvadex.android.dal.ServerRequest;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;
import java.util.List;

public class AssignPhotosRequest extends ServerRequest<AssignPhotosResponse> {

    private String consumerKey;
    private String username;
    private String password;
    private Long routeId;
    private String photoIds;


    public AssignPhotosRequest(String consumerKey, String username, String password, String photoIds, Long routeId) {
        this.consumerKey = consumerKey;
        this.username = username;
        this.password = password;
        this.routeId = routeId;
        this.photoIds = photoIds;
    }

    /**
     * Creates a comma separated list of picture uuids
     */
    public static String createPhotoString(List<PhotoInfo> photoInfos){
        StringBuilder stringBuilder = new StringBuilder();
        if (photoInfos!=null) {
            for (PhotoInfo photoInfo : photoInfos) {
                // A comma goes in only before each element after the first, so uuids a, b and c
                // become "a,b,c" with no trailing comma. A null or empty list gives "".
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(photoInfo.uuid);
            }
        }
        return stringBuilder.toString();
    }

    public int doRequest()
            throws InvalidParameterException, UnsupportedEncodingException {

        // The photo string is sent exactly as given under "uuids". The method returns the status
        // that doGetRequestNoAuth reports.
        MMFAPIParameters apiParams = new MMFAPIParameters("json");
        apiParams.put("uuids", photoIds);
        apiParams.put("route_id", routeId);

        // set parameters for unauthenticated request
        apiParams.put("consumer_key", consumerKey);
        // The username and password are sent as the "u" and "p" query parameters next to the
        // consumer key.
        apiParams.put("u", username);
        apiParams.put("p", password);

        // MMF API URL
        String url = MMFAPI.composeUrl4("photo/", "associate_with_route", apiParams.getParameters());

        // make the request
        return doGetRequestNoAuth(url);
    }

    @Override
    public AssignPhotosResponse parseResponse(InputStream inputStream) {
        return AssignPhotosResponse.parseData(inputStream);
    }
}
