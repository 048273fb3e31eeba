/*
 * Wraps the live-tracking calls to the tracker server as self-contained request objects. Each one
 * builds an MMFAPIParameters set, composes a "tracker/" URL and turns the MethodResult into an
 * ApiRequest.MMFAPIResponse with the HTTP code, the failure status and typed data.
 * InitializeTracking returns a route key, UploadTrackingPoints sends recorded points for a tracker
 * key, and DisconnectTracker destroys a tracker. GetLiveFriends lists friends with active
 * trackers, and TrackFriends fetches one tracker's progress. The static helpers convert between
 * millisecond longs and the server's "seconds.fraction" strings, and decode the polyline strings
 * that TrackFriends receives. Requests that have setParams() or init() need it called before
 * execute().
 */
package com.velvadex.android.api;

import android.location.Location;

import com.velvadex.android.api.data.LiveInfo;
import com.velvadex.android.api.data.LiveTrackInfo;
import com.velvadex.android.api.data.TrackingRouteInfo;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.workouts.TimeSeries;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.storage.UserInfo;

import java.io.IOException;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import javax.inject.Inject;

public class MMFAPITracking extends MMFAPI {

    /**
     * Converts a server time in seconds, written as a decimal or in scientific notation, to
     * milliseconds. Decimal strings are split at the point and the fraction is cut or zero-padded
     * to exactly three digits. So "1400000000.5" gives 1400000000000 + 500 = 1400000000500, and a
     * fraction ".12345" contributes only 123. Any parse failure, including null input, is logged
     * and returns 0.
     */
    protected static long deserializeTimestamp(String timeStamp) {
        try {
            long ret = 0;
            // Scientific notation cannot be split on the point, so it goes through a double;
            // "1.4E9" becomes 1400000000000.
            if (timeStamp.contains("E") || timeStamp.contains("e")) {
                ret = (long) (Double.parseDouble(timeStamp) * 1000.0);
            } else {
                // split drops trailing empty strings, so "12." yields one element and is read as
                // 12000.
                String timeSplit[] = timeStamp.split("\\.");
                if (timeSplit.length > 0) {
                    ret += Long.parseLong(timeSplit[0]) * 1000;
                }
                if (timeSplit.length > 1) {
                    if (timeSplit[1].length() > 3) {
                        timeSplit[1] = timeSplit[1].substring(0, 3);
                    } else if (timeSplit[1].length() < 3) {
                        while (timeSplit[1].length() < 3) {
                            timeSplit[1] = timeSplit[1].concat("0");
                        }
                    }
                    ret += Long.parseLong(timeSplit[1]);
                }
            }
            return ret;
        } catch (Exception e) {
            MmfLogger.error("Error parsing time stamp 1", e);
        }
        return 0;
    }

    /**
     * Reverses deserializeTimestamp: whole seconds, a point, then the millisecond remainder as a
     * fraction with trailing zeros removed.
     */
    protected static String serializeTimestamp(long timeStamp) {
        long real = timeStamp / 1000;
        long decimal = timeStamp % 1000;

        StringBuilder ret = new StringBuilder();

        ret.append(real);
        ret.append(".");

        // Leading zeros come from the original remainder before the loop below strips trailing
        // zeros. So 1050 ms becomes "1." + "0" + "5" = "1.05", and 1500 ms becomes "1.5".
        if (decimal > 0) {
            if (decimal < 100) {
                ret.append("0");
            }
            if (decimal < 10) {
                ret.append("0");
            }
        }

        // A remainder of 0 skips both the padding and this loop, so an exact second such as 1000
        // ms is written as "1.0".
        while (decimal != 0) {
            if (decimal % 10 == 0) {
                decimal = decimal / 10;
            } else {
                break;
            }
        }

        ret.append(decimal);
        return ret.toString();
    }

    /**
     * Decodes the encoded polyline format. Each coordinate is a delta stored as 5-bit groups, one
     * per character offset by 63; bit 0x20 marks that another group follows, and the lowest bit of
     * the assembled value marks a negative number. Deltas are summed into running integers and
     * divided by 1E5, giving one Location per lat/lng pair with no time set.
     */
    public static List<Location> decodePoly(String encoded) {
        List<Location> locations = new LinkedList<Location>();
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;
        // For one-character groups: '?' (63) gives 0; 'A' (65) gives result 2 and a delta of +1;
        // '@' (64) gives result 1, which is odd, so ~0 = -1. "A@" therefore yields one point at
        // latitude 0.00001, longitude -0.00001.
        while (index < len) {
            int b = 0, shift = 0, result = 0;
            do {
                // The index check keeps a string that ends in the middle of a group from being
                // read past its end.
                if (index < len) {
                    b = encoded.charAt(index) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                }
                index++;
            } while (b >= 0x20 && index < len);
            //@formatter:off
            int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            //@formatter:on
            lat += dlat;
            // Both accumulators are reset before the longitude group; shift must start at 0 again
            // or the new bits would land too high.
            shift = 0;
            result = 0;
            do {
                if (index < len) {
                    b = encoded.charAt(index) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                }
                index++;
            } while (b >= 0x20 && index < len);
            //@formatter:off
            int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            //@formatter:on
            lng += dlng;
            Location l = new Location("gps");
            // The running totals stay integers across all deltas, so only the final sum is scaled
            // to degrees and no rounding error builds up.
            l.setLongitude(lng / 1E5);
            l.setLatitude(lat / 1E5);
            locations.add(l);
        }
        return locations;
    }


