/*
 * Throws IllegalArgumentException with message, obj and obj2 joined, keeping cause as the chained
 * exception for its trace.
 */
package unnamed;

public final class IllegalArgumentCauseThrower {
    public static void throwIllegalArgument(String message, Object obj, Object obj2, Throwable cause) {
        StringBuilder append = new StringBuilder(message).append(obj);
        append.append(obj2);
        String sb = append.toString();
        throw new IllegalArgumentException(sb, cause);
    }
}
