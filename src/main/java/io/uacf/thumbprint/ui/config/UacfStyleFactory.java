package io.uacf.thumbprint.ui.config;

import android.content.pm.ActivityInfo;

import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider;

/**
 * The SDK's own styles, which an app's style provider is combined onto.
 */
public final class UacfStyleFactory {
    /**
     * Portrait screens in the activity's theme; the app bar, status bar, background and texts keep
     * the layouts' own styling unless the app provides styles.
     */
    public static final UacfStyleProvider DEFAULT_UACF_STYLE_PROVIDER = new UacfStyleProvider.Builder()
            .setOrientationMode(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .build();

    private UacfStyleFactory() {
    }
}
