/*
 * Trades an OAuth 1 token pair for an ExchangeOauth1Response by POSTing to the exchange_oauth1
 * endpoint. The request is signed with that pair through the shared AuthorizationManager's
 * OAuthService. The pair is used only for this request and is not stored on the manager or its
 * signature. Once a response arrives, its status is written to the supplied MMFAPIResponse, and a
 * parsed body is returned only for 200.
 */
package com.velvadex.android.auth;

import com.google.gson.Gson;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.GsonFactory;
import com.velvadex.android.dal.ServerRequest;

import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpStatus;
import org.scribe.model.OAuthRequest;
import org.scribe.model.Response;
import org.scribe.model.Token;
import org.scribe.model.Verb;

public class ExchangeOauth1Request {

    private AuthorizationManager authManager;
    private ApiRequest.MMFAPIResponse apiResponse;

    public ExchangeOauth1Request(AuthorizationManager authManager, ApiRequest.MMFAPIResponse apiResponse) {
        this.authManager = authManager;
        this.apiResponse = apiResponse;
    }

    public ExchangeOauth1Response request(String oauth1Token, String oauth1Secret) {

        // Taken from the shared counter so that the request and status log lines of one call carry
        // the same tag, for example both showing (7).
        int curRequestTag = ServerRequest.requestCounter.getAndIncrement();

        ExchangeOauth1Response answer = null;

        String url = MMFAPI.composeUrl("www.velvadex.com",
                "api/0.1/oauth2/exchange_oauth1/", null);
        OAuthRequest request = new OAuthRequest(Verb.POST, url);
        request.addHeader("Accept", "application/hal+json");
        request.addHeader("Content-Type", "application/json");
        // Signs directly with scribe rather than through OAuthSignature, so none of
        // performRequest's header, param or redirect handling applies here.
        authManager.getOauthService().signRequest(new Token(oauth1Token, oauth1Secret), request);

        MmfLogger.info("ExchangeOauth1Request POST (" + curRequestTag + "): " + request.getUrl());
        Response response = request.send();
        int responseCode = response.getCode();
        MmfLogger.info("ExchangeOauth1Request POST_STATUS(" + curRequestTag + "): " + responseCode);
        
        apiResponse.setHttpCode(responseCode);
        // Only 200 yields a result. Any other code, such as 201 or a redirect, returns null, and
        // 4xx and 5xx codes are also logged as errors.
        if (responseCode == HttpStatus.SC_OK) {
            InputStreamReader reader = new InputStreamReader(response.getStream());
            try {
                Gson gson = GsonFactory.getInstance();
                answer = gson.fromJson(reader, ExchangeOauth1Response.class);
            } finally {
                try {
                    // A failure to close is ignored, so it cannot hide an exception thrown by the
                    // parse or discard an answer that was already parsed.
                    reader.close();
                } catch (IOException e) {
                    // Nothing more to release.
                }
            }
        }
        else if (responseCode >= HttpStatus.SC_BAD_REQUEST && responseCode < HttpStatus.SC_INTERNAL_SERVER_ERROR) {
            MmfLogger.error("Server Returned " + response.getCode());
        }
        else if (responseCode >= HttpStatus.SC_INTERNAL_SERVER_ERROR && responseCode < 600) {
            MmfLogger.error("Server Returned " + response.getCode());
        }

        return answer;

    }
}
