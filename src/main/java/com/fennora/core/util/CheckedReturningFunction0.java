package com.fennora.core.util;

/**
 * A function of no arguments that returns a value and may throw the given exception type.
 */
public interface CheckedReturningFunction0<R, E extends Exception> {
    R execute() throws E;
}
