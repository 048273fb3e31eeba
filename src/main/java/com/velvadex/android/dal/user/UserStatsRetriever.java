/*
 * Fetches user statistics from the users get_user_stats endpoint through the Retriever base class,
 * the same way UserRetriever does but with no auth override, and logs each parsed result. The
 * cache hooks hold nothing, so retrieveData always goes to the server, and the userId only keys
 * that empty cache.
 */
package com.velvadex.android.dal.user;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.api3.Response31;

import java.io.InputStream;
import java.net.HttpURLConnection;

public class UserStatsRetriever extends Retriever<Long, UserStats, UserManager.UserStatsCallback> {

	@Override
	protected UserStats retrieveData(Long userId) {
		UserStats response = getCacheValue(userId);
		// After a failed or negative-status request, the response stays null.
		if (response == null || getForceRefresh()) {
			UserStatsWrapper responseWrapper = retrieveDataFromServer();
			
			
			if (responseWrapper != null && responseWrapper.getData() != null) {
				response = responseWrapper.getData();
				MmfLogger.debug("UserStats="+responseWrapper.getData());
				updateCache(response);
			}
		}
		return response;
	}

	/**
	 * Returning null here is what sends every retrieveData call to the server.
	 */
	protected UserStats getCacheValue(Long userId) {
		return null;
	}
	
	protected void updateCache(UserStats newUserStats) {
		
	}

	protected UserStatsWrapper retrieveDataFromServer() {
		MMFAPIParameters parameters = new MMFAPIParameters("json");
		String url = MMFAPI.composeUrl3("users/", "get_user_stats", parameters.getParameters());
		
		UserStatsServerRequest serverRequest = new UserStatsServerRequest();
		int status = serverRequest.doGetRequest(url);
		UserStatsWrapper responseWrapper = serverRequest.getHttpResponse();
		
		// On a parsed 200, an inner status overrides the HTTP code; a negative one, for example
		// -2, nulls the wrapper while still recording -2. Any other outcome leaves the retriever
		// status untouched.
		if (responseWrapper != null && status == HttpURLConnection.HTTP_OK) {
			// overrule RC if inner status is specified
			if (responseWrapper.getResultStatus() != null) {
				status = responseWrapper.getResultStatus();
			}
			
			if (status < 0) {
				responseWrapper = null;
			}
			
			setStatus(status);
		}
		
		return responseWrapper;
	}
	
	public static class UserStatsWrapper extends Response31<UserStats> {
		public static UserStatsWrapper parseData(InputStream inputStream) {
			return com.velvadex.android.dal.api3.Response31.fromJson(inputStream, UserStatsWrapper.class);
		}
	}
	
	protected static class UserStatsServerRequest extends ServerRequest<UserStatsWrapper> {

		@Override
		public UserStatsRetriever.UserStatsWrapper parseResponse(InputStream inputStream) {
			return UserStatsWrapper.parseData(inputStream);
		}
	}
}
