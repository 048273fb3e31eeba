/*
 * Converts the current user from UserManager into core UserData for calorie code. It returns null
 * when getCurrentUser returns null. The injected UserManager is the only state.
 */
package com.velvadex.android.common.calories;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.core.calories.UserData;
import com.velvadex.core.calories.UserDataProvider;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementation of [UserDataProvider] that reads the current user's data
 * through the UA SDK's [UserManager].
 */
@Singleton
@StabilityInferred(parameters = 0)
public final class MobileUserDataProvider implements UserDataProvider {
    @NotNull
    private final UserManager userManager;
    public static final int $stable = 8;

    @Inject
    public MobileUserDataProvider(@NotNull UserManager userManager) {
        super();
        this.userManager = userManager;
    }

    @Override
    @Nullable
    public UserData getCurrentUserData() {
        final User user = userManager.getCurrentUser();
        if (user == null) return null;

        final LocalDate birthdate = user.getBirthdate();
        // Birthdate and gender are passed as their toString text, or as null when absent. Weight
        // and height pass through unchanged, in whatever units User reports them.
        final Enum gender = user.getGender();
        return new UserData(
                birthdate!=null? birthdate.toString():null,
                gender!=null? gender.toString():null,
                user.getWeight(),
                user.getHeight()
        );
    }
}
