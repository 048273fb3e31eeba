package unnamed;

public final class IllegalArgumentFiveThrower {
    public static void throwIllegalArgument(int version, Object obj, int dim1, Object obj2, int i) {
        // The first int only sizes the builder; it is not part of the message.
        StringBuilder append = new StringBuilder(version).append(obj);
        // The message holds only obj, dim1, obj2 and i, in that order. A negative version throws
        // NegativeArraySizeException.
        StringBuilder append2 = append.append(dim1).append(obj2).append(i);
        String sb = append2.toString();
        throw new IllegalArgumentException(sb);
    }
}
