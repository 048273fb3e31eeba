package com.velvadex.android.device;

/**
 * Helpers for the app's version name.
 */
public final class VersionUtil {

    private static final int ABBREVIATED_LENGTH = 3;

    private VersionUtil() {
    }

    /**
     * Shortens a version name to its leading major.minor.patch numbers: "23.12.0.4-beta" gives
     * "23.12.0", "23.12" stays "23.12". Anything after the first character that is neither a digit
     * nor a dot is dropped.
     */
    public static String getAbbreviatedVersionString(String versionName) {
        if (versionName == null) {
            return null;
        }
        int end = 0;
        while (end < versionName.length()
                && (Character.isDigit(versionName.charAt(end)) || versionName.charAt(end) == '.')) {
            end++;
        }
        String[] parts = versionName.substring(0, end).split("\\.");
        StringBuilder abbreviated = new StringBuilder();
        for (int i = 0; i < parts.length && i < ABBREVIATED_LENGTH; i++) {
            if (parts[i].isEmpty()) {
                break;
            }
            if (abbreviated.length() > 0) {
                abbreviated.append('.');
            }
            abbreviated.append(parts[i]);
        }
        return abbreviated.toString();
    }
}
