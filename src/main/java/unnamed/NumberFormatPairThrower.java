/*
 * Throws a NumberFormatException whose message is the text followed by both strings, unseparated.
 */
package unnamed;

public final class NumberFormatPairThrower {
    public static void throwNumberFormat(String message, Object string, Object string2) {
        String detail = new StringBuilder(message).append(string).append(string2).toString();
        throw new NumberFormatException(detail);
    }
}
