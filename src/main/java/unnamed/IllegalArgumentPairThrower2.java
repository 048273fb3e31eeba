/*
 * Throws an IllegalArgumentException whose message is min followed directly by max.
 */
package unnamed;

public final class IllegalArgumentPairThrower2 {
    public static void throwIllegalArgument(Object min, Object max) {
        String message = "" + min + max;
        throw new IllegalArgumentException(message.toString());
    }
}
