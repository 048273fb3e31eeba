/*
 * Throws IllegalStateException naming a stats attribute that is not of the expected type, such as
 * "2-th attribute isn't Long"; throwTypeMismatch gives the same result.
 */
package unnamed;

public final class StatsAttributeThrower {
    public static void throwStatsAttribute(int index, Object typeName) {
        String detail = "reportModifyStatsPromptViewed: can't convert stats attribute to Map. " + index + "-th attribute isn't " + typeName;
        throw new IllegalStateException(detail.toString());
    }

    public static void throwTypeMismatch(int index, Object typeName) {
        throwStatsAttribute(index, typeName);
    }
}
