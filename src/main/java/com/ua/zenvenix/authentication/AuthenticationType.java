package com.ua.zenvenix.authentication;

/**
 * Whose token signs a request: the signed-in user's or the app's own.
 */
public enum AuthenticationType {
    USER,
    CLIENT
}
