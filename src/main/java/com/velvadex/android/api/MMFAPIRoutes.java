/*
 * Sends route-related requests to the web API and turns the responses into app data objects: route
 * lists (merged with routes from unsynced local workouts), route thumbnails, leaderboards,
 * bookmarks, reverse geocoding and elevation profiles. Each request class is set up through init
 * or setters, and then execute() runs. execute() fills an MMFAPIParameters set, composes a URL,
 * reads the response stream, walks the parsed OutputNode tree and wraps the result in an
 * MMFAPIResponse. The execute methods catch failures and report them on the response as an
 * exception and HTTP code instead of throwing. Only GetRoutes reads local data, through its
 * WorkoutManager and the WorkoutDatabase singleton.
 */
package com.velvadex.android.api;

import android.location.Location;

import com.velvadex.android.activity.route.RoutesFragment;
import com.velvadex.android.api.ApiRequest.MMFAPIRequest;
import com.velvadex.android.api.ApiRequest.MMFAPIResponse;
import com.velvadex.android.api.data.AddressInfo;
import com.velvadex.android.api.data.RouteElevation;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.api.data.RouteLeaders;
import com.velvadex.android.api.data.RoutesInfo;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.workouts.save.SaveManager;
import com.velvadex.android.dal.workouts.PendingSave;
import com.velvadex.android.dal.workouts.TimeSeries;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.WorkoutDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.xml.sax.SAXException;

public class MMFAPIRoutes extends MMFAPI {

	/**
	 * Requests up to 20 routes starting at record 0, optionally around a point and filtered by
	 * category, type, mode and distance. Call one of the init overloads before execute; fields
	 * left null are omitted from the query. With the MY_ROUTES filter, routes built from local
	 * workouts come before the server routes in the result.
	 */
	public static class GetRoutes implements MMFAPIRequest {
		private Double latitude;
		private Double longitude;
		private Long routeId;
		private RouteFilter filter;
		private RoutesFragment.RouteMode mode;
		private Long routeType;
		private Double minMeters;
		private Double maxMeters;

		@Inject
		WorkoutManager workoutManager;
		@Inject
		SaveManager saveManager;

		/**
		 * Leaves workoutManager and saveManager for field injection; addLocalRoutes needs
		 * workoutManager to be set before execute runs with MY_ROUTES.
		 */
		public GetRoutes() {
		}

		/** For the older screens, which are not injected. */
		public GetRoutes(android.content.Context context) {
			// Only workoutManager is assigned on this path, and it is the manager addLocalRoutes
			// reads.
			workoutManager = new WorkoutManager(context);
		}

		/**
		 * Single-route lookup: the filter becomes SINGLE and routeId is later sent as route_ids.
		 * Type, mode and distance bounds keep whatever they held before, which is null on a fresh
		 * instance.
		 */
		public void init(Double latitude, Double longitude, Long routeId) {
			this.longitude = longitude;
			this.latitude = latitude;
			this.filter = RouteFilter.SINGLE;
			this.routeId = routeId;
		}

		/**
		 * List query; routeId is not reset here, so an instance first set up with the single-route
		 * init would still send route_ids.
		 */
		public void init(Double latitude, Double longitude, Long routeType, RouteFilter filter, RoutesFragment.RouteMode mode, Double minMeters, Double maxMeters) {
			this.longitude = longitude;
			this.latitude = latitude;
			this.routeType = routeType;
			this.filter = filter;
			this.mode = mode;
			this.minMeters = minMeters;
			this.maxMeters = maxMeters;
		}

