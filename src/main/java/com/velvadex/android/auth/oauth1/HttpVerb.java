package com.velvadex.android.auth.oauth1;

/**
 * The HTTP method of a signed request; OAuthSignature maps it to the signing library's verb.
 */
public enum HttpVerb {
    GET, POST, PUT, DELETE, HEAD, OPTIONS, TRACE, PATCH
}
