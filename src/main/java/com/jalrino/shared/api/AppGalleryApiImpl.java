/*
 * Revokes access by sending a refresh token to a fixed revoke endpoint in an HTTP GET, then
 * reports the outcome through an optional callback.
 */
package com.jalrino.shared.api;

import com.jalrino.android.sdk.ApiCallback;
import com.jalrino.shared.utils.HttpUtils;
import com.jalrino.shared.utils.Ln;
import com.jalrino.shared.utils.Strings;
import com.jalrino.shared.utils.UriUtils;

public class AppGalleryApiImpl implements AppGalleryApi {

	/**
	 * A null callback drops the outcome; an error that Strings.isEmpty accepts counts as success,
	 * and any other text goes to onError.
	 */
	private void invokeCallback(ApiCallback callback, String error) {
		if (callback != null) {
			if (Strings.isEmpty(error)) {
				callback.onSuccess();
			} else {
				callback.onError(error);
			}
		}
	}

	@Override
	public void revokeAccess(String refreshToken, final ApiCallback callback) {
		// The token travels as the refresh_token query parameter.
		String url = UriUtils.createUrl("https://www.fitnessapp.example", "/oauth2/revoke", "refresh_token", refreshToken);
		// the url carries the refresh token, so only the path is logged
		Ln.d("revokeAccess: %s", "/oauth2/revoke");
		HttpUtils.makeGetRequest(url, new HttpUtils.ResponseCallback() {
			@Override
			public void response(String error) {
				invokeCallback(callback, error);
			}
		});
	}
}