		//add in local only routes to the server online routes
		private void addLocalRoutes(List<RouteInfo> routeInfos) {
			// get all workout pending saves that are complete
			List<PendingSave> pendingWorkouts = WorkoutDatabase.getInstance().getAllCompletePendingSaveWithWorkoutInfo();
			// Each complete pending save becomes a RouteInfo only if its workout has info, has no
			// server route id, lies inside the distance bounds and has at least one time series
			// sample.
			for (PendingSave pendingWorkout : pendingWorkouts) {
				WorkoutInfo workoutInfo = pendingWorkout.getWorkoutInfo();
				// skip workouts without info or that already have a server route
				if (workoutInfo == null || workoutInfo.getRouteId() != null) {
					continue;
				}

				// filter by distance range
				float distanceMeters = 0;
				// Workout distance is stored in miles and converted to meters so it can be
				// compared with minMeters and maxMeters. A missing distance stays 0, so such
				// workouts are dropped whenever a non-negative minMeters is set.
				if (workoutInfo.getDistance() != null) {
					distanceMeters = Utils.milesToMeters(workoutInfo.getDistance().floatValue());
				}
				// Both bounds are exclusive: with minMeters 1000 and maxMeters 5000, a 1000 m or
				// 5000 m workout is skipped, while 1001 m is kept.
				if (minMeters != null && distanceMeters <= minMeters) {
					continue;
				}
				if (maxMeters != null && distanceMeters >= maxMeters) {
					continue;
				}

				// check for at least one time series
				List<TimeSeries> timeSeries = workoutManager.getRecordTimeSeriesBlocking(Long.valueOf(workoutInfo.getLocalId())).getTimeSeries();
				// The first sample supplies the start coordinates, so workouts with no samples are
				// skipped. The lookup above is a blocking call on the caller's thread.
				if (timeSeries.size() > 0) {
					RouteInfo routeInfo = new RouteInfo();
					routeInfo.setRouteName(workoutInfo.getRouteName());
					routeInfo.localWorkoutId = Long.valueOf(workoutInfo.getLocalId());
					if (workoutInfo.getDistance() != null) {
						// When the workout has no distance, the RouteInfo keeps its default
						// distance instead of the 0 used for filtering.
						routeInfo.distance = distanceMeters;
					}
					routeInfo.startLatitude = timeSeries.get(0).getLatitude();
					routeInfo.startLongitude = timeSeries.get(0).getLongitude();
					routeInfo.setActivityType(workoutInfo.getId(), null);
					routeInfo.setCreatedAt(new DateTime(workoutInfo.getStartDateTime()));

					routeInfos.add(routeInfo);
				}
			}
		}
		
