/*
 * Throws IllegalStateException of message formatted with args; a malformed format throws
 * IllegalFormatException first.
 */
package unnamed;

public final class IllegalStateFormatThrower {
    public static void throwFormattedIllegalState(String message, Object[] args) {
        String format = String.format(message, args);
        throw new IllegalStateException(format);
    }
}
