/*
 * Throws IllegalArgumentException of message plus decimal offset, so "at " and 12 give "at 12".
 */
package unnamed;

public final class IllegalArgumentIntThrower3 {
    public static void throwIllegalArgument(String message, int offset) {
        StringBuilder append = new StringBuilder(message).append(offset);
        String sb = append.toString();
        throw new IllegalArgumentException(sb.toString());
    }
}