		/**
		 * Local routes are gathered first, then the server query runs and each entry under
		 * result/output/routes is mapped to a RouteInfo. Both sets end up in one RoutesInfo whose
		 * count is the list size.
		 */
		public MMFAPIResponse execute() {
			MMFAPIResponse apiResponse = new MMFAPIResponse();
			InputStream jsonStream = null;
			ArrayList<RouteInfo> routeInfos = new ArrayList<RouteInfo>();

			try {
				// Local routes are added before the request, so they are already in the list if
				// the network or parsing fails later in the catch-all branch.
				if (filter == RouteFilter.MY_ROUTES) {
					// add local only routes
					addLocalRoutes(routeInfos);
				}

				MMFAPIParameters parameters = new MMFAPIParameters("json");
				parameters.put("output", "json");
				// Imperial units are requested, yet min_distance and max_distance are sent as
				// meters truncated by intValue, for example 1609.9 becomes 1609.
				parameters.put("units", "imperial");
				parameters.put("start_record", 0);
				parameters.put("limit", 20);
				if (latitude != null) {
					parameters.put("lat", latitude.floatValue());
				}
				if (longitude != null) {
					parameters.put("long", longitude.floatValue());
				}
				if (routeType != null) {
					parameters.put("route_type", routeType.longValue());
				}
				if (filter != null) {
					parameters.put("category", filter.getFilterString());
				}
				if (mode != null) {
					// PREWORKOUT maps to "pre"; every other mode maps to "home".
					parameters.put("mode", mode == RoutesFragment.RouteMode.PREWORKOUT ? "pre" : "home");
				}
				if (minMeters != null) {
					parameters.put("min_distance", minMeters.intValue());
				}
				if (maxMeters != null) {
					parameters.put("max_distance", maxMeters.intValue());
				}
				if (routeId != null) {
					parameters.put("route_ids", routeId);
				}
				String urlStr = MMFAPI.composeUrl("www.velvadex.com", "route/0.1/user/me/routes", parameters.getParameters());
				jsonStream =  MMFAPI.executeWithoutParse(urlStr);

				JSONTokener tk = new JSONTokener(MMFAPI.inputStreamToString(jsonStream));
				JSONObject jobject = (JSONObject)tk.nextValue();
              	OutputNode resultNode = MMFAPI.parseJsonObject(jobject,"", 0);
				// The code is set to 200 as soon as the body parses as a JSON object, before the
				// expected structure is checked.
				apiResponse.setHttpCode(200);

				// The routes are expected under result, then output, then routes.
				OutputNode nodeResults = resultNode.find("result");
				OutputNode outputNode = nodeResults.find("output");
			
				OutputNode routesNode = outputNode.find("routes");
				for (OutputNode routeNode : routesNode.getChildren()) {
					RouteInfo routeInfo = new RouteInfo();
					routeInfo.setRouteName(routeNode.find("name").getValue());
					routeInfo.setId(Utils.strToLong(routeNode.find("id").getValue()));
					routeInfo.state = routeNode.find("state").getValue();
					routeInfo.city = routeNode.find("city").getValue();
					routeInfo.distance = Utils.strToFloat(routeNode.find("distance").getValue());
					routeInfo.distanceAway = Utils.strToFloat(routeNode.find("distance_away").getValue());
					// Only the exact string "true" marks a route as bookmarked; any other value,
					// including a missing one, gives false.
					routeInfo.bookmarked = "true".contentEquals(routeNode.find("bookmarked").getValue());
					routeInfo.startLatitude = Utils.strToDouble(routeNode.find("start_point_latitude").getValue());
					routeInfo.startLongitude = Utils.strToDouble(routeNode.find("start_point_longitude").getValue());
					routeInfo.setCreatedAt(routeNode.find("created_date").getValue());

					OutputNode climbNode = routeNode.find("climb_stats");
					// Climb stats are read only when the node has children. Each value is assigned
					// only when non-empty, so absent values leave the RouteInfo defaults in place.
					if (climbNode.getChildrenCount() > 0) {
						String value = climbNode.find("ascent").getValue();
						if (!Utils.isEmpty(value)) {
							routeInfo.ascent = Utils.strToDouble(value);
						}

						value = climbNode.find("descent").getValue();
						if (!Utils.isEmpty(value)) {
							routeInfo.decent = Utils.strToDouble(value);
						}

						value = climbNode.find("min").getValue();
						if (!Utils.isEmpty(value)) {
							routeInfo.min_climb = Utils.strToDouble(value);
						}

						value = climbNode.find("max").getValue();
						if (!Utils.isEmpty(value)) {
							routeInfo.max_climb = Utils.strToDouble(value);
						}
					}

					int activityTypeId = 0;
					String activityTypeName = null;
					OutputNode activityTypesNode = routeNode.find("activity_types");
					// Only the first listed activity type is used. With none listed, the id stays
					// 0 and the name stays null.
					if (activityTypesNode.getChildrenCount() > 0) {
						// only use first activity type
						OutputNode activityTypeNode = activityTypesNode.getChildren().get(0);
						String value = activityTypeNode.find("id").getValue();
						if (!Utils.isEmpty(value)) {
							activityTypeId = Utils.strToInt(value);
						}

						value = activityTypeNode.find("name").getValue();
						if (!Utils.isEmpty(value)) {
							activityTypeName = value;
						}
					}
					routeInfo.setActivityType(activityTypeId, activityTypeName);

					routeInfos.add(routeInfo);
				}

				apiResponse.setServerStatus(1);
				RoutesInfo routesInfo = new RoutesInfo(routeInfos.size(), routeInfos);
				apiResponse.setData(routesInfo);
            } catch(JSONException je) {
				// A JSON failure discards any routes already collected, including local ones, and
				// returns a RoutesInfo with count -1 and a user-facing message.
				apiResponse.setHttpCode(404);
				apiResponse.setServerException(je);
				RoutesInfo routesInfo = new RoutesInfo(-1, "There appears to be a problem with this request.  Please try again at a later point in time.");
				apiResponse.setData(routesInfo);        	
            } catch (Exception e) {
				MmfLogger.error("", e);
				// For other failures, a partly filled list is still returned as data. For example,
				// two local routes followed by a network error give a RoutesInfo of size 2 and no
				// exception on the response.
				if (routeInfos.size() == 0) {
					apiResponse.setServerException(e);
					RoutesInfo routesInfo = new RoutesInfo(-1, "There appears to be a problem with this request.  Please try again at a later point in time.");
					apiResponse.setData(routesInfo);
				} else {
					apiResponse.setData(new RoutesInfo(routeInfos.size(), routeInfos));
				}
			} finally {
            	// The stream is closed on every path; a failure while closing is ignored because
            	// the response is already built.
            	if (jsonStream != null) {
            		try {
            			jsonStream.close();
                	} catch (IOException e) {
						// ignore
					}
            	}
            }
			return apiResponse;
		}
	}

