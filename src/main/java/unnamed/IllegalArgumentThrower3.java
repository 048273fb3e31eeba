/*
 * Throws IllegalArgumentException of message, obj, obj2 and obj3 concatenated through one
 * StringBuilder, with any null argument written "null".
 */
package unnamed;

public final class IllegalArgumentThrower3 {
    public static void throwIllegalArgument(String message, Object obj, Object obj2, Object obj3) {
        StringBuilder append = new StringBuilder(message).append(obj);
        append.append(obj2);
        StringBuilder append2 = append.append(obj3);
        String sb = append2.toString();
        throw new IllegalArgumentException(sb);
    }
}
