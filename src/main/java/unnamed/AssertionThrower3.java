/*
 * Throws AssertionError whose text is message followed by obj, obj2 and obj3, each by
 * String.valueOf, so nulls read "null".
 */
package unnamed;

public final class AssertionThrower3 {
    public static void throwAssertion(String message, Object obj, Object obj2, Object obj3) {
        StringBuilder append = new StringBuilder(message).append(obj);
        append.append(obj2);
        StringBuilder append2 = append.append(obj3);
        String sb = append2.toString();
        throw new AssertionError(sb);
    }
}
