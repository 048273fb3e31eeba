package com.velvadex.android.auth.oauth1;

import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.auth.AuthorizationManager;
import com.velvadex.android.auth.ExchangeOauth1Request;
import com.velvadex.android.auth.ExchangeOauth1Response;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.mmdk.AuthenticationManager;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.internal.authentication.AuthenticationManagerImpl;
import com.velvadex.mmdk.internal.authentication.OAuth2Credentials;
import com.velvadex.mmdk.internal.authentication.OAuth2CredentialsImpl;

import java.net.URLConnection;

import org.scribe.model.Token;

/**
 * Customized Authentication Manager that handles legacy OAuth1 credentials as well as OAuth2
 */
public class CustomAuthenticationManagerImpl extends AuthenticationManagerImpl {

    private AuthorizationManager legacyAuthManager;

    public CustomAuthenticationManagerImpl(AuthorizationManager legacyAuthManager) {
        super();
        this.legacyAuthManager = legacyAuthManager;
    }

    /**
     * Determines if the session is currently authenticated. Upgrades the users stored credentials if necessary
     *
     * @return true if current credentials are validated as authentic
     */
    @Override
    public boolean isAuthenticated() {
        // Runs before the check so a session still holding only OAuth1 credentials is upgraded and
        // can count as authenticated.
        checkUpgradeAuth();

        return super.isAuthenticated();
    }


    /**
     * Sign a URL connection
     *
     * @param connection  to sign
     * @param authType required type of authorization
     */
    @Override
    public void sign(URLConnection connection, AuthenticationManager.AuthenticationType authType) throws MmdkError {
        // Upgrade first so the connection is signed with OAuth2 credentials when a legacy OAuth1
        // login can be exchanged.
        checkUpgradeAuth();

        super.sign(connection, authType);
    }

    /**
     * Sign a URL connection with Authorization in the header
     * This is used to sign requests through the MMFAPI class
     *
     * @param connection to sign
     */
    @Override
    public synchronized void signAsUser(URLConnection connection) throws MmdkError {
        // Same upgrade step as in sign, done while holding this object's lock.
        checkUpgradeAuth();
        super.signAsUser(connection);
    }

    /**
     * Check if user is logged into OAuth 1. If so, attempt to exchange the users credentials for OAuth2
     */
    private void checkUpgradeAuth(){
        // Only tries an upgrade when there are no OAuth2 credentials yet but the app still records
        // a logged-in user; once credentials are set, later calls skip all of this.
        if(!super.isAuthenticated() && UserInfo.getIsLoggedIn()){
            if(ServerRequest.shouldUpgradeAuth()){
                ServerRequest.upgradeAuth();
            }

            // Without a usable OAuth1 session there is nothing to exchange, and the user stays
            // unauthenticated.
            if(legacyAuthManager.isOauth1Authenticated()){
                // Exchange credentials
                Token oauth1Token = legacyAuthManager.getOauthSignature().getToken();

                ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
                ExchangeOauth1Request exchange = new ExchangeOauth1Request(legacyAuthManager, apiResponse);

                ExchangeOauth1Response oAuth2Response = exchange.request(oauth1Token.getToken(), oauth1Token.getSecret());

                // A null response leaves credentials unchanged, so the exchange is tried again on
                // the next call.
                if(oAuth2Response != null) {
                    // save credentials and switch over to new oauth2 credentials
                    OAuth2Credentials oAuth2Credentials = new OAuth2CredentialsImpl();
                    oAuth2Credentials.setAccessToken(oAuth2Response.getAccessToken());
                    oAuth2Credentials.setRefreshToken(oAuth2Response.getRefreshToken());
                    // expiresIn is in seconds and is turned into an absolute epoch time in
                    // milliseconds, e.g. 3600 gives now + 3,600,000.
                    Long expiresAt = System.currentTimeMillis() + (oAuth2Response.getExpiresIn() * 1000L);
                    oAuth2Credentials.setExpiresAt(expiresAt);

                    setOAuth2Credentials(oAuth2Credentials);
                }
            }
        }
    }
}
