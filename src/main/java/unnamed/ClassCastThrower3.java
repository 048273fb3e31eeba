/*
 * Throws ClassCastException whose message is message then obj, obj2 and obj3 as strings, with
 * nulls written "null".
 */
package unnamed;

public final class ClassCastThrower3 {
    public static void throwClassCast(String message, Object obj, Object obj2, Object obj3) {
        StringBuilder append = new StringBuilder(message).append(obj);
        append.append(obj2);
        StringBuilder append2 = append.append(obj3);
        String sb = append2.toString();
        throw new ClassCastException(sb);
    }
}
