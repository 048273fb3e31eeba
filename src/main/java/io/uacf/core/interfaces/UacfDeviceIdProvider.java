package io.uacf.core.interfaces;

/**
 * Supplies a stable id for this installation.
 */
public interface UacfDeviceIdProvider {
    String get();
}
