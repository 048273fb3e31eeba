/*
 * Exchanges a username and password for OAuth token credentials with one signed POST, returning
 * the outcome wrapped in an MMFAPIResponse instead of throwing. The credentials travel as query
 * parameters on the URL, and the request is signed through the injected AuthorizationManager's
 * OAuth signature. A success body is parsed by Gson into TokenCredentialResponse, while failures
 * show up as an HTTP code, a log line or a stored exception.
 */
package com.velvadex.android.auth;

import com.google.gson.Gson;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.auth.oauth1.HttpVerb;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.GsonFactory;
import com.velvadex.android.dal.ServerRequest;

import java.io.IOException;
import java.io.InputStreamReader;

import javax.inject.Inject;

public class TokenCredentialRequest {

    @Inject
    AuthorizationManager legacyAuthManager;


    public ApiRequest.MMFAPIResponse request(String username, String password) {

        ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();

        // The shared counter gives each request a tag so its POST and POST_STATUS log lines can be
        // matched; tag 7, for example, shows as (7) in both.
        int curRequestTag = ServerRequest.requestCounter.getAndIncrement();

        MMFAPIParameters parameters = new MMFAPIParameters();
        parameters.put("x_auth_mode", "client_auth");
        parameters.put("x_auth_username", username);
        parameters.put("x_auth_password", password);

        // URL without the credential parameters, used for logging
        String safeUrl = MMFAPI.composeUrl("www.acme.example", "api/0.2/oauth/token_credential/", null);
        // Unlike safeUrl, this URL carries the three x_auth parameters.
        String url = MMFAPI.composeUrl("www.acme.example", "api/0.2/oauth/token_credential/", parameters.getParameters());

        OAuthSignature.Request oauthRequest = new OAuthSignature.Request(url);
        oauthRequest.setVerb(HttpVerb.POST);

        oauthRequest.addHeader("Accept", "application/hal+json");
        oauthRequest.addHeader("Content-Type", "application/x-www-form-urlencoded");

        oauthRequest.setSign(true);
        oauthRequest.setSignAsUser(false);

        try {

            MmfLogger.info("TokenCredentialRequest POST (" + curRequestTag + "): " + safeUrl);

            // Any exception here or while parsing falls to the catch below; if it is thrown here,
            // no HTTP code is set on the result.
            OAuthSignature.ResponseData responseData = legacyAuthManager.getOauthSignature().performRequest(oauthRequest);

            int responseCode = responseData.getCode();

            apiResponse.setHttpCode(responseCode);

            MmfLogger.info("TokenCredentialRequest POST_STATUS("+curRequestTag+"): " + responseCode);


            // Only 200, 201 and 202 parse a body; every other code leaves the data unset, so
            // callers must check the HTTP code or the data.
            if (responseCode == 200 || responseCode == 201 || responseCode == 202) {
                InputStreamReader isr = new InputStreamReader(responseData.getInputStream());
                try {
                    Gson gson = GsonFactory.getInstance();
                    TokenCredentialResponse response = gson.fromJson(isr, TokenCredentialResponse.class);
                    apiResponse.setData(response);
                } finally {
                    try {
                        // Closing the reader also closes the response stream it wraps.
                        isr.close();
                    } catch (IOException e) {
                        // Nothing more to release.
                    }
                }
            } else if (responseCode == 401) {
                MmfLogger.error("Username/password were not correct.");
            } else if (responseCode == 403) {
                MmfLogger.error("Your Acme developer key does not have permission to do a direct login via Mmdk.loginUser(String user, String password)."
                        +"\nPlease use Mmdk.loginUser(int requestCode, Activity caller) to allow the end user to enter their own credentials"
                        +", the login will persist across sessions until Mmdk.logoutUser() is called or the app is uninstalled.", new RuntimeException());
            } else if (responseCode >= 400 && responseCode < 500) {
                // Other 4xx and 5xx codes log the response text; codes outside these ranges, such
                // as 3xx, are recorded without a log line.
                MmfLogger.error("Server Returned " + responseCode +"\n" + responseData.getString());
            } else if (responseCode >= 500 && responseCode < 600) {
                MmfLogger.error("Server Returned " + responseCode +"\n" + responseData.getString());
            }
        } catch (Exception e) {
            MmfLogger.error("Request failed", e);
            // The exception is stored rather than rethrown, so callers read the failure from the
            // returned object.
            apiResponse.setServerException(e);
        }
        return apiResponse;
    }
}
