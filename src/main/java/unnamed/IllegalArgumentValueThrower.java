/*
 * Throws IllegalArgumentException of String.valueOf(obj), so a null obj gives the message "null".
 */
package unnamed;

public final class IllegalArgumentValueThrower {
    public static void throwIllegalArgument(Object obj) {
        throw new IllegalArgumentException(String.valueOf(obj));
    }
}
