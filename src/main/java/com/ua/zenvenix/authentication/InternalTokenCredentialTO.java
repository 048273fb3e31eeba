/*
 * Copies the token type, token and secret of a credential into a plain object, whose fields Gson
 * names token_type, token and secret.
 */
package com.ua.zenvenix.authentication;

import com.google.gson.annotations.SerializedName;

/**
 * What is sent to trade a token of another sign-in service.
 */
public class InternalTokenCredentialTO {

    @SerializedName("token_type")
    String tokenType;
    @SerializedName("token")
    String token;
    @SerializedName("secret")
    String secret;

    public static InternalTokenCredentialTO toTransferObject(InternalTokenCredential credential) {
        InternalTokenCredentialTO to = new InternalTokenCredentialTO();
        // A null credential yields an object with all three fields null rather than an exception.
        if (credential != null) {
            to.tokenType = credential.getTokenType();
            to.token = credential.getToken();
            to.secret = credential.getSecret();
        }
        return to;
    }
}
