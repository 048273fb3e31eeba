/*
 * Throws IllegalArgumentException such as "Ran off end of other: 1, 2, 3" for i, j and k.
 */
package unnamed;

public final class OffEndThrower {
    public static void throwRanOffEnd(int i, int j, int k) {
        String message = "Ran off end of other: " + i + ", " + j + ", " + k;
        throw new IllegalArgumentException(message);
    }
}
