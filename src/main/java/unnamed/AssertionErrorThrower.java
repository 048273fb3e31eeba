/*
 * Throws an AssertionError built from param; a Throwable param also becomes its cause.
 */
package unnamed;

public final class AssertionErrorThrower {
    public static void throwAssertionError(Object param) {
        throw new AssertionError(param);
    }
}
