/*
 * Throws RuntimeException with the given message and cause passed through unchanged.
 */
package unnamed;

public final class RuntimeCauseThrower4 {
    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
