/*
 * Implements the SDK by turning each call into a launch of an internal activity, passing a config
 * and a style. Styles are resolved against the static UacfStyleProvider.defaultStyleProvider: the
 * constructor can change that default for the whole process, and each call can layer its own style
 * on top without storing it. The email flows are built from two maps keyed by Screen, with gaps
 * filled by defaults. The photo flows keep their result callbacks in instance fields, which the
 * launched activities read back through the library-only getters.
 */
package io.uacf.thumbprint.ui.sdk;

import android.app.Application;
import android.content.Context;

import androidx.annotation.RestrictTo;

import io.uacf.core.interfaces.UacfClientEventsCallback;
import io.uacf.identity.sdk.UacfPasswordIdentitySdk;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfVerifierIdentitySdk;
import io.uacf.thumbprint.ui.config.screen.UacfChangeEmailConfig;
import io.uacf.thumbprint.ui.config.screen.UacfEmailVerificationConfig;
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider;
import io.uacf.thumbprint.ui.internal.email.EmailFlowNavigatorActivity;
import io.uacf.thumbprint.ui.internal.password.ChangePasswordActivity;
import io.uacf.thumbprint.ui.internal.photo.DisplayProfilePhotoFlowNavigatorActivity;
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceChooserActivity;
import io.uacf.thumbprint.ui.sdk.config.UacfPhotoResult;
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig;
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class UacfThumbprintUiSdkImpl implements UacfThumbprintUiSdk {
    /**
     * These keys are used by both the config map and the style map. CHANGE_PASSWORD is not in
     * emailVerificationScreens, so the email verification flow drops it.
     */
    public enum Screen {
        VERIFY_EMAIL,
        CHANGE_EMAIL,
        CHANGE_PASSWORD,
    }

    private UacfPasswordIdentitySdk passwordIdentitySdk;
    private UacfVerifierIdentitySdk verifierIdentitySdk;

    private UacfUserIdentitySdk userIdentitySdk;
    private UacfClientEventsCallback clientEventsCallback;
    private Application application;
    private boolean useNewIdentity;

    /**
     * EnumSet iterates in declaration order, so the loops below handle VERIFY_EMAIL before
     * CHANGE_EMAIL.
     */
    private EnumSet<Screen> emailVerificationScreens = EnumSet.of(Screen.VERIFY_EMAIL, Screen.CHANGE_EMAIL);

    /**
     * The combined style replaces a static field. It therefore affects every later flow from any
     * instance, and each construction with a non-null provider combines again on top of the
     * previous result.
     */
    public UacfThumbprintUiSdkImpl(UacfStyleProvider defaultStyleProvider) {
        // Merge the caller's style into the global default style
        if (defaultStyleProvider != null) {
            UacfStyleProvider.defaultStyleProvider = UacfStyleProvider.defaultStyleProvider.combineWith(defaultStyleProvider);
        }
    }


    @Override
    public void showChangePasswordFlow(Context context) {
        // A null style makes the two-argument overload use the current default as is.
        showChangePasswordFlow(context, null);
    }



    @Override
    public void showChangeEmailFlow(Context context, UacfChangeEmailConfig flowConfig) {
        showChangeEmailFlow(context, null, flowConfig);
    }

    @Override
    public void showEmailVerificationFlow(Context context, Map<Screen, Object> flowConfigs) {
        showEmailVerificationFlow(context, flowConfigs, null);
    }

    /**
     * Returns the callback stored by the most recent showDisplayProfilePhotoFlow call, or null if
     * there has been none.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public UacfPhotoResult getDisplayPhotoFlowResult() {
        return displayPhotoFlowResult;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public UacfPhotoResult getPhotoFlowResult() {
        return photoFlowResult;
    }

    /**
     * Each show call overwrites the matching field, so only the callback of the latest flow of
     * each kind is kept.
     */
    private UacfPhotoResult displayPhotoFlowResult;
    private UacfPhotoResult photoFlowResult;

    @Override
    public void showChangeEmailFlow(Context context, UacfStyleProvider styleProvider, UacfChangeEmailConfig flowConfig) {
        // The maps hold only CHANGE_EMAIL. The flow therefore starts on that screen and has no
        // VERIFY_EMAIL config, and a null flowConfig is stored as a null value.
        HashMap<Screen, Object> flowConfigs = new HashMap<>();
        HashMap<Screen, UacfStyleProvider> styleProviderHashMap = new HashMap<>();
        flowConfigs.put(Screen.CHANGE_EMAIL, flowConfig);
        if (styleProvider != null) {
            // The per-call style is combined into a new provider, and the static default is left
            // unchanged.
            styleProviderHashMap.put(Screen.CHANGE_EMAIL, UacfStyleProvider.defaultStyleProvider.combineWith(styleProvider));
        } else {
            styleProviderHashMap.put(Screen.CHANGE_EMAIL, UacfStyleProvider.defaultStyleProvider);
        }
        EmailFlowNavigatorActivity.show(context, flowConfigs, styleProviderHashMap, Screen.CHANGE_EMAIL);
    }

    @Override
    public void showChangePasswordFlow(Context context, UacfStyleProvider styleProvider) {

        if (styleProvider != null) {
            ChangePasswordActivity.show(context, UacfStyleProvider.defaultStyleProvider.combineWith(styleProvider));
        } else {
            ChangePasswordActivity.show(context, UacfStyleProvider.defaultStyleProvider);
        }
    }

    @Override
    public void showDisplayProfilePhotoFlow(Context context, UacfDisplayProfilePhotoFlowConfig flowConfig, UacfPhotoResult displayPhotoFlowResult) {
        // The callback is stored before the launch, so it is in place when the activity reads it
        // through getDisplayPhotoFlowResult.
        this.displayPhotoFlowResult = displayPhotoFlowResult;
        DisplayProfilePhotoFlowNavigatorActivity.show(context, flowConfig);
    }

    @Override
    public void showEmailVerificationFlow(Context context, Map<Screen, Object> flowConfigs, Map<Screen, UacfStyleProvider> styleProviders) {
        Map<Screen, UacfStyleProvider> styleProviderHashMap = new HashMap<>();
        Map<Screen, Object> flowConfigsToUse = new HashMap<>();
        // Screens without a given config get a default one
        if (flowConfigs == null || flowConfigs.isEmpty()) {
            flowConfigsToUse.put(Screen.VERIFY_EMAIL, new UacfEmailVerificationConfig.Builder().build());
            flowConfigsToUse.put(Screen.CHANGE_EMAIL, new UacfChangeEmailConfig.Builder().build());
        } else {
            // Only the two email screens are copied. For example, {CHANGE_EMAIL: c,
            // CHANGE_PASSWORD: p} yields VERIFY_EMAIL mapped to a default and CHANGE_EMAIL mapped
            // to c, with p dropped.
            for (Screen screen : emailVerificationScreens) {
                if (!flowConfigs.containsKey(screen)) {
                    if (screen == Screen.VERIFY_EMAIL) {
                        flowConfigsToUse.put(screen, new UacfEmailVerificationConfig.Builder().build());
                    } else if (screen == Screen.CHANGE_EMAIL) {
                        flowConfigsToUse.put(screen, new UacfChangeEmailConfig.Builder().build());
                    }
                } else {
                    // A key present with a null value is copied as null rather than replaced by a
                    // default.
                    flowConfigsToUse.put(screen, flowConfigs.get(screen));
                }
            }
        }

        // Screens without a given style use the default style
        if (styleProviders == null || styleProviders.isEmpty()) {
            styleProviderHashMap.put(Screen.VERIFY_EMAIL, UacfStyleProvider.defaultStyleProvider);
            styleProviderHashMap.put(Screen.CHANGE_EMAIL, UacfStyleProvider.defaultStyleProvider);
        } else {
            for (Screen screen : emailVerificationScreens) {
                if (!styleProviders.containsKey(screen)) {
                    // Screens missing from a non-empty styleProviders map get the plain default,
                    // and supplied styles are combined on top of it.
                    styleProviderHashMap.put(screen, UacfStyleProvider.defaultStyleProvider);
                } else {
                    UacfStyleProvider styleProvider = styleProviders.get(screen);
                    styleProviderHashMap.put(screen, UacfStyleProvider.defaultStyleProvider.combineWith(styleProvider));
                }
            }
        }

        // The flow always opens on VERIFY_EMAIL, even when only a CHANGE_EMAIL config was
        // supplied.
        EmailFlowNavigatorActivity.show(context, flowConfigsToUse, styleProviderHashMap, Screen.VERIFY_EMAIL);


    }

    @Override
    public void showPhotoPickerFlow(Context context, UacfPhotoFlowConfig flowConfig, UacfPhotoResult photoFlowResult) {
        // The callback is stored before the launch so the activity can fetch it through
        // getPhotoFlowResult.
        this.photoFlowResult = photoFlowResult;
        PhotoSourceChooserActivity.show(context, flowConfig);
    }
}
