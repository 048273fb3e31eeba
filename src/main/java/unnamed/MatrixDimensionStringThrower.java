/*
 * Throws MatrixDimensionException carrying the given message unchanged, with no further text
 * appended.
 */
package unnamed;

import org.ejml.MatrixDimensionException;

public final class MatrixDimensionStringThrower {
    public static void throwMatrixDimension(String message) {
        throw new MatrixDimensionException(message);
    }
}
