package com.velvadex.android.dal.user;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.api3.Response31;

import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Fetches the premium data (days left, ad oauth keys) of the signed-in user. The premiumStatus
 * table is gone, so the last answer is kept in memory for the user it was fetched for, until it is
 * cleared or older than one hour.
 */
public class PremiumDataRetriever extends Retriever<Long, PremiumData, ResponseCallback<PremiumData>> {

	private static final long CACHE_MAX_AGE_MS = 3600 * 1000;

	private static Long cachedUserId;
	private static PremiumData cachedPremiumData;
	private static long cachedTime;

	/**
	 * Returns the premium data cached for this user, or null when none (or another user's) is held.
	 */
	protected PremiumData getCacheValue(Long userId) {
		synchronized (PremiumDataRetriever.class) {
			if (userId == null || !userId.equals(cachedUserId)) {
				return null;
			}
			return cachedPremiumData;
		}
	}

	/**
	 * Drops the cached premium data, e.g. when the user data is cleared on logout.
	 */
	public void clearCacheValue() {
		synchronized (PremiumDataRetriever.class) {
			cachedUserId = null;
			cachedPremiumData = null;
			cachedTime = 0;
		}
	}

	@Override
	protected PremiumData retrieveData(Long userId) {
		PremiumData response = getCacheValue(userId);
		// refresh when missing, forced, or older than one hour
		if (response == null || getForceRefresh() || isCacheStale()) {
			PremiumDataWrapper responseWrapper = retrieveDataFromServer();
			// On failure the cached data, if any, is still returned.
			if (responseWrapper != null && responseWrapper.getData() != null) {
				response = responseWrapper.getData();
				MmfLogger.debug("PremiumData daysRemaining=" + response.getDaysRemaining());
				updateCache(userId, response);
			}
		}
		return response;
	}

	private boolean isCacheStale() {
		synchronized (PremiumDataRetriever.class) {
			return System.currentTimeMillis() - cachedTime > CACHE_MAX_AGE_MS;
		}
	}

	protected void updateCache(Long userId, PremiumData newPremiumData) {
		if (userId == null) {
			return;
		}
		synchronized (PremiumDataRetriever.class) {
			cachedUserId = userId;
			cachedPremiumData = newPremiumData;
			cachedTime = System.currentTimeMillis();
		}
	}

	protected PremiumDataWrapper retrieveDataFromServer() {
		MMFAPIParameters parameters = new MMFAPIParameters("json");
		String url = MMFAPI.composeUrl3("users/", "get_premium_data", parameters.getParameters());

		PremiumDataServerRequest serverRequest = new PremiumDataServerRequest();
		int status = serverRequest.doGetRequest(url);
		PremiumDataWrapper responseWrapper = serverRequest.getHttpResponse();

		if (responseWrapper != null && status == HttpURLConnection.HTTP_OK) {
			// overrule RC if inner status is specified
			if (responseWrapper.getResultStatus() != null) {
				status = responseWrapper.getResultStatus();
			}

			// A negative inner status marks an error, so the body is dropped.
			if (status < 0) {
				responseWrapper = null;
			}
		}
		// Without a parsed 200 answer the HTTP status (-1 when unreachable) is what callers see.
		setStatus(status);

		return responseWrapper;
	}

	public static class PremiumDataWrapper extends Response31<PremiumData> {
		public static PremiumDataWrapper parseData(InputStream inputStream) {
			return Response31.fromJson(inputStream, PremiumDataWrapper.class);
		}
	}

	protected static class PremiumDataServerRequest extends ServerRequest<PremiumDataWrapper> {

		@Override
		public PremiumDataWrapper parseResponse(InputStream inputStream) {
			return PremiumDataWrapper.parseData(inputStream);
		}
	}
}
