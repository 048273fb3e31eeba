/*
 * Holds the app's OAuth 1 state: one scribe OAuthService built at construction, and one
 * OAuthSignature created on first use. The signature's token pair is kept in the MmdkPrefs
 * preferences under userToken and userSecret. Each public method that needs the signature creates
 * it from the stored pair if it does not exist yet. setToken and logoutUser update the stored keys
 * and the in-memory token together. createSignature is deferred because the injected Context is
 * only set after the constructor has run.
 */
package com.velvadex.android.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.auth.oauth1.OAuth10aProvider;
import com.velvadex.android.config.ClientId;
import com.velvadex.android.storage.UserInfo;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.scribe.builder.ServiceBuilder;
import org.scribe.model.SignatureType;
import org.scribe.oauth.OAuthService;

@Singleton
public class AuthorizationManager {

    private OAuthSignature oAuthSignature;
    private OAuthService oAuthService;

    @Inject
    Context context;
    
    @Inject
    Provider<XAuthResetPasswordTask> xAuthResetPasswordTaskProvider;
    
    /**
     * Runs before field injection, so it must not use context; only the service, which needs no
     * context, is built here.
     */
    public AuthorizationManager() {
    	oAuthService = new ServiceBuilder()
        .provider(OAuth10aProvider.class)
        .apiKey(ClientId.getClientId())
        .apiSecret(ClientId.getClientSecret())
        .callback("mmf://oauth")
        .signatureType(SignatureType.Header)
    	.build();
    }
    
    private void createSignature() {
        oAuthSignature = new OAuthSignature(oAuthService);
        SharedPreferences velvaDexPreferences = context.getSharedPreferences(
        		"MmdkPrefs", Context.MODE_PRIVATE);
        // Falls back to an empty string when preferences or the key are missing;
        // OAuthSignature.setToken then decides through Utility.isEmpty whether a token is set.
        String userToken = "";
        if (velvaDexPreferences != null) {
        	userToken = velvaDexPreferences.getString("userToken", "");
        }
        
        String userSecret = "";
        if (velvaDexPreferences != null) {
        	userSecret = velvaDexPreferences.getString("userSecret", "");
        }
        
        oAuthSignature.setToken(userToken, userSecret);
    }

    public OAuthService getOauthService() {
        return oAuthService;
    }

    public OAuthSignature getOauthSignature() {
        if (oAuthSignature == null) {
            createSignature();
        }
        return oAuthSignature;
    }
    /** Stores the token pair and sets it on the signature */
    public void setToken(String oauth1Token, String oauth1secret) {

        // Preferences are written first, and apply updates them in memory at once, so a signature
        // created just below already reads the new pair. The explicit setToken afterwards covers a
        // signature that already held an older token.
        saveUserKeys(oauth1Token, oauth1secret);
        
        if (oAuthSignature == null) {
            createSignature();
        }

        oAuthSignature.setToken(oauth1Token, oauth1secret);

    }
    
    private void saveUserKeys(String oauth1Token, String oauth1secret) {
    	SharedPreferences velvaDexPreferences = context.getSharedPreferences(
        		"MmdkPrefs", Context.MODE_PRIVATE);
    	if(velvaDexPreferences != null) {
        	velvaDexPreferences.edit()
        		.putString("userToken", oauth1Token)
        		.putString("userSecret", oauth1secret)
        		.apply();
    	}
    }
    
    /** Calls the legacy endpoint to send a link to the user's email to reset the password. */
    public void resetPassword(String email) {

    	XAuthResetPasswordTask resetTask = xAuthResetPasswordTaskProvider.get();
        resetTask.execute(new XAuthResetPassword(email));
    }
    
    /** Clears the current authorization state */
    public void logoutUser() {
    	// Writing null for both keys overwrites the stored pair, so a later createSignature does
    	// not bring back the old session.
    	saveUserKeys(null,null);
        if (oAuthSignature == null) {
        	createSignature();
        }

        oAuthSignature.clearToken();
        
        UserInfo.setIsLoggedIn(false);
    }
    
    /** Return true if a session has been authorized */
    public boolean isOauth1Authenticated() {
        if (oAuthSignature == null) {
        	createSignature();
        }

        return oAuthSignature.hasToken();
    }
}
