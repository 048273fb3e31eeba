/*
 * Checked exception that the store methods declare; each constructor passes its message and/or
 * cause straight to Exception.
 */
package io.uacf.dataseries.sdk;

public class UacfDataseriesException extends Exception {
    public UacfDataseriesException(String msg) { super(msg); }
    public UacfDataseriesException(String msg, Throwable t) { super(msg, t); }
    public UacfDataseriesException(Throwable t) { super(t); }

    public UacfDataseriesException() { super(); }
}
