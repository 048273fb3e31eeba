/*
 * Throws IllegalStateException with no message; throwException only delegates to
 * throwIllegalState.
 */
package unnamed;

public final class IllegalStateEmptyThrower {
    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwException() {
        throwIllegalState();
    }
}
