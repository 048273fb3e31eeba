/*
 * Throws a NumberFormatException whose message is the text followed by the value.
 */
package unnamed;

public final class NumberFormatThrower2 {
    public static void throwNumberFormat(String message, Object value) {
        String detail = new StringBuilder(message).append(value).toString();
        throw new NumberFormatException(detail);
    }
}
