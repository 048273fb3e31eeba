package com.ua.zenvenix.util;

import java.util.Arrays;

/**
 * A growable list of double values, without boxing.
 */
public class DoubleList {

    private double[] values;
    private int size;

    public DoubleList() {
        this(16);
    }

    public DoubleList(int capacity) {
        values = new double[Math.max(1, capacity)];
    }

    public void add(double value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public double get(int index) {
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
    public double[] toArray() {
        return Arrays.copyOf(values, size);
    }
}
