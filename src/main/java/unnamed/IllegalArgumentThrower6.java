/*
 * Throws IllegalArgumentException with message, obj and obj2 joined, e.g. "key ", "a", " missing"
 * give "key a missing".
 */
package unnamed;

public final class IllegalArgumentThrower6 {
    public static void throwIllegalArgument(String message, Object obj, Object obj2) {
        StringBuilder append = new StringBuilder(message).append(obj);
        append.append(obj2);
        String sb = append.toString();
        throw new IllegalArgumentException(sb.toString());
    }
}
