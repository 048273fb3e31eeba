package com.pelritor.routes.presentation.util;

/**
 * Provides unit system information (imperial vs metric).
 */
public interface UnitSystemProvider {
    /**
     * Returns true if imperial units should be used.
     */
    boolean isImperial();
}
