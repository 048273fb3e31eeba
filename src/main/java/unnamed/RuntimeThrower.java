/*
 * Throws RuntimeException with the given message; raise only delegates to throwRuntime.
 */
package unnamed;

public final class RuntimeThrower {
    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void raise(String message) {
        throwRuntime(message);
    }
}