	/**
	 * Fetches a route thumbnail. The URL depends only on routeId and imageSize, and the size is
	 * square, so 128 produces "size=128x128".
	 */
	public static class GetRouteImage implements MMFAPIRequest {
		private String routeId;
		private String routeKey;
		private int imageSize;

		/**
		 * Delegates directly to getRouteImageUrl with the same arguments.
		 */
		public static String getRouteUrl(String routeId, String routeKey, int imageSize) throws InvalidParameterException, UnsupportedEncodingException {
            return getRouteImageUrl(routeId, routeKey, imageSize);
		}
        public static String getRouteImageUrl(String routeId, String routeKey, int imageSize) throws InvalidParameterException, UnsupportedEncodingException {
            String url = "https://drzetlglcbfx.cloudfront.net/routes/thumbnail/" + routeId + "?size=" + imageSize + "x" + imageSize;
            return url;
        }

        public MMFAPIResponse execute() {
            MMFAPIResponse apiResponse = new MMFAPIResponse();

            try {
                String urlStr = getRouteImageUrl(routeId, routeKey, imageSize);
                // The raw response stream is stored unparsed as the data and is not closed here,
                // so whoever reads the response owns it.
                Object data = MMFAPI.executeWithoutParse(urlStr);
                apiResponse.setData(data);
                apiResponse.setHttpCode(200);
            } catch (Exception e) {
                MmfLogger.error("Failed to get route image", e);
                apiResponse.setServerException(e);
            }

            return apiResponse;
        }
    }

	/**
	 * Loads up to 25 leaderboard entries for one route. Set routeId before calling execute.
	 */
	public static class RouteLeaderboard implements MMFAPIRequest {
		private Long routeId;

		@Inject
		public RouteLeaderboard() {
		}

		public void setRouteId(Long routeId) {
			this.routeId = routeId;
		}

        /**
         * The data is set after the finally block, so it is null if the failure happens before
         * RouteLeaders is created. It holds the leaders added so far if the failure happens
         * partway through the loop.
         */
        public MMFAPIResponse execute() {
            MMFAPIResponse apiResponse = new MMFAPIResponse();
            InputStream jsonStream = null;
            RouteLeaders routeLeaders = null;
			try {
				MMFAPIParameters parameters = new MMFAPIParameters("json");
				parameters.put("output", "json");
				parameters.put("id", routeId);
				parameters.put("limit", 25);
				String urlStr = MMFAPI.composeUrlMobile("routes", "leaderboard.html", parameters.getParameters());
				jsonStream =  MMFAPI.executeWithoutParse(urlStr);

				JSONTokener tk = new JSONTokener(MMFAPI.inputStreamToString(jsonStream));
				JSONObject jobject = (JSONObject)tk.nextValue();
              	OutputNode resultNode = MMFAPI.parseJsonObject(jobject,"", 0);
				apiResponse.setHttpCode(200);

				// The route value from the response and the requested routeId label the
				// leaderboard; leaders are appended in response order.
				routeLeaders = new RouteLeaders(resultNode.find("route").getValue(), routeId);

				OutputNode leadersNode = resultNode.find("workouts");
				for (OutputNode leaderNode : leadersNode.getChildren()) {
					DateTime dateTime = new DateTime();
					dateTime.setDateTimeTimeZone(leaderNode.find("date_tz").getValue());

					// avg_pace arrives as minutes per mile and is stored as seconds per meter.
					double avgPace = Utils.minPerMileToSecondsPerMeter(Utils.strToFloat(leaderNode.find("avg_pace").getValue()));
					long timeTaken = Utils.strToLong(leaderNode.find("time_taken").getValue());

					OutputNode userNode = leaderNode.find("user");
					RouteLeaders.LeaderInfo leaderInfo = new RouteLeaders.LeaderInfo(
							userNode.find("first_name").getValue(),
							userNode.find("last_name").getValue(),
							userNode.find("username").getValue(),
							userNode.find("id").getValue(),
							dateTime,
							timeTaken,
							avgPace);
					routeLeaders.addLeader(leaderInfo);
				}
			} catch(JSONException je) {
				apiResponse.setHttpCode(404);
				apiResponse.setServerException(je);
				MmfLogger.error("", je);
			} catch (Exception e) {
				apiResponse.setServerException(e);
				MmfLogger.error("", e);
			} finally {
				if (jsonStream != null) {
					try {
						jsonStream.close();
					} catch (IOException e) {
						// ignore
					}
				}
			}
			apiResponse.setData(routeLeaders);
			return apiResponse;
		}
	}

