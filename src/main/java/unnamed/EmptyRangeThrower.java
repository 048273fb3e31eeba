/*
 * Rejects an empty coercion range; for maximum 3 and minimum 5 the message ends "maximum 3 is less
 * than minimum 5."
 */
package unnamed;

public final class EmptyRangeThrower {
    public static void throwEmptyRange(int maximumValue, int minimumValue) {
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
    }
}
