/*
 * Three aliases all delegate to throwNullPointer, so every entry point throws a
 * NullPointerException with the caller's message unchanged.
 */
package unnamed;

public final class NullPointerStringThrower {
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void raise(String message) {
        throwNullPointer(message);
    }

    public static void throwWithMessage(String message) {
        throwNullPointer(message);
    }

    public static void throwNullPointerException(String message) {
        throwNullPointer(message);
    }
}
