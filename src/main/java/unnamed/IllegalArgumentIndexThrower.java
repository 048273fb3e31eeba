/*
 * Throws an IllegalArgumentException whose message is the text, the index, then the limit.
 */
package unnamed;

public final class IllegalArgumentIndexThrower {
    public static void throwIllegalArgument(String message, int index, Object limit) {
        throw new IllegalArgumentException(new StringBuilder(message).append(index).append(limit).toString());
    }
}
