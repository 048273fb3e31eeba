/*
 * Throws IllegalArgumentException of dim1, obj and obj2 concatenated in that order.
 */
package unnamed;

public final class IllegalArgumentThreeThrower {
    public static void throwIllegalArgument(Object dim1, Object obj, Object obj2) {
        throw new IllegalArgumentException("" + dim1 + obj + obj2);
    }
}
