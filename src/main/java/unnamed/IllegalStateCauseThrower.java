/*
 * Throws IllegalStateException with the given message and cause, both passed through unchanged.
 */
package unnamed;

public final class IllegalStateCauseThrower {
    public static void throwIllegalStateWithCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
