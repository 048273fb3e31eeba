/*
 * Throws IllegalArgumentException of message, decimal value, then elem cast to char: "at ", 3, 59
 * give "at 3;".
 */
package unnamed;

public final class IllegalArgumentIntCharThrower {
    public static void throwIllegalArgument(String message, int value, int elem) {
        StringBuilder append = new StringBuilder(message).append(value);
        append.append((char) elem);
        String sb = append.toString();
        throw new IllegalArgumentException(sb);
    }
}
