/*
 * Throws IllegalArgumentException of obj and obj2 concatenated, each null shown as "null".
 */
package unnamed;

public final class IllegalArgumentPairThrower {
    public static void throwIllegalArgument(Object obj, Object obj2) {
        throw new IllegalArgumentException("" + obj + obj2);
    }
}
