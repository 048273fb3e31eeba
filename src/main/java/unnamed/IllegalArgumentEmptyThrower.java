/*
 * Throws IllegalArgumentException with no message; throwException reaches it by delegating to
 * throwIllegalArgument.
 */
package unnamed;

public final class IllegalArgumentEmptyThrower {
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwException() {
        throwIllegalArgument();
    }
}