    /**
     * Uploads the locally recorded locations within a time window to a live tracker. setParams
     * must be called before execute. If workoutManager was not injected, the call ends in the
     * catch block with data false.
     */
    public static class UploadTrackingPoints implements ApiRequest.MMFAPIRequest {

        private String trackerKey;
        /**
         * The window bounds are passed straight to getRecordTimeSeriesLocations; toTime is also
         * stored as the last live-tracking update after a successful upload.
         */
        private long fromTime;
        private long toTime;
        @Inject
        WorkoutManager workoutManager;

        public UploadTrackingPoints() {
        }

        public void setParams(String trackerKey, long fromTime, long toTime) {
            this.trackerKey = trackerKey;
            this.fromTime = fromTime;
            this.toTime = toTime;
        }

        public ApiRequest.MMFAPIResponse execute() {
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            try {
                // The window is applied to the record whose local id PendingWorkoutManager
                // reports.
                String localId = PendingWorkoutManager.getRecordLocalId();

                // Find the recorded locations between fromTime and toTime
                List<TimeSeries> timeSeriesList = workoutManager.getRecordTimeSeriesLocations(localId, fromTime, toTime).getTimeSeries();

                // An empty window sends nothing and reports success (HTTP 200, status 1, data
                // true); the stored last-update time is left unchanged.
                if (timeSeriesList.size() == 0) {
                    apiResponse.setHttpCode(200);
                    apiResponse.setServerStatus(1);
                    apiResponse.setData(true);
                } else {
                    MMFAPIParameters params = new MMFAPIParameters("json");
                    params.put("tracker_key", trackerKey);
                    params.put("route_data", createDataParam(timeSeriesList));

                    String url = composeUrl3("tracker/", "tracker_track", params.getParameters());
                    MethodResult methodResult = executeJsonResultTag(url);

                    apiResponse.setHttpCode(methodResult.getHttpResponseCode());
                    // hasFailed is passed as the server status and its negation as the data, so
                    // callers read success from getData().
                    apiResponse.setServerStatus(methodResult.hasFailed());
                    apiResponse.setData(!methodResult.hasFailed());
                    if (!methodResult.hasFailed()) {
                        // The last-update time is stored only after a successful upload, so it
                        // never moves past points the server has not accepted.
                        UserInfo.setLiveTrackingLastUpdate(toTime);
                    }
                }
            } catch (Exception e) {
                // SocketException is itself an IOException, so network faults are logged as
                // warnings and every other failure as an error. Both cases end with data false and
                // the exception attached.
                if ((e instanceof SocketException) || (e instanceof IOException)) {
                    MmfLogger.warn("UploadTrackingPoints failed. " + e.getLocalizedMessage(), e);
                } else {
                    MmfLogger.error("Massive exception in initializing the tracking", e);
                }

                apiResponse.setServerException(e);
                apiResponse.setData(false);
            }

            return apiResponse;
        }

        /**
         * Builds the route data parameter as "lng,lat,0,time" entries separated by "|".
         */
        private String createDataParam(List<TimeSeries> timeSeriesList) {
            // using US, because decimals must be delimited with "."
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            // With US symbols the localized pattern matches the standard one: no grouping, at
            // least one and at most four fraction digits. So -122.419416 formats as "-122.4194"
            // and 2.0 as "2.0".
            decimalFormat.applyLocalizedPattern("###0.0###");

            StringBuilder body = new StringBuilder();
            double time;
            Iterator<TimeSeries> itr = timeSeriesList.listIterator();
            while (itr.hasNext()) {
                TimeSeries ts = itr.next();
                // The point timestamp is divided by 1000, so 1400000000500 becomes 1400000000.5.
                time = ts.getTimestamp() / 1000.0;

                // One entry per point, longitude first, with a constant 0 in the third field; for
                // example "-122.4194,37.7749,0,1400000000.5".
                body.append(decimalFormat.format(ts.getLongitude()))
                        .append(",")
                        .append(decimalFormat.format(ts.getLatitude()))
                        .append(",")
                        .append("0")
                        .append(",")
                        .append(decimalFormat.format(time));

                // The separator goes only between entries, so there is no trailing "|".
                if (itr.hasNext()) {
                    body.append("|");
                }
            }
            return body.toString();
        }
    }

