/*
 * Throws MatrixDimensionException reading "Output must be a vector of length 3" when size is 3.
 */
package unnamed;

import org.ejml.MatrixDimensionException;

public final class MatrixVectorLengthThrower {
    public static void throwMatrixDimension(int size) {
        String vectorDimensionMismatch = "Output must be a vector of length " + size;
        throw new MatrixDimensionException(vectorDimensionMismatch);
    }
}
