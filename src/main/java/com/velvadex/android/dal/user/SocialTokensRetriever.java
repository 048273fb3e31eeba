package com.velvadex.android.dal.user;

import com.google.gson.JsonElement;
import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.api3.Response31;

import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Sends the signed-in user's token and secret of a social network (remote type, e.g. "twitter") to
 * the server, so it can post for the user; the result is true once the server accepted them.
 */
public class SocialTokensRetriever extends Retriever<Void, Boolean, UserManager.SocialTokensCallback> {

	private final AppConfig appConfig;
	private final String remoteType;
	private final String token;
	private final String secret;

	public SocialTokensRetriever(AppConfig appConfig, String remoteType, String token, String secret) {
		this.appConfig = appConfig;
		this.remoteType = remoteType;
		this.token = token;
		this.secret = secret;
	}

	@Override
	protected Boolean retrieveData(Void data) {
		SocialTokensWrapper responseWrapper = retrieveDataFromServer();
		// null makes the callback report the recorded status as an error
		return responseWrapper != null ? Boolean.TRUE : null;
	}

	protected SocialTokensWrapper retrieveDataFromServer() {
		MMFAPIParameters parameters = new MMFAPIParameters("json");
		String url = MMFAPI.composeUrl3("users/", "update_social_tokens", parameters.getParameters());

		// The token and secret go in the form body, never in the URL.
		MMFAPIParameters body = new MMFAPIParameters();
		body.put("consumer_key", appConfig.getConsumerKey());
		body.put("remote_type", remoteType);
		body.put("token", token);
		body.put("secret", secret);

		SocialTokensServerRequest serverRequest = new SocialTokensServerRequest();
		int status = serverRequest.doPostRequest(url, MMFAPI.composeParams(body.getParameters()));
		SocialTokensWrapper responseWrapper = serverRequest.getHttpResponse();

		if (responseWrapper != null && status == HttpURLConnection.HTTP_OK) {
			// overrule RC if inner status is specified
			if (responseWrapper.getResultStatus() != null) {
				status = responseWrapper.getResultStatus();
			}

			// A negative inner status means the server refused the tokens.
			if (status < 0) {
				responseWrapper = null;
			}
		} else {
			responseWrapper = null;
		}
		setStatus(status);

		return responseWrapper;
	}

	public static class SocialTokensWrapper extends Response31<JsonElement> {
		public static SocialTokensWrapper parseData(InputStream inputStream) {
			return Response31.fromJson(inputStream, SocialTokensWrapper.class);
		}
	}

	protected static class SocialTokensServerRequest extends ServerRequest<SocialTokensWrapper> {

		@Override
		public SocialTokensWrapper parseResponse(InputStream inputStream) {
			return SocialTokensWrapper.parseData(inputStream);
		}
	}
}
