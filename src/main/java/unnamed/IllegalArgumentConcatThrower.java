package unnamed;

public final class IllegalArgumentConcatThrower {
    /**
     * The leading "" makes null values print as "null".
     */
    public static void throwIllegalArgument(Object obj, Object obj2) {
        throw new IllegalArgumentException("" + obj + obj2);
    }
}