	/**
	 * Sets or clears the bookmark on one route. Set routeId and bookmark before calling execute.
	 */
	public static class BookmarkRoute implements MMFAPIRequest {
		private Long routeId;
		private boolean bookmark;

		@Inject
		public BookmarkRoute() {
		}

		public void setRouteId(Long routeId) {
			this.routeId = routeId;
		}

		public void setBookmark(boolean bookmark) {
			this.bookmark = bookmark;
		}

        public MMFAPIResponse execute() {
            MMFAPIResponse apiResponse = new MMFAPIResponse();
            InputStream jsonStream = null;
            Boolean result = false;
            try {
				MMFAPIParameters parameters = new MMFAPIParameters("json");
				parameters.put("output", "json");
				parameters.put("content_type", 1);
				parameters.put("user_bookmark_type_name", "bookmarked");
				parameters.put("object_id", routeId);
				// The server flag is inverted: bookmark true sends unset 0, and bookmark false
				// sends unset 1.
				parameters.put("unset", bookmark ? 0 : 1);
				String urlStr = MMFAPI.composeUrlMobile("routes", "bookmark", parameters.getParameters());
				jsonStream =  MMFAPI.executeWithoutParse(urlStr);

				JSONTokener tk = new JSONTokener(MMFAPI.inputStreamToString(jsonStream));
				JSONObject jobject = (JSONObject)tk.nextValue();
              	OutputNode resultNode = MMFAPI.parseJsonObject(jobject,"", 0);
				apiResponse.setHttpCode(200);

				String strResult = resultNode.find("status").getValue();
				// The result is true only when status is exactly "1"; any other value, including a
				// missing one, gives false.
				result = ("1".equals(strResult));
				apiResponse.setServerStatus(!result);
			} catch(JSONException je) {
				apiResponse.setHttpCode(404);
				apiResponse.setServerException(je);
				MmfLogger.error("", je);
			} catch (Exception e) {
				apiResponse.setServerException(e);
				MmfLogger.error("", e);
			} finally {
				if (jsonStream != null) {
					try {
						jsonStream.close();
					} catch (IOException e) {
						// ignore
					}
				}
			}
			// Returned data is a Boolean that stays false whenever the request or parsing fails.
			apiResponse.setData(result);
			return apiResponse;
		}
	}

	/**
	 * Reverse-geocodes a device location. Coordinates are passed as strings with longitude first,
	 * matching the private overload's parameter order.
	 */
	public static AddressInfo getGeoLocationFromServer(Location location) throws InvalidParameterException, MalformedURLException, IOException, ParserConfigurationException, SAXException, JSONException {
        return getGeoLocationFromServer(Double.toString(location.getLongitude()), Double.toString(location.getLatitude()));
    }
	
	private static AddressInfo getGeoLocationFromServer(String longitude, String latitude) throws InvalidParameterException, MalformedURLException, IOException, ParserConfigurationException, SAXException, JSONException {
		AddressInfo routeAddress = new AddressInfo();
		MMFAPIParameters parameters = new MMFAPIParameters("json");
		parameters.put("lat", latitude);
		parameters.put("lng", longitude);
		String urlStr = MMFAPI.composeUrl3("geocode/", "get_location", parameters.getParameters());

		// If the method result reports failure, an AddressInfo with unset fields is returned.
		// Network and parse exceptions propagate to the caller instead.
		MethodResult apiMethodResult = executeJsonResultTag(urlStr);
		if (!apiMethodResult.hasFailed()) {
			OutputNode addressNode = apiMethodResult.getOutput().find("geocoded_address");
			routeAddress.country = addressNode.find("CountryCode").getValue();
			routeAddress.city = addressNode.find("City").getValue();
			routeAddress.state = addressNode.find("State").getValue();
			routeAddress.zipcode = addressNode.find("Zip").getValue();
		}

		return routeAddress;
	}

