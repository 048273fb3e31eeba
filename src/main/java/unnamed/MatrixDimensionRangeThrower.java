/*
 * Throws MatrixDimensionException of message, lower, " < ", then upper, e.g. "rows " with 3 and 5
 * gives "rows 3 < 5".
 */
package unnamed;

import org.ejml.MatrixDimensionException;

public final class MatrixDimensionRangeThrower {
    public static void throwMatrixDimension(String message, int lower, int upper) {
        StringBuilder append = new StringBuilder(message).append(lower);
        append.append((Object) " < ");
        StringBuilder append2 = append.append(upper);
        String sb = append2.toString();
        throw new MatrixDimensionException(sb);
    }
}
