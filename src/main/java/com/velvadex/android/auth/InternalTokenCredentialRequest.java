/*
 * Posts a token type, token and secret as JSON to the internal_token_credential endpoint and wraps
 * the outcome in an MMFAPIResponse. The call goes through the injected AuthorizationManager's
 * OAuthSignature, but it is signed with an empty token rather than the user's, so it works before
 * any user token is stored. Codes 200, 201 and 202 yield parsed InternalTokenCredentialResponse
 * data, and 4xx and 5xx bodies are logged. An IOException during send or read is stored on the
 * response instead of being thrown.
 */
package com.velvadex.android.auth;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.auth.oauth1.HttpVerb;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.GsonFactory;
import com.velvadex.android.dal.ServerRequest;

import java.io.IOException;
import java.io.InputStreamReader;

import javax.inject.Inject;

import org.apache.http.HttpStatus;

public class InternalTokenCredentialRequest {

    @Inject
    AuthorizationManager legacyAuthManager;

    public ApiRequest.MMFAPIResponse request(String tokenType, String token, String secret) {

        ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();

        int curRequestTag = ServerRequest.requestCounter.getAndIncrement();

        String url = MMFAPI.composeUrl("www.velvadex.com", "api/0.2/internal_token_credential/", null);
        OAuthSignature.Request request = new OAuthSignature.Request(url);

        request.setVerb(HttpVerb.POST);
        request.addHeader("Accept", "application/hal+json");
        request.addHeader("Content-Type", "application/json");

        InternalTokenCredentialBody body = new InternalTokenCredentialBody();
        body.setTokenType(tokenType);
        body.setToken(token);
        body.setSecret(secret);

        // With a body set, performRequest sends this JSON as the payload and sends no params.
        request.setBody(GsonFactory.getInstance().toJson(body));
        request.setSign(true);
        // Signing as a non-user skips the user-token check in performRequest, which would
        // otherwise throw IllegalStateException when no token is stored.
        request.setSignAsUser(false);
        try {
            MmfLogger.info("InternalTokenCredentialRequest POST (" + curRequestTag + "): " + request.getUrl());
            OAuthSignature.ResponseData responseData = legacyAuthManager.getOauthSignature().performRequest(request);

            int responseCode = responseData.getCode();
            MmfLogger.info("InternalTokenCredentialRequest POST_STATUS(" + curRequestTag + "): " + responseCode);
            
            apiResponse.setHttpCode(responseCode);
            if (responseCode == HttpStatus.SC_OK ||
                    responseCode == HttpStatus.SC_CREATED ||
                    responseCode == HttpStatus.SC_ACCEPTED) {
                InputStreamReader reader = new InputStreamReader(responseData.getInputStream());
                try {
                    Gson gson = GsonFactory.getInstance();
                    InternalTokenCredentialResponse internalTokenCredentialResponse = gson.fromJson(reader, InternalTokenCredentialResponse.class);
                    apiResponse.setData(internalTokenCredentialResponse);
                } finally {
                    // An IOException from close reaches the outer catch and is recorded, so the
                    // response can then carry both data and a server exception.
                    reader.close();
                }
            }
            else if (responseCode >= HttpStatus.SC_BAD_REQUEST && responseCode < HttpStatus.SC_INTERNAL_SERVER_ERROR) {
                // getString reads the rest of the error body for the log and yields null if that
                // read fails.
                MmfLogger.error("Server Returned " + responseCode + "\n" + responseData.getString());
            }
            else if (responseCode >= HttpStatus.SC_INTERNAL_SERVER_ERROR && responseCode < 600) {
                MmfLogger.error("Server Returned " + responseCode + "\n" + responseData.getString());
            }
        } catch (IOException ex) {
            // Only IOException is caught; an IllegalArgumentException for a bad URL, or an
            // OAuthException with no IOException cause, still propagates.
            apiResponse.setServerException(ex);
        }

        return apiResponse;

    }

    /**
     * Gson writes these fields under the snake-case names from SerializedName, so tokenType
     * appears in the JSON as token_type.
     */
    public static class InternalTokenCredentialBody {
        @SerializedName("token_type") String tokenType;
        @SerializedName("token") String token;
        @SerializedName("secret") String secret;

        public String getTokenType() {
            return tokenType;
        }

        public void setTokenType(String tokenType) {
            this.tokenType = tokenType;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }
    }
}
