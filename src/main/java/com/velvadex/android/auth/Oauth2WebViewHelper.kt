package com.velvadex.android.auth

import android.webkit.WebView
import javax.inject.Inject

/**
 * Loads pages of the app's own web site signed in as the current user, by sending the user's
 * access token with the request.
 */
class Oauth2WebViewHelper @Inject constructor() {

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    /**
     * Without a signed-in user the page is loaded as it is.
     */
    fun loadUrlWithAuth(webView: WebView, url: String) {
        val accessToken = authenticationManager.getOAuth2Credentials()?.accessToken
        if (accessToken.isNullOrEmpty()) {
            webView.loadUrl(url)
        } else {
            webView.loadUrl(url, mapOf(AUTHORIZATION to "Bearer $accessToken"))
        }
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
