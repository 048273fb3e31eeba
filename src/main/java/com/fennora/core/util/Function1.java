/*
 * Callback taking one value and returning nothing, run through execute.
 */
package com.fennora.core.util;

public interface Function1<T> {
    void execute(T t);
}
