/*
 * Supplies a FeatureLogger to composables through a static composition local, falling back to a
 * no-op logger when no ancestor provides one.
 */
package com.pelritor.privacy.presentation.logging;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.velvadex.core.logging.FeatureLogger;

import org.jetbrains.annotations.NotNull;

public final class LocalFeatureLoggerKt {
    /**
     * A static local: providing a new value recomposes the whole subtree under the provider
     * instead of tracking individual reads.
     */
    @NotNull
    private static final ProvidableCompositionLocal<FeatureLogger> LocalFeatureLogger = CompositionLocalKt.staticCompositionLocalOf(LocalFeatureLoggerKt::defaultFeatureLogger);

    // Fallback used when no FeatureLogger has been provided in the composition.
    public static FeatureLogger defaultFeatureLogger() {
        return NoOpFeatureLogger.INSTANCE;
    }

    @NotNull
    public static final ProvidableCompositionLocal<FeatureLogger> getLocalFeatureLogger() {
        // Callers provide a value with this local or read its current value; the same object is
        // returned on every call.
        return LocalFeatureLogger;
    }
}
