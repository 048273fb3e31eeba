/*
 * Loads a user's summary with a one-hour local cache, kept in SQLite through the injected UserDao.
 * retrieveData returns the stored row unless it is missing, forced or stale. In those cases it
 * asks the users user_summary endpoint for that user id and replaces the stored row with the
 * answer. If the request fails, the stored and possibly stale summary is still returned.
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
import java.util.Date;

import javax.inject.Inject;

public class UserSummaryRetriever extends Retriever<Long, UserSummary, UserManager.UserSummaryCallback> {
	
	@Inject
	UserDao userDao;
	
	protected UserSummary getCacheValue(Long userId) {
		UserSummary userSummary = userDao.getUserSummary(userId);
		return userSummary;
	}
	
	@Override
	protected UserSummary retrieveData(Long userId) {
		UserSummary response = getCacheValue(userId);
		// refresh when missing, forced, or older than one hour
		if (response == null ||
				getForceRefresh() ||
				response.getUpdateDate().before(new Date(System.currentTimeMillis() - 3600*1000))) {

			UserSummaryWrapper responseWrapper = retrieveDataFromServer(userId);
			if (responseWrapper != null && responseWrapper.getData() != null) {
				response = responseWrapper.getData();
				MmfLogger.debug("UserSummary="+responseWrapper.getData());
				updateCache(response);
			}
		}
		return response;
	}
	
	protected void updateCache(UserSummary newUserSummary) {
		// Deleting the old row, with its last workout, before saving keeps one summary per userId,
		// so the queryForFirst lookup finds the fresh one.
		UserSummary oldUserSummary = getCacheValue(newUserSummary.getUserId());
		if (oldUserSummary != null) {
			userDao.delete(oldUserSummary);
		}		
		userDao.save(newUserSummary);
	}
	
	protected UserSummaryWrapper retrieveDataFromServer(Long userId) {
		MMFAPIParameters parameters = new MMFAPIParameters("json");
		// user_id selects whose summary the server returns.
		parameters.put("user_id", userId);
		String url = MMFAPI.composeUrl3("users/", "user_summary", parameters.getParameters());
		
		UserSummaryServerRequest serverRequest = new UserSummaryServerRequest();
		int status = serverRequest.doGetRequest(url);
		UserSummaryWrapper responseWrapper = serverRequest.getHttpResponse();
		
		if (responseWrapper != null && status == HttpURLConnection.HTTP_OK) {
			// overrule RC if inner status is specified
			if (responseWrapper.getResultStatus() != null) {
				status = responseWrapper.getResultStatus();
			}
			
			if (status < 0) {
				responseWrapper = null;
			}
			
			setStatus(status);
		} else {
			// Unlike the other retrievers, a non-200 code or an unparsed body is recorded as 400.
			setStatus(HttpURLConnection.HTTP_BAD_REQUEST);
		}
		
		return responseWrapper;
	}
	
	public static class UserSummaryWrapper extends Response31<UserSummary> {
		public static UserSummaryWrapper parseData(InputStream inputStream) {
			return Response31.fromJson(inputStream, UserSummaryWrapper.class);
		}
	}
	
	protected static class UserSummaryServerRequest extends ServerRequest<UserSummaryWrapper> {

		@Override
		public UserSummaryWrapper parseResponse(InputStream inputStream) {
			return UserSummaryWrapper.parseData(inputStream);
		}
	}
}
