package com.pelritor.routes.presentation.util;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the current user's display measurement system (metric vs imperial).
 * Defaults to imperial when there is no user or no preference.
 */
@Singleton
@StabilityInferred(parameters = 0)
public final class UnitSystemProviderImpl implements UnitSystemProvider {
    public static final int $stable = 8;

    @NotNull
    private final UserManager userManager;

    @Inject
    public UnitSystemProviderImpl(@NotNull UserManager userManager) {
        this.userManager = userManager;
    }

    /**
     * Falls back to imperial if there is no signed-in user or the user has no stored preference.
     * Only an explicit non-imperial value yields metric.
     */
    @Override
    public boolean isImperial() {
        // Assigned inside the expression, so the null check and the comparison use the same value
        // read once.
        MeasurementSystem option;
        // Read on every call, so a change of user or preference takes effect without recreating
        // this singleton.
        User currentUser = this.userManager.getCurrentUser();
        return currentUser == null || (option = currentUser.getDisplayMeasurementSystem()) == null ||
                option == MeasurementSystem.IMPERIAL;
    }
}
