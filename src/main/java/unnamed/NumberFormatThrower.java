/*
 * Throws NumberFormatException reading "val [abc] is not a valid number." for obj "abc".
 */
package unnamed;

public final class NumberFormatThrower {
    public static void throwNumberFormat(Object obj) {
        throw new NumberFormatException("val [" + obj + "] is not a valid number.");
    }
}
