/*
 * Throws IllegalArgumentException: the text, then index, then ch appended as a single char.
 */
package unnamed;

public final class IllegalArgumentCharThrower2 {
    public static void throwIllegalArgument(String message, Object index, int ch) {
        throw new IllegalArgumentException(new StringBuilder(message).append(index).append((char) ch).toString());
    }
}
