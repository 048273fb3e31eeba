/*
 * Throws an IllegalArgumentException built from begin, end and step, joined with no separators.
 */
package unnamed;

public final class IllegalArgumentConcatThrower2 {
    public static void throwIllegalArgument(Object begin, Object end, int step) {
        throw new IllegalArgumentException("" + begin + end + step);
    }
}
