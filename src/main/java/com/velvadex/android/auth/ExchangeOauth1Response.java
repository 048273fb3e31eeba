package com.velvadex.android.auth;

import com.google.gson.annotations.SerializedName;
import com.velvadex.android.auth.oauth1.Response;

/**
 * Gson target for the exchange_oauth1 reply: the OAuth2 credentials that replace the OAuth1 pair.
 */
public class ExchangeOauth1Response extends Response {

    @SerializedName("access_token")
    private String mAccessToken;

    @SerializedName("refresh_token")
    private String mRefreshToken;

    /** Seconds until the access token expires. */
    @SerializedName("expires_in")
    private long mExpiresIn;

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public long getExpiresIn() {
        return mExpiresIn;
    }
}
