/*
 * Wraps the given cause in an IllegalStateException and throws it.
 */
package unnamed;

public final class IllegalStateCauseThrower2 {
    public static void throwIllegalState(Throwable cause) {
        throw new IllegalStateException(cause);
    }
}
