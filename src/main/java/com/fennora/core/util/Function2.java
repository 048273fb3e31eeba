/*
 * Callback taking two values and returning nothing, run through execute.
 */
package com.fennora.core.util;

public interface Function2<T, U> {
    void execute(T t, U u);
}
