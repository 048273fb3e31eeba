package com.ua.jalriro.api.retrofit.providers

/**
 * Gives the authenticated clients the signed-in user's token.
 */
interface AuthenticationProvider {

    /**
     * @return the user's access token, or null when no user is signed in.
     */
    fun getUserAuthToken(): String?
}
