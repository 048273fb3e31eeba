/*
 * Throws UnsupportedOperationException carrying the given message unchanged, with no cause.
 */
package unnamed;

public final class UnsupportedOperationThrower {
    public static void throwUnsupportedOperation(String message) {
        throw new UnsupportedOperationException(message);
    }
}