    /**
     * Loads a route's elevation profile as a list of Location points. Set routeId before calling
     * execute; metric units are requested.
     */
    public static class GetRouteElevation implements MMFAPIRequest {
		private Long routeId;

		@Inject
		public GetRouteElevation() {
		}

		public void setRouteId(Long routeId) {
			this.routeId = routeId;
		}
		
		public MMFAPIResponse execute() {
			MMFAPIResponse apiResponse = new MMFAPIResponse();
            InputStream jsonStream = null;
            RouteElevation routeElevation = new RouteElevation();
            try {
                MMFAPIParameters parameters = new MMFAPIParameters("json");
				parameters.put("json_flag", 1);
                if (routeId != null) {
                    parameters.put("route_id", routeId);
                }
                parameters.put("units", "metric");
				parameters.put("view", "elevation_summary");
                String urlStr = MMFAPI.composeUrl("www.velvadex.com", "route/0.1/user/me/routes/" + routeId, parameters.getParameters());
                jsonStream =  MMFAPI.executeWithoutParse(urlStr);

                // The code is set to 200 before parsing, so a JSON error afterwards overwrites it
                // with 404.
                apiResponse.setHttpCode(200);

				routeElevation = parseElevation(jsonStream);
			} catch(JSONException je) {
				apiResponse.setHttpCode(404);
				apiResponse.setServerException(je);
				routeElevation.setFailed(true);
			} catch (Exception e) {
				MmfLogger.error("", e);
				apiResponse.setServerException(e);
				// The elevation is marked failed only when it holds no points.
				routeElevation.setFailed(routeElevation.getSize() != 0 ? false : true);
			} finally {			
				if (jsonStream != null) {					
					try {
						jsonStream.close();
					} catch (IOException e) {
                        // ignore
                    }
				}
			}
			
			apiResponse.setData(routeElevation);
			return apiResponse;
		}
		/**
		 * Expects an object whose result.output member is an array. Each array element becomes one
		 * point, in order.
		 */
		protected RouteElevation parseElevation(InputStream jsonStream) throws JSONException, IOException {
			RouteElevation routeElevation = new RouteElevation();
            JSONTokener tk = new JSONTokener(inputStreamToString(jsonStream));
            JSONObject jobject = (JSONObject)tk.nextValue();

            JSONObject result = jobject.getJSONObject("result");

            JSONArray jsonArray = result.getJSONArray("output");
            List<OutputNode> outputList = MMFAPI.parseJsonArray(jsonArray, 0);

			for (OutputNode routeNode : outputList) {
				// Each coordinate is parsed on its own. A value that is not numeric leaves that
				// Location field at its default, and the other fields are still read.
				Location point = new Location("gps");

				try {
					point.setLatitude(Double.parseDouble(routeNode.find("lat").getValue()));
				} catch (NumberFormatException e) {
					// ignore
				}
				try {
					point.setLongitude(Double.parseDouble(routeNode.find("lng").getValue()));
				} catch (NumberFormatException e) {
					// ignore
				}
				try {
					point.setAltitude(Double.parseDouble(routeNode.find("elevation").getValue()));
				} catch (NumberFormatException e) {
					// ignore
				}

				// Every array element adds a point, even when none of its fields parsed.
				routeElevation.addPoint(point);
			}

			return routeElevation;
		}
	}

    /**
     * Each constant carries the string that GetRoutes sends as the category parameter.
     */
    public enum RouteFilter{

        /** Public RouteInfo Filters */
        NEARBY("nearby"),
        MY_ROUTES("my_routes"),
        BOOKMARKED("bookmarked"),
        SINGLE("single");

        /**
         * Protected, so only this file's classes and the same package can read the query string.
         */
        protected String getFilterString() {
            return filterString;
        }

        private String filterString;

        RouteFilter(String filterString) {
            this.filterString = filterString;
        }
    }
}
