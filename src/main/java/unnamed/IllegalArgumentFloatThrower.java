/*
 * Throws an IllegalArgumentException whose message is the text, the float value, then the unit.
 */
package unnamed;

public final class IllegalArgumentFloatThrower {
    public static void throwIllegalArgument(String message, float value, Object unit) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).append(unit).toString());
    }
}
