/*
 * Throws IllegalStateException whose message is message plus offset in decimal, e.g. "pos " and 3
 * give "pos 3".
 */
package unnamed;

public final class IllegalStateIntThrower2 {
    public static void throwIllegalState(String message, int offset) {
        StringBuilder append = new StringBuilder(message).append(offset);
        String sb = append.toString();
        throw new IllegalStateException(sb);
    }
}
