package com.velvadex.android.common;

/**
 * Writes items of one kind to log files while logging is on.
 */
public interface LogHarness<T> {

    LogHarness<T> log(T item);

    /**
     * Closes the open files; the next log call starts new ones.
     */
    void close();
}
