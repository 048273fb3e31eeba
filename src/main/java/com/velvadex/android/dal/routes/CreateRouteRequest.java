/*
 * Uploads a recorded track as a new route. doRequest looks up city, state and country for the
 * first location and adds each non-null argument as a POST parameter. It encodes the whole
 * location list with getRoutePointsString, posts the request and returns the HTTP status.
 * parseResponse turns the reply into a CreateRouteResponse. The location list must hold at least
 * one point: the address lookup fails quietly without one, but the encoder then throws when it
 * reads the first element.
 */
package com.velvadex.android.dal.routes;

import android.location.Location;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.api.data.AddressInfo;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.ServerRequest;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;
import java.util.Iterator;
import java.util.List;

public class CreateRouteRequest extends ServerRequest<CreateRouteResponse> {

    public int doRequest(String userKey, String authCode, String routeName, Integer privacyValue, Double distance, Long routeTypeId, Long routeKey, List<Location> locationList)
            throws InvalidParameterException, UnsupportedEncodingException {

        AddressInfo addressInfo = null;
        // Any exception from the address lookup, including an empty or null list, is logged, and
        // addressInfo stays null. The request then goes out without city, state or country.
        try{
            // get city/state/country
            addressInfo = MMFAPIRoutes.getGeoLocationFromServer(locationList.get(0));
        }catch(Exception e){
            MmfLogger.error("Could not get address, keep processing", e);
        }

        // parameters for the API request
        MMFAPIParameters apiParams = new MMFAPIParameters(null);
        if (routeKey!=null) {    // local route key
            apiParams.put("route_key", routeKey);
        }
        if (routeName!=null) {   // route name
            apiParams.put("route_name", routeName);
        }
        if (privacyValue!=null) {
            apiParams.put("privacy_setting", privacyValue);
        }
        if (routeTypeId!=null) {
            apiParams.put("route_type_id", routeTypeId);
        }
        if (addressInfo!=null) {
            // Each address part is checked on its own, so a blank state still lets city and
            // country through.
            if(!Utils.isEmpty(addressInfo.city)) {
                apiParams.put("city", addressInfo.city);
            }
            if(!Utils.isEmpty(addressInfo.state)) {
                apiParams.put("state", addressInfo.state);
            }
            if(!Utils.isEmpty(addressInfo.country)) {
                apiParams.put("country", addressInfo.country);
            }
        }
        if (distance!=null) {
            apiParams.put("total_distance", distance);
        }
        // route_data is the only parameter that is always sent, whatever the other arguments are.
        apiParams.put("route_data", this.getRoutePointsString(locationList));

        // MMF API URL
        String url = MMFAPI.composeUrl3("routes/", "create_route", apiParams.getParameters());

        // The status from doPostRequest is returned as is. The parsed body is read later through
        // parseResponse.
        int status = doPostRequest(url);

        return status;
    }


    /**
     * Formats locationList into a string for the API call
     */
    protected String getRoutePointsString(List<Location> locationList){
        // Each point becomes "longitude,latitude,code,seconds|". The code is 4 for the first
        // point, 5 for the last and 0 for the ones between. For three points at 1000, 2000 and
        // 3500 ms this gives "lng1,lat1,4,1|lng2,lat2,0,2|lng3,lat3,5,3|". A single point gets
        // only code 4 and no 5.
        StringBuilder stringBuilder = new StringBuilder();

        Iterator<Location> iterator = locationList.iterator();

        // handle first location start point
        Location location = iterator.next();
        // getTime is in milliseconds, and integer division drops the fraction, so 3500 ms becomes
        // 3 seconds.
        long seconds = location.getTime() / 1000;
        stringBuilder.append(location.getLongitude()).append(",").append(location.getLatitude()).append(",").append("4").append(",").append(seconds).append("|");

        // handle middle locations
        while (iterator.hasNext()) {
            location = iterator.next();
            seconds = location.getTime() / 1000;
            // Looking ahead with hasNext shows whether this point is the last, so the end code 5
            // can be written without knowing the list size.
            if (iterator.hasNext()) {
                stringBuilder.append(location.getLongitude()).append(",").append(location.getLatitude()).append(",").append("0").append(",").append(seconds).append("|");
            } else {
                // handle end point
                stringBuilder.append(location.getLongitude()).append(",").append(location.getLatitude()).append(",").append("5").append(",").append(seconds).append("|");
            }
        }

        return stringBuilder.toString();
    }

    @Override
    public CreateRouteResponse parseResponse(InputStream inputStream) {
        return CreateRouteResponse.parseData(inputStream);
    }
}
