/*
 * Fixed UnitSystemProvider with one shared instance whose answer never depends on a user, so
 * screens rendered with it always show imperial units.
 */
package com.pelritor.routes.presentation.screen;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelritor.routes.presentation.util.UnitSystemProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Preview implementation of [UnitSystemProvider] that always returns imperial units.
 */
@StabilityInferred(parameters = 1)
public final class PreviewUnitSystemProvider implements UnitSystemProvider {
    public static final int $stable = 0;

    @NotNull
    public static final PreviewUnitSystemProvider INSTANCE = new PreviewUnitSystemProvider();

    /**
     * Private, so the shared instance is the only one.
     */
    private PreviewUnitSystemProvider() {
    }

    @Override
    public boolean isImperial() {
        return true;
    }
}
