/*
 * Throws IllegalArgumentException ending in the intrinsic size written as width x height, such as
 * "100x50".
 */
package unnamed;

public final class IllegalArgumentDimensionThrower {
    public static void throwIllegalArgument(String message, int intrinsicWidth, int intrinsicHeight) {
        throw new IllegalArgumentException(new StringBuilder(message).append(intrinsicWidth).append('x').append(intrinsicHeight).toString());
    }
}