    /**
     * Asks the server to destroy the given tracker.
     */
    public static class DisconnectTracker implements ApiRequest.MMFAPIRequest {

        private String trackerKey = null;

        public DisconnectTracker(String trackerKey) {
            this.trackerKey = trackerKey;
        }

        @Override
        public ApiRequest.MMFAPIResponse execute() {
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            try {
                MMFAPIParameters params = new MMFAPIParameters("json");
                params.put("tracker_key", trackerKey);

                String url = composeUrl3("tracker/", "tracker_destroy", params.getParameters());
                MethodResult methodResult = executeJsonResultTag(url);

                apiResponse.setHttpCode(methodResult.getHttpResponseCode());
                apiResponse.setServerStatus(methodResult.hasFailed());

                if (methodResult.hasFailed()) {
                    MmfLogger.error("Request " + url + " failed to complete.");
                }

                // Data is true whenever the request completed, even if the server reported
                // failure, which is only logged. Callers must check the server status to tell the
                // two apart. Data becomes false only when an exception is thrown.
                apiResponse.setData(true);
            } catch (Exception e) {
                MmfLogger.error("Unable to close the live tracking request", e);
                apiResponse.setServerException(e);
                apiResponse.setData(false);
            }
            return apiResponse;
        }
    }


    /**
     * Fetches one tracker's progress since a given time and returns it as a LiveTrackInfo; init()
     * must be called before execute().
     */
    public static class TrackFriends implements ApiRequest.MMFAPIRequest {

        String trackerKey;
        /**
         * Held in milliseconds and converted to the server's seconds form when the request is
         * built.
         */
        long timeStamp;

        @Inject
        public TrackFriends() {
        }

        public void init(String trackerKey, long timeStamp) {
            this.trackerKey = trackerKey;
            this.timeStamp = timeStamp;
        }

        public ApiRequest.MMFAPIResponse execute() {
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            LiveTrackInfo resp = new LiveTrackInfo();

            try {
                MMFAPIParameters params = new MMFAPIParameters("json");

                // The key and the time are joined by a colon, so a time of 1500 ms is sent as
                // "<key>:1.5".
                params.put("track_keys", trackerKey + ":" + serializeTimestamp(timeStamp));

                String url = composeUrl3("tracker/", "observer_multiwatch", params.getParameters());
                MethodResult methodResult = executeJsonResultTag(url);

                apiResponse.setHttpCode(methodResult.getHttpResponseCode());
                apiResponse.setServerStatus(methodResult.hasFailed());

                if (!methodResult.hasFailed()) {
                    // Only the first child of the output is read; it holds the tracker data, with
                    // a "brief" summary node inside it.
                    OutputNode person = methodResult.getOutput().getChildren().get(0);
                    OutputNode brief = person.find("brief");
                    // Each number is parsed in its own try block. A bad distance or duration is
                    // reported and left at its default while the locations are still parsed. Other
                    // exception types go to the outer catch.
                    try {
                        resp.distance = Double.parseDouble(brief.find("distance").getValue());
                    } catch (NumberFormatException e) {
                        MmfLogger.reportError("MMFAPITracking: failed parsing LiveTracking distance: " + brief.find("distance").getValue(), e);
                    }
                    try {
                        // Duration is the brief's latest ts minus the ts of the first entry under
                        // "first", in the server's units; for example 1400000600.0 - 1400000000.0
                        // = 600.0.
                        resp.duration = Double.parseDouble(brief.find("ts").getValue()) - Double.parseDouble(brief.find("first").getChildren().get(0).find("ts").getValue());
                    } catch (NumberFormatException e) {
                        MmfLogger.reportError("MMFAPITracking: failed parsing LiveTracking duration: " + brief.find("ts").getValue() + ";" + brief.find("first").getChildren().get(0).find("ts").getValue(), e);
                    }

                    List<OutputNode> personPolyLine = person.find("enc").getChildren();
                    List<OutputNode> briefPolyLine = brief.find("enc").getChildren();

                    // Location sources are tried in this order: the person's encoded polyline, the
                    // brief's polyline, the person's raw "loc" points, then the brief's "last"
                    // points. Only the first non-empty source is used.
                    if (personPolyLine.size() > 0) {
                        resp.locations.addAll(decodePoly(personPolyLine.get(0).getValue()));
                        // Decoded polyline points carry no time, so only the last point gets the
                        // latest ts.
                        resp.locations.get(resp.locations.size() - 1).setTime(deserializeTimestamp(person.find("ts").getValue()));
                    } else if (briefPolyLine.size() > 0) {
                        resp.locations.addAll(decodePoly(briefPolyLine.get(0).getValue()));
                        resp.locations.get(resp.locations.size() - 1).setTime(deserializeTimestamp(brief.find("ts").getValue()));
                    } else if (person.find("loc").getChildren().size() > 0) {
                        for (OutputNode loc : person.find("loc").getChildren()) {
                            Location l = new Location("gps");
                            l.setLongitude(Double.parseDouble(loc.find("lng").getValue()));
                            l.setLatitude(Double.parseDouble(loc.find("lat").getValue()));
                            // Every raw point gets the same person-level ts, not a time of its
                            // own.
                            l.setTime(deserializeTimestamp(person.find("ts").getValue()));
                            resp.locations.add(l);
                        }
                    } else if (brief.find("last").getChildren().size() > 0) {
                        for (OutputNode loc : brief.find("last").getChildren()) {
                            Location l = new Location("gps");
                            l.setLongitude(Double.parseDouble(loc.find("lng").getValue()));
                            l.setLatitude(Double.parseDouble(loc.find("lat").getValue()));
                            // In this branch each point carries its own ts.
                            l.setTime(deserializeTimestamp(loc.find("ts").getValue()));
                            resp.locations.add(l);
                        }
                    }
                }
            } catch (Exception e) {
                MmfLogger.error("Error when live tracking.", e);
                apiResponse.setServerException(e);
            }

            // Data is always set, so on any failure the caller gets a LiveTrackInfo that may be
            // empty or only partly filled.
            apiResponse.setData(resp);
            return apiResponse;
        }
    }

