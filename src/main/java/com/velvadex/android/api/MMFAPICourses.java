/*
 * Four course queries, each an MMFAPIRequest that is given its parameters through setters and then
 * run by execute, usually inside an ApiRequest chain. Each builds a mobile URL with
 * MMFAPI.composeUrlMobile, fetches it, and wraps the outcome in an MMFAPIResponse without
 * throwing. LocsAndElevation and UserHistory take status and HTTP code from a MethodResult.
 * LeaderboardRequest and RouteCoursesRequest parse the raw JSON themselves and set the HTTP code
 * to 200, 400 or 404 by what they find.
 */
package com.velvadex.android.api;

import com.velvadex.android.api.ApiRequest.MMFAPIRequest;
import com.velvadex.android.api.ApiRequest.MMFAPIResponse;
import com.velvadex.android.api.data.CourseInfo;
import com.velvadex.android.api.data.CourseLeaders;
import com.velvadex.android.api.data.CourseLocations;
import com.velvadex.android.api.data.CourseUserHistory;
import com.velvadex.android.api.data.RouteCourses;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class MMFAPICourses extends MMFAPI
{
	public static class LocsAndElevation implements MMFAPIRequest
	{
		private int courseId;
		
		@Inject
		public LocsAndElevation()
		{
		}

		public void setCourseId(int courseId)
		{
			this.courseId = courseId;
		}

		public MMFAPIResponse execute()
		{
			MMFAPIResponse apiResponse = new MMFAPIResponse();
			// Starts empty so the error log in the catch block has a value even if composing the
			// URL throws.
			String url = "";
			try
			{
				MMFAPIParameters params = new MMFAPIParameters();
				url = MMFAPI.composeUrlMobile("courses", "map.json", Long.valueOf(courseId), params.getParameters());

				MethodResult methodResult = MMFAPI.executeJson(url);
				apiResponse.setHttpCode(methodResult.getHttpResponseCode());
				// A failed result sets status -1, which the chain's failure check reports as
				// SERVER_FAIL.
				apiResponse.setServerStatus(methodResult.hasFailed());

				// Data is set only on success; on failure it stays null.
				if(!methodResult.hasFailed())
				{
					CourseLocations locations = new CourseLocations(courseId, methodResult.getOutput());		
					apiResponse.setData(locations);
				}
			}
			catch(Exception e)
			{
				// The exception is stored, not thrown, so the chain still gets a response; an
				// IOException here is classed as EXCEPTION_FAIL.
				apiResponse.setServerException(e);
				MmfLogger.error("Error getting course locs: " + url, e);
			}

			return apiResponse;
		}
	}

	public static class UserHistory implements MMFAPIRequest
	{
		private int courseId;
		private int activityTypeId;
		
		@Inject
		public UserHistory()
		{
		}

		public void setParams(int courseId, int activityTypeId)
		{
			this.courseId = courseId;
			this.activityTypeId = activityTypeId;
		}

		public MMFAPIResponse execute()
		{
			MMFAPIResponse apiResponse = new MMFAPIResponse();
			String url = "";
			try
			{
				MMFAPIParameters params = new MMFAPIParameters();
				// Sent as a query parameter beside the course id in the path.
				params.put("activity_type_id", activityTypeId);
				url = MMFAPI.composeUrlMobile("courses", "user_history.json", Long.valueOf(courseId), params.getParameters());

				MethodResult methodResult = MMFAPI.executeJson(url);
				apiResponse.setHttpCode(methodResult.getHttpResponseCode());
				apiResponse.setServerStatus(methodResult.hasFailed());
				
				if(!methodResult.hasFailed())
				{
					CourseUserHistory history = new CourseUserHistory(methodResult.getOutput());
					apiResponse.setData(history);
				}
			}
			catch(Exception e)
			{
				apiResponse.setServerException(e);
				MmfLogger.error("Error getting course user history: " + url, e);
			}

			return apiResponse;
		}
	}

	public static class LeaderboardRequest implements MMFAPIRequest
	{
		private int courseId;
		private int activityTypeId;
		private int year;
		private int month;
		private String gender;
		private int minAge;
		private int maxAge;
		
		@Inject
		public LeaderboardRequest()
		{
		}
		
		/**
		 * Must be called before execute; a gender of null or "all", or an age of 0, leaves that
		 * filter out of the query.
		 */
		public void setParams(int courseId, int activityTypeId, int year, int month, String gender, int minAge, int maxAge)
		{
			this.courseId = courseId;
			this.year = year;
			this.month = month;
			this.activityTypeId = activityTypeId;
			this.gender = gender;
			this.minAge = minAge;
			this.maxAge = maxAge;
		}

		public MMFAPIResponse execute()
		{
			MMFAPIResponse apiResponse = new MMFAPIResponse();
			CourseLeaders leaders = null;
			InputStream is = null;

			try
			{
				MMFAPIParameters params = new MMFAPIParameters("json");
				params.put("output", "json");
				params.put("activity_type_id", activityTypeId);
				params.put("year", year);
				params.put("month", month);
				if(gender != null && !gender.equals("all"))
				{
					params.put("people", gender);
				}
				// With minAge 0 and maxAge 40, only max_age=40 is sent.
				if(minAge != 0)
				{
					params.put("min_age", minAge);
				}

				if(maxAge != 0)
				{
					params.put("max_age", maxAge);
				}

				String url = MMFAPI.composeUrlMobile("courses", "leaderboard.json", Long.valueOf(courseId), params.getParameters());

				is = MMFAPI.executeWithoutParse(url);
				String resultJson = MMFAPI.inputStreamToString(is);
				JSONObject jsonObject = (JSONObject) new JSONTokener(resultJson).nextValue();
				// getJSONArray throws JSONException when "errors" is missing, which leads to the
				// 404 branch.
				JSONArray errors = jsonObject.getJSONArray("errors");
				if (errors.length() == 0 && jsonObject.has("output")) 
				{
					OutputNode output = MMFAPI.parseJsonObject(jsonObject.getJSONObject("output"), "", 0);
					apiResponse.setHttpCode(200);
					leaders = new CourseLeaders(output);
				} 
				else 
				{
					MMFAPI.checkAuthenticationFailure(errors);
					// Code 400 makes checkForNetworkFailure report HTTP_FAIL, and the data stays
					// null.
					apiResponse.setHttpCode(400);
					MmfLogger.error("errors=" + errors.toString());
				}
			}
			catch(JSONException e)
			{
				// JSONException is not an IOException, so this response is classed as HTTP_FAIL by
				// its 404 code.
				apiResponse.setHttpCode(404);
				apiResponse.setServerException(e);
				MmfLogger.error("", e);
			}
			catch(Exception e)
			{
				// The HTTP code stays 0 here, so any exception that is not an IOException is still
				// reported as HTTP_FAIL.
				apiResponse.setServerException(e);
				MmfLogger.error("", e);
			}
			finally
			{
				if (is != null) 
				{
					try
					{
						// A failure to close is ignored, so it never replaces the result already
						// built.
						is.close();
					}
					catch(IOException e)
					{}
				}
			}
			// Null on every path except a parsed, error-free reply.
			apiResponse.setData(leaders);
			return apiResponse;
		}
	}

	public static class RouteCoursesRequest implements MMFAPIRequest
	{
		private Long routeId;
		private Long workoutId;
		private int thumbnailMdipSize;
		
		@Inject
		public RouteCoursesRequest()
		{
		}
		
		public void setRouteId(Long routeId)
		{
			this.routeId = routeId;
		}
		
		public void setWorkoutId(Long workoutId)
		{
			this.workoutId = workoutId;
		}
		
		public void setThumbnailMdipSize(int thumbnailMdipSize)
		{
			this.thumbnailMdipSize = thumbnailMdipSize;
		}

		public MMFAPIResponse execute()
		{
			MMFAPIResponse apiResponse = new MMFAPIResponse();
			RouteCourses courses = null;
			InputStream is = null;

			try
			{
				// One converted size is used for both width and height, so the requested
				// thumbnails are square.
				int mdipSize = Utils.calculateDpiPixels(BaseApplication.context, thumbnailMdipSize);
				
				MMFAPIParameters params = new MMFAPIParameters("json");
				params.put("output", "json");
				params.put("thumbnail", "True");
				params.put("thumbnail_width", mdipSize);
				params.put("thumbnail_height", mdipSize);
				
				// A workout id takes precedence; route_id is sent only when no workout id is set.
				if(workoutId != null)
				{
					params.put("workout_id", workoutId);
				}
				else
				{
					params.put("route_id", routeId);
				}

				String url = MMFAPI.composeUrlMobile("courses.json", params.getParameters());

				is = MMFAPI.executeWithoutParse(url);
				String resultJson = MMFAPI.inputStreamToString(is);
				JSONObject jsonObject = (JSONObject) new JSONTokener(resultJson).nextValue();
				JSONArray errors = jsonObject.getJSONArray("errors");
				if (errors.length() == 0 && jsonObject.has("output")) 
				{
					OutputNode output = MMFAPI.parseJsonObject(jsonObject.getJSONObject("output"), "", 0);
					apiResponse.setHttpCode(200);
					// Built with routeId even when the query used workoutId, in which case routeId
					// may be null.
					courses = new RouteCourses(routeId);
					
					List<OutputNode> courseNodes = output.find("courses").getChildren();
					
					// Each child under "courses" becomes one CourseInfo, added in the server's
					// order.
					for (OutputNode courseNode : courseNodes) 
					{
						CourseInfo course = new CourseInfo(courseNode);
						courses.addCourse(course);
					}
					
					OutputNode statusNode = output.find("status");
					// The status node is optional; without it the courses' status is not set.
					if(statusNode != null)
					{
						String status = statusNode.getValue();
						courses.setStatus(status);
					}
				} 
				else 
				{
					MMFAPI.checkAuthenticationFailure(errors);
					apiResponse.setHttpCode(400);
					MmfLogger.error("errors=" + errors.toString());
				}
			}
			catch(JSONException e)
			{
				apiResponse.setHttpCode(404);
				apiResponse.setServerException(e);
				MmfLogger.error("", e);
			}
			catch(Exception e)
			{
				apiResponse.setServerException(e);
				MmfLogger.error("", e);
			}
			finally
			{
				if (is != null) 
				{
					try
					{
						is.close();
					}
					catch(IOException e)
					{}
				}
			}
			apiResponse.setData(courses);
			return apiResponse;
		}
	}
}
