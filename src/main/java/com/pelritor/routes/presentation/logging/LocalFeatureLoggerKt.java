/*
 * Holds a static CompositionLocal through which Composables read a FeatureLogger; when no ancestor
 * provides one, its default factory returns the shared no-op logger instead of failing.
 */
package com.pelritor.routes.presentation.logging;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.velvadex.core.logging.FeatureLogger;

import org.jetbrains.annotations.NotNull;

/**
 * Provides access to the FeatureLogger within Composables.
 */
public final class LocalFeatureLoggerKt {
    /**
     * CompositionLocal for accessing FeatureLogger.
     */
    @NotNull
    private static final ProvidableCompositionLocal<FeatureLogger> LocalFeatureLogger = CompositionLocalKt.staticCompositionLocalOf(LocalFeatureLoggerKt::defaultFeatureLogger);

    /** Default fallback logger (does nothing). */
    public static FeatureLogger defaultFeatureLogger() {
        return NoOpFeatureLogger.INSTANCE;
    }

    /**
     * Returns the same local on every call; wrap content in a provider with a real logger to
     * replace the no-op default.
     */
    @NotNull
    public static final ProvidableCompositionLocal<FeatureLogger> getLocalFeatureLogger() {
        return LocalFeatureLogger;
    }
}
