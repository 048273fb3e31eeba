/*
 * Fetches the signed-in user's record from the users get_user endpoint and returns it through the
 * Retriever base class. retrieveData tries the cache hooks first, but they hold nothing here, so
 * every call reaches the server unless a subclass overrides them. The userId argument only keys
 * that cache; the request itself carries no user id.
 */
package com.velvadex.android.dal.user;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.api3.Response31;

import java.io.InputStream;
import java.net.HttpURLConnection;

public class UserRetriever extends Retriever<Long, User, UserManager.UserCallback> {
	
	private String authToken;
	private String authSecret;
	
	/**
	 * Optional credentials for the request; they are applied only when token is non-null, so a
	 * secret alone is ignored.
	 */
	public void setAuthOverride(String token, String secret) {
		this.authToken = token;
		this.authSecret = secret;
	}
	
	@Override
	protected User retrieveData(Long userId) {
		User response = getCacheValue(userId);
		if (response == null || getForceRefresh()) {
			UserWrapper responseWrapper = retrieveDataFromServer();
			if (responseWrapper != null && responseWrapper.getData() != null) {
				response = responseWrapper.getData();
				updateCache(response);
			}
		}
		return response;
	}

	protected User getCacheValue(Long userId) {
		return null;
	}
	
	protected void updateCache(User newUser) {
	}
	
	protected UserWrapper retrieveDataFromServer() {
		
		MMFAPIParameters parameters = new MMFAPIParameters("json");
		String url = MMFAPI.composeUrl3("users/", "get_user", parameters.getParameters());
		
		UserServerRequest serverRequest = new UserServerRequest();
		if (authToken != null) {
			serverRequest.setAuthOverride(authToken, authSecret);
		}
		int status = serverRequest.doGetRequest(url);
		UserWrapper responseWrapper = serverRequest.getHttpResponse();
		
		// Only a parsed 200 response sets a status. An inner result status replaces 200, and a
		// negative one, say -1, drops the wrapper, so retrieveData keeps its cached value.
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
	
	public static class UserWrapper extends Response31<User> {
		public static UserWrapper parseData(InputStream inputStream) {
			return com.velvadex.android.dal.api3.Response31.fromJson(inputStream, UserWrapper.class);
		}
	}
	
	protected static class UserServerRequest extends ServerRequest<UserWrapper> {

		@Override
		public UserRetriever.UserWrapper parseResponse(InputStream inputStream) {
			return UserWrapper.parseData(inputStream);
		}
	}
}
