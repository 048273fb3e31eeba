/*
 * Throws a ClassCastException such as "Unknown viewType 5" for an unhandled view type.
 */
package unnamed;

public final class ViewTypeThrower {
    public static void throwUnknownViewType(int viewType) {
        throw new ClassCastException("Unknown viewType " + viewType);
    }
}
