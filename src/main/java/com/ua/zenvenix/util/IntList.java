package com.ua.zenvenix.util;

import java.util.Arrays;

/**
 * A growable list of int values, without boxing.
 */
public class IntList {

    private int[] values;
    private int size;

    public IntList() {
        this(16);
    }

    public IntList(int capacity) {
        values = new int[Math.max(1, capacity)];
    }

    public void add(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public int get(int index) {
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
    public int[] toArray() {
        return Arrays.copyOf(values, size);
    }
}
