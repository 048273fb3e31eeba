/*
 * Wires Scribe's OAuth 1.0a flow to this API: the token endpoints are built through
 * MMFAPI.composeUrl, the request token is fetched with POST, timestamps and nonces come from an
 * NTP-backed clock, and both token responses are parsed as JSON. createService hands this provider
 * to OAuth10aServiceImpl, which then calls the getters below while running the flow.
 */
package com.velvadex.android.auth.oauth1;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.time.NtpSystemTime;

import java.util.Random;

import org.scribe.builder.api.DefaultApi10a;
import org.scribe.extractors.AccessTokenExtractor;
import org.scribe.extractors.RequestTokenExtractor;
import org.scribe.model.OAuthConfig;
import org.scribe.model.Token;
import org.scribe.model.Verb;
import org.scribe.oauth.OAuth10aServiceImpl;
import org.scribe.oauth.OAuthService;
import org.scribe.services.TimestampService;

/**
 * Configure Scribe to use a default builder for creating OAuth 10a objects
 */
public class OAuth10aProvider extends DefaultApi10a {

    @Override
    public String getAccessTokenEndpoint() {
        // The third argument to composeUrl is null for both endpoints; only the path differs
        // between the access-token and request-token URLs.
        return MMFAPI.composeUrl("www.fitness-tracker.example", "api/0.2/oauth/token_credential/", null);
    }

    @Override
    public String getRequestTokenEndpoint() {
        return MMFAPI.composeUrl("www.fitness-tracker.example", "api/0.2/oauth/temporary_credential/", null);
    }

    /**
     * Sign-in uses xAuth (credentials go straight to the token endpoint), so there is no page
     * where the user authorizes a request token.
     */
    @Override
    public String getAuthorizationUrl(Token requestToken) {
        return null;
    }

    @Override
    public Verb getRequestTokenVerb() {
        return Verb.POST;
    }

    @Override
    public TimestampService getTimestampService() {
        // Each call returns a new service with its own Timer, so no clock or Random is shared
        // between services.
        return new MyTimestampServiceImpl();
    }

    @Override
    public OAuthService createService(OAuthConfig config) {
        return new OAuth10aServiceImpl(this, config);
    }

    @Override
    public AccessTokenExtractor getAccessTokenExtractor() {
        return new MyTokenExtractorImpl();
    }

    @Override
    public RequestTokenExtractor getRequestTokenExtractor() {
        return new MyTokenExtractorImpl();
    }



    private static final class MyTimestampServiceImpl implements TimestampService {

        /**
         * Package-private setTimer can replace this, which swaps both the clock and the random
         * source that the nonce and timestamp use.
         */
        private Timer timer;
        public MyTimestampServiceImpl() {
                timer = new Timer();
        }

        public String getNonce() {
                // The nonce is the sum of the timestamp in seconds and a random int, added as long
                // so the int cannot overflow; for example 1700000000 + 12345 gives "1700012345".
                final Long ts    = Math.abs(getTs());
                final Integer rnd = Math.abs(timer.getRandomInteger());
                return String.valueOf(ts + rnd);
        }

        public String getTimestampInSeconds() {
                return String.valueOf(this.getTs());
        }

        private Long getTs() {
            // Integer division drops the milliseconds, so 1700000000999 ms becomes 1700000000
            // seconds.
            return timer.getMilis() / 1000;
        }

        void setTimer(Timer t) {
            this.timer = t;
        }

        static class Timer {
            private final Random rand = new Random();

            Long getMilis() {
                return NtpSystemTime.getInstance().currentTimeMillis();
            }

            Integer getRandomInteger() {
                return rand.nextInt();
            }
        }
    }


    /**
     * A single extractor serves both access and request tokens because both responses share the
     * JSON shape of TokenResponse; the raw body is kept as the Token's raw response.
     */
    public class MyTokenExtractorImpl implements AccessTokenExtractor, RequestTokenExtractor {

        public MyTokenExtractorImpl() {
        }

        @Override
        public Token extract(String response) {
            final Gson gson = new GsonBuilder().create();
            final TokenResponse tokenResponse = gson.fromJson(response, TokenResponse.class);

            return new Token(tokenResponse.getOauthToken(), tokenResponse.getOauthSecret(), response);
        }

    }

    /**
     * Gson fills these fields by their SerializedName keys; the extractor reads only the token and
     * its secret, and the application name is parsed but unused there.
     */
    private static class TokenResponse extends Response {

        public TokenResponse() {
        }

        @SerializedName("application_name")
        private String mAppName;

        @SerializedName("oauth_token")
        private String mOauthToken;

        @SerializedName("oauth_token_secret")
        private String mOauthSecret;

        public String getAppName() {
            return mAppName;
        }

        public String getOauthToken() {
            return mOauthToken;
        }

        public String getOauthSecret() {
            return mOauthSecret;
        }
    }
}
