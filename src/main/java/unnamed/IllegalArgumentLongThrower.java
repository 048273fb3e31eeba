/*
 * Throws IllegalArgumentException of message plus the long value, e.g. "size " and 5000000000 give
 * "size 5000000000".
 */
package unnamed;

public final class IllegalArgumentLongThrower {
    public static void throwIllegalArgument(String message, long value) {
        StringBuilder append = new StringBuilder(message).append(value);
        String sb = append.toString();
        throw new IllegalArgumentException(sb.toString());
    }
}
