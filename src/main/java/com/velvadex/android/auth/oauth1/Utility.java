/*
 * Tells whether a string is null or has no characters.
 */
package com.velvadex.android.auth.oauth1;

public class Utility {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
