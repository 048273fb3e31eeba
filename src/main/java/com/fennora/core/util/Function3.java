/*
 * Callback taking three values and returning nothing, run through execute.
 */
package com.fennora.core.util;

public interface Function3<T, U, V> {
    void execute(T t, U u, V v);
}
