/*
 * Throws IllegalArgumentException of str, obj and obj2 concatenated, with nulls written "null".
 */
package unnamed;

public final class IllegalArgumentThrower7 {
    public static void throwIllegalArgument(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str).append(obj);
        String sb2 = sb.append(obj2).toString();
        throw new IllegalArgumentException(sb2);
    }
}
