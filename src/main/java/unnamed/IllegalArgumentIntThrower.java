/*
 * Throws IllegalArgumentException of message plus decimal value: "bad " and 7 give "bad 7".
 */
package unnamed;

public final class IllegalArgumentIntThrower {
    public static void throwIllegalArgument(String message, int value) {
        StringBuilder append = new StringBuilder(message).append(value);
        String sb = append.toString();
        throw new IllegalArgumentException(sb);
    }
}
