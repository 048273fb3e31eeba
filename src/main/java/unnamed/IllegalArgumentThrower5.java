/*
 * Throws IllegalArgumentException of message, message2 and obj concatenated; message2 is an
 * Object, so its toString text is used.
 */
package unnamed;

public final class IllegalArgumentThrower5 {
    public static void throwIllegalArgument(String message, Object message2, Object obj) {
        StringBuilder append = new StringBuilder(message).append(message2);
        append.append(obj);
        String sb = append.toString();
        throw new IllegalArgumentException(sb);
    }
}
