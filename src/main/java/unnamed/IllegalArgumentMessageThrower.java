/*
 * Throws IllegalArgumentException with the message unchanged; raise is an alias that gives the
 * same result.
 */
package unnamed;

public final class IllegalArgumentMessageThrower {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throwIllegalArgument(message);
    }
}
