package com.fennora.core.util;

/**
 * A function of one argument that returns a value; the result type comes first.
 */
public interface ReturningFunction1<R, T> {
    R execute(T t);
}
