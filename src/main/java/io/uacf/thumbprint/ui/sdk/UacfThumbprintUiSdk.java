/*
 * Declares entry points that start user-facing account flows: changing the password, changing the
 * email, verifying the email, picking a photo and displaying a profile photo. Most flows have an
 * overload taking a style provider, and the photo flows take a result callback.
 */
package io.uacf.thumbprint.ui.sdk;

import android.content.Context;

import io.uacf.thumbprint.ui.config.screen.UacfChangeEmailConfig;
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider;
import io.uacf.thumbprint.ui.sdk.config.UacfPhotoResult;
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig;
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig;

import java.util.Map;

public interface UacfThumbprintUiSdk {
    void showChangePasswordFlow(Context context);

    void showChangePasswordFlow(Context context, UacfStyleProvider styleProvider);

    void showChangeEmailFlow(Context context, UacfChangeEmailConfig flowConfig);

    void showChangeEmailFlow(Context context, UacfStyleProvider styleProvider, UacfChangeEmailConfig flowConfig);

    /**
     * Both maps are keyed by the implementation's Screen enum, so callers supply per-screen
     * configs and styles rather than one config for the whole flow.
     */
    void showEmailVerificationFlow(Context context, Map<UacfThumbprintUiSdkImpl.Screen, Object> flowConfigs);

    void showEmailVerificationFlow(Context context, Map<UacfThumbprintUiSdkImpl.Screen, Object> flowConfigs, Map<UacfThumbprintUiSdkImpl.Screen, UacfStyleProvider> styleProviders);

    void showPhotoPickerFlow(Context context, UacfPhotoFlowConfig flowConfig, UacfPhotoResult photoFlowResult);

    void showDisplayProfilePhotoFlow(Context context, UacfDisplayProfilePhotoFlowConfig flowConfig, UacfPhotoResult displayPhotoFlowResult);
}
