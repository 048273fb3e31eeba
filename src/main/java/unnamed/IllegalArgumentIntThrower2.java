/*
 * Throws IllegalArgumentException of message, value, obj and value2 in order: "from ", 2, " to ",
 * 1 give "from 2 to 1".
 */
package unnamed;

public final class IllegalArgumentIntThrower2 {
    public static void throwIllegalArgument(String message, int value, Object obj, int value2) {
        StringBuilder append = new StringBuilder(message).append(value);
        StringBuilder append2 = append.append(obj).append(value2);
        String sb = append2.toString();
        throw new IllegalArgumentException(sb.toString());
    }
}
