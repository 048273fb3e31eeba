package com.ua.zenvenix.authentication;

import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Resource;

/**
 * A token of another sign-in service, traded for an OAuth 2 token.
 */
public interface InternalTokenCredential extends Resource<Reference> {

    String getTokenType();

    void setTokenType(String tokenType);

    String getToken();

    void setToken(String token);

    String getSecret();

    void setSecret(String secret);
}