    /**
     * Lists the given user's friends whose trackers are active, as a map from friend user id to
     * LiveInfo.
     */
    public static class GetLiveFriends implements ApiRequest.MMFAPIRequest {

        String userId = null;

        public GetLiveFriends(String userId) {
            this.userId = userId;
        }

        public ApiRequest.MMFAPIResponse execute() {
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            // A TreeMap keeps entries ordered by the user id string, and a friend listed twice
            // keeps only the last entry.
            TreeMap<String, LiveInfo> resp = new TreeMap<String, LiveInfo>();

            try {
                MMFAPIParameters params = new MMFAPIParameters("json");
                params.put("friends_of_user_id", userId);
                params.put("tracker_status", "active");
                String url = composeUrl3("tracker/", "get_live_tracking", params.getParameters());

                MethodResult methodResult = executeJsonResultTag(url);

                apiResponse.setHttpCode(methodResult.getHttpResponseCode());
                apiResponse.setServerStatus(methodResult.hasFailed());

                if (!methodResult.hasFailed()) {

                    List<OutputNode> userTracks = methodResult.getOutput().find("user_tracks").getChildren();
                    // A null child list is skipped and leaves the map empty.
                    if (userTracks != null) {
                        for (OutputNode live : userTracks) {
                            String friendUserId = live.find("user_id").getValue();
                            String userKey = live.find("user_key").getValue();
                            Long routeId = Utils.strToLong(live.find("route_id").getValue());
                            String trackKey = live.find("user_tracker_track_key").getValue();
                            String updated = live.find("updated_date").getValue();
                            String created = live.find("created_date").getValue();

                            resp.put(friendUserId, new LiveInfo(friendUserId, userKey, trackKey, updated, created, routeId));
                        }
                    }
                }
            } catch (Exception e) {
                MmfLogger.error("Error when trying to retrieve friends.", e);
                apiResponse.setServerException(e);
            }

            // The map is returned even on failure, so an empty map does not on its own mean that
            // no friends are live.
            apiResponse.setData(resp);
            return apiResponse;
        }
    }

    /**
     * Starts a tracker on the server and returns its route key.
     */
    public static class InitializeTracking implements ApiRequest.MMFAPIRequest {

        public InitializeTracking() {
        }

        public ApiRequest.MMFAPIResponse execute() {
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            try {
                MMFAPIParameters params = new MMFAPIParameters("json");
                // manual_override is always sent as "1".
                params.put("manual_override", "1");

                String url = composeUrl3("tracker/", "tracker_initialize", params.getParameters());

                MethodResult methodResult = executeJsonResultTag(url);

                apiResponse.setHttpCode(methodResult.getHttpResponseCode());
                apiResponse.setServerStatus(methodResult.hasFailed());

                if (!methodResult.hasFailed()) {
                    TrackingRouteInfo resp = new TrackingRouteInfo();
                    // The route key is the output node's own value, not a child field.
                    resp.routeKey = methodResult.getOutput().getValue();
                    // Data is set only on success; on failure or exception the response carries no
                    // TrackingRouteInfo.
                    apiResponse.setData(resp);
                }
            } catch (Exception e) {
                MmfLogger.error("Massive exception in initializing the tracking", e);
                apiResponse.setServerException(e);
            }

            return apiResponse;
        }
    }

}
