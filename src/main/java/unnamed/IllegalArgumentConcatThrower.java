/*
 * Both methods throw IllegalArgumentException of obj's and obj2's text joined, nulls reading
 * "null"; throwConcatenated only delegates.
 */
package unnamed;

public final class IllegalArgumentConcatThrower {
    public static void throwIllegalArgument(Object obj, Object obj2) {
        throw new IllegalArgumentException("" + obj + obj2);
    }

    public static void throwConcatenated(Object obj, Object obj2) {
        throwIllegalArgument(obj, obj2);
    }
}
