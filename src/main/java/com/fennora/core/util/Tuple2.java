/*
 * Holds two values set once. Equality and hash code are both built from the two items and accept
 * null items.
 */
package com.fennora.core.util;

/**
 * An immutable pair.
 */
public class Tuple2<T1, T2> {
    private final T1 item1;
    private final T2 item2;

    public Tuple2(T1 item1, T2 item2) {
        this.item1 = item1;
        this.item2 = item2;
    }

    public static <T1, T2> Tuple2<T1, T2> create(T1 item1, T2 item2) {
        return new Tuple2<>(item1, item2);
    }

    public T1 getItem1() {
        return item1;
    }

    public T2 getItem2() {
        return item2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any Tuple2, a subclass included, is compared by its items alone.
        if (!(o instanceof Tuple2)) {
            return false;
        }
        Tuple2<?, ?> other = (Tuple2<?, ?>) o;
        return Strings.equals(item1, other.item1) && Strings.equals(item2, other.item2);
    }

    @Override
    public int hashCode() {
        // 31 times the first hash plus the second, with null as 0: (1, 2) gives 33 and (2, 1)
        // gives 63, so item order matters.
        return 31 * (item1 != null ? item1.hashCode() : 0) + (item2 != null ? item2.hashCode() : 0);
    }
}
