package com.velvadex.android.activity.core;

/**
 * Thrown from a screen's lifecycle when it needs a signed-in user and there is none; the host then
 * goes back to login.
 */
public class NotAuthenticatedException extends Exception {
}
