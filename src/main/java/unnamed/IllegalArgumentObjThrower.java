/*
 * Throws IllegalArgumentException from obj.toString(); a null obj makes this throw
 * NullPointerException instead.
 */
package unnamed;

public final class IllegalArgumentObjThrower {
    public static void throwIllegalArgument(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }
}
