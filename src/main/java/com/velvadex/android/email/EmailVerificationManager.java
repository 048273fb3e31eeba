package com.velvadex.android.email;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;

import com.velvadex.android.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.model.UacfUser;
import io.uacf.thumbprint.ui.config.screen.UacfChangeEmailConfig;
import io.uacf.thumbprint.ui.config.screen.UacfEmailVerificationConfig;
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider;
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkImpl;
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager;

/**
 * Whether the signed-in user has confirmed their email address, and the screens that confirm or
 * change it.
 */
@Singleton
public class EmailVerificationManager {

    private static final String PREFS_NAME = "emailVerification";
    private static final String KEY_APP_LAUNCH_COUNT = "appLaunchCount";

    private final SharedPreferences preferences;
    private final UacfUserIdentitySdk userIdentitySdk;

    @Inject
    public EmailVerificationManager(@ApplicationContext Context context, UacfUserIdentitySdk userIdentitySdk) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.userIdentitySdk = userIdentitySdk;
    }

    /**
     * From the user cached at sign-in or the last refresh; false when nobody is signed in.
     */
    public boolean isUserVerified() {
        UacfUser user = userIdentitySdk.getCachedUser();
        return user != null && user.isPrimaryEmailVerified();
    }

    /**
     * Counts app starts, so the verification reminder can be spaced out over launches.
     */
    public void incrementAppLaunchCount() {
        int count = preferences.getInt(KEY_APP_LAUNCH_COUNT, 0);
        preferences.edit().putInt(KEY_APP_LAUNCH_COUNT, count + 1).apply();
    }

    /**
     * Opens the screen that changes the email address, in the given theme. Does nothing without an
     * activity.
     */
    public void showEmailChangeFlow(Activity activity, int themeId) {
        if (activity == null) {
            return;
        }
        UacfStyleProvider styleProvider = new UacfStyleProvider.Builder()
                .setOrientationMode(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setTheme(themeId)
                .build();
        UacfChangeEmailConfig config = new UacfChangeEmailConfig.Builder()
                .setLaunchingScreenName("user_profile")
                .build();
        UacfThumbprintUiSdkManager.getInstance().showChangeEmailFlow(activity, styleProvider, config);
    }

    /**
     * Opens the screen that sends and confirms the verification email; launchingScreenName says
     * where it was opened from, for analytics. Does nothing without an activity.
     */
    public void showEmailVerificationFlow(Activity activity, String launchingScreenName) {
        if (activity == null) {
            return;
        }
        UacfEmailVerificationConfig config = new UacfEmailVerificationConfig.Builder()
                .setBodyTitle(activity.getString(R.string.app_name))
                .setLaunchingScreenName(launchingScreenName)
                .build();
        Map<UacfThumbprintUiSdkImpl.Screen, Object> configs = new HashMap<>();
        configs.put(UacfThumbprintUiSdkImpl.Screen.VERIFY_EMAIL, config);
        UacfThumbprintUiSdkManager.getInstance().showEmailVerificationFlow(activity, configs);
    }
}
