/*
 * Callback of no arguments and no result, run through execute.
 */
package com.fennora.core.util;

public interface Function0 {
    void execute();
}
