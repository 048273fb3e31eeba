/*
 * Gson target for the token-credential reply, mapping the JSON keys oauth_token and
 * oauth_token_secret onto two fields that are only read, through getters.
 */
package com.velvadex.android.auth;

import com.google.gson.annotations.SerializedName;
import com.velvadex.android.auth.oauth1.Response;

public class TokenCredentialResponse extends Response {

    @SerializedName("oauth_token")
    private String mToken;

    @SerializedName("oauth_token_secret")
    private String mSecret;

    public String getToken() {
        return mToken;
    }

    public String getSecret() {
        return mSecret;
    }
}
