/*
 * Listener for login, logout, profile photo, account creation and premium events. Every body is
 * empty, so a subclass reacts only to the hooks it overrides.
 */
package com.velvadex.android.dataconsumer.consumers;

import android.graphics.Bitmap;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.auth.login.UserLoginResult;
import com.velvadex.android.dataconsumer.DataListener;
import com.velvadex.android.user.PremiumPurchasedData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public class AuthDataListener extends DataListener {
    public static final int $stable = 0;

    public void updateLogout(boolean logout) {
    }

    public void updateUserLoggedIn(boolean isLoggedIn) {
    }

    public void updateUserProfilePhoto(@NotNull Bitmap photo) {
    }

    /**
     * The login result may be null, so an override must check it before reading it.
     */
    public void updateUserCreated(@Nullable UserLoginResult loginResult) {
    }

    public void userPremiumPurchased(@NotNull PremiumPurchasedData premiumPurchasedData) {
    }

    /**
     * Takes no argument, so an override that needs the new premium status has to get it from
     * elsewhere.
     */
    public void userPremiumStatusChanged() {
    }
}
