package com.velvadex.android.device.atlas;

/**
 * Reads the numbers of the shoe's software revision string.
 */
public final class AtlasSoftwareRevisionUtil {

    private AtlasSoftwareRevisionUtil() {
    }

    /**
     * Splits the revision at every character that is not a digit: "3.12.0" gives {3, 12, 0}.
     *
     * @return the numbers in order, or null when the string is null, holds no number or a number
     * too large for an int
     */
    public static int[] convertRevisionStringToVersionArray(String revision) {
        if (revision == null) {
            return null;
        }
        String trimmed = revision.trim().replaceAll("^[^0-9]+", "");
        if (trimmed.isEmpty()) {
            return null;
        }
        String[] parts = trimmed.split("[^0-9]+");
        int[] numbers = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                numbers[i] = Integer.parseInt(parts[i]);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return numbers;
    }
}
