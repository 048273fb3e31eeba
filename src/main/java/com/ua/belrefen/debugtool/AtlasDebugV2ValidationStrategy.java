/*
 * Checks whether a typed string, a device's name or a filtered device model's identifier has the
 * shape of a V2 identifier. All three entry points share one test. It accepts either a bare
 * six-character code of digits and uppercase A to F, or "UA Footpod " followed by such a code, 17
 * characters in all.
 */
package com.ua.belrefen.debugtool;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.debugtool.AtlasDebugValidationStrategy;
import com.ua.qualevel.core.debugtool.AtlasFilteredDeviceModel;
import com.ua.dalnelia.Device;

public class AtlasDebugV2ValidationStrategy implements AtlasDebugValidationStrategy {

    /**
     * Length of the bare code; a string of exactly this length is checked as hex only.
     */
    public final static int SHORT_NAME_LENGTH = 6;

    @Override
    public boolean isValid(String inputText) {
        return isValidV2Identifier(inputText);
    }

    @Override
    public boolean isValid(Device device) {
        return isValidV2Identifier(device.getName());
    }

    private boolean containsInvalidCharacter(@NonNull char[] charArray, int startingPosition) {
        // Only '0' to '9' and uppercase 'A' to 'F' are allowed. Lowercase hex or any other
        // character returns true, which means invalid.
        for (int i = startingPosition; i < charArray.length; i++) {
            char c = charArray[i];
            if (!((c >= '0' && c <= '9') || (c >= 'A' && c <= 'F'))) {
                return true;
            }
        }

        return false;
    }

    private boolean isValidV2Identifier(String identifier) {
        if (identifier == null) {
            return false;
        }

        char[] charArray = identifier.toCharArray();
        // Shorter strings fail at once; for example, "1A2B3" has five characters and is rejected.
        if (identifier.length() < SHORT_NAME_LENGTH) {
            return false;
        }

        if (identifier.length() == SHORT_NAME_LENGTH) {
            return !containsInvalidCharacter(charArray, 0);
        }

        // Device is likely full name. Check if it follows known pattern for v2 naming
        if (!matchesV2NamingPattern(identifier)) {
            return false;
        }

        // check if last 6 values are valid
        final int shorthandStartingPosition = "UA Footpod ".length();
        // The code starts at index 11, just past the prefix. "UA Footpod 1A2B3C" passes, while "UA
        // Footpod 1a2b3c" fails on the lowercase letters.
        return !containsInvalidCharacter(charArray, shorthandStartingPosition);
    }

    private static boolean matchesV2NamingPattern(String identifier) {
        final String atlasFootpodName = "UA Footpod ******";

        // Requires exactly 17 characters, so lengths from 7 to 16 and any length above 17 fail
        // here.
        return identifier.startsWith("UA Footpod ") &&
                identifier.length() == atlasFootpodName.length() &&
                identifier.charAt(10) == ' ';
    }

    @Override
    public boolean isValid(AtlasFilteredDeviceModel deviceModel) {
        return isValidV2Identifier(deviceModel.getIdentifier());
    }

}
