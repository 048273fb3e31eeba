/*
 * Throws IllegalArgumentException reading, for index -2, "Illegal index -2, " then obj and "
 * expects only non-negative indices".
 */
package unnamed;

public final class IllegalIndexThrower {
    public static void throwIllegalIndex(int index, Object obj) {
        String illegalIndexInfo = "Illegal index " + index + ", " + obj + " expects only non-negative indices";
        throw new IllegalArgumentException(illegalIndexInfo.toString());
    }
}
