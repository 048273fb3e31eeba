package com.fennora.core.util;

/**
 * A function of two arguments that returns a value; the result type comes first.
 */
public interface ReturningFunction2<R, T, U> {
    R execute(T t, U u);
}
