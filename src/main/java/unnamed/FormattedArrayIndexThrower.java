/*
 * Formats the message with String.format, so a bad pattern raises a format exception instead.
 */
package unnamed;

public final class FormattedArrayIndexThrower {
    public static void throwArrayIndexOutOfBounds(String format, Object[] args) {
        String message = String.format(format, args);
        throw new ArrayIndexOutOfBoundsException(message);
    }
}
