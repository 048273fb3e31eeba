/*
 * Throws AssertionError with message, obj and obj2 concatenated in that order; null objects become
 * "null".
 */
package unnamed;

public final class AssertionThrower2 {
    public static void throwAssertion(String message, Object obj, Object obj2) {
        StringBuilder append = new StringBuilder(message).append(obj);
        append.append(obj2);
        String sb = append.toString();
        throw new AssertionError(sb);
    }
}
