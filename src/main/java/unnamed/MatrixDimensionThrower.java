/*
 * Throws MatrixDimensionException whose message is message followed by obj's string form, "null"
 * for a null obj.
 */
package unnamed;

import org.ejml.MatrixDimensionException;

public final class MatrixDimensionThrower {
    public static void throwMatrixDimension(String message, Object obj) {
        StringBuilder append = new StringBuilder(message).append(obj);
        String sb = append.toString();
        throw new MatrixDimensionException(sb);
    }
}
