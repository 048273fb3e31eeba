package com.velvadex.android.auth.oauth1;

/**
 * Base of the Gson targets for the OAuth server's JSON replies.
 */
public class Response {
}
