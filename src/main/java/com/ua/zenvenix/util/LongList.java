package com.ua.zenvenix.util;

import java.util.Arrays;

/**
 * A growable list of long values, without boxing.
 */
public class LongList {

    private long[] values;
    private int size;

    public LongList() {
        this(16);
    }

    public LongList(int capacity) {
        values = new long[Math.max(1, capacity)];
    }

    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return values[index];
    }

    public int size() {
        return size;
    }

    /**
     * Empties the list, keeping its room.
     */
    public void clear() {
        size = 0;
    }

    /**
     * @return the values in a new array of the list's size.
     */
    public long[] toArray() {
        return Arrays.copyOf(values, size);
    }
}
