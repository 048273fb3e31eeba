package com.velvadex.android.auth;

/**
 * Gson target for the internal_token_credential reply, which carries the same token pair as the
 * token_credential reply.
 */
public class InternalTokenCredentialResponse extends TokenCredentialResponse {
}
