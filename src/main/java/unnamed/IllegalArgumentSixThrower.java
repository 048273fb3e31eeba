/*
 * Appends the five objects after the text in parameter order, with no separators, and throws the
 * result as an IllegalArgumentException.
 */
package unnamed;

public final class IllegalArgumentSixThrower {
    public static void throwIllegalArgument(String message, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        String detail = new StringBuilder(message).append(obj1).append(obj2).append(obj3).append(obj4).append(obj5).toString();
        throw new IllegalArgumentException(detail.toString());
    }
}
