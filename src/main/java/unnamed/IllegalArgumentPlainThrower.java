/*
 * Throws an IllegalArgumentException that carries no message and no cause.
 */
package unnamed;

public final class IllegalArgumentPlainThrower {
    public static void throwIllegalArgument(Object resource) {
        throw new IllegalArgumentException();
    }
}
