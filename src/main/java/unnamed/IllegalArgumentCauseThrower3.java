/*
 * Wraps the given cause in an IllegalArgumentException and throws it.
 */
package unnamed;

public final class IllegalArgumentCauseThrower3 {
    public static void throwIllegalArgument(Throwable cause) {
        throw new IllegalArgumentException(cause);
    }
}
