/*
 * Throws an UnsupportedOperationException whose message is the text followed by the array data.
 */
package unnamed;

public final class UnsupportedOperationThrower2 {
    public static void throwUnsupportedOperation(String message, Object arrayData) {
        String detail = new StringBuilder(message).append(arrayData).toString();
        throw new UnsupportedOperationException(detail);
    }
}
