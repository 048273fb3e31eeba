/*
 * Builds a platform AlertDialog with two buttons. Privacy asks the host activity to show
 * PrivacySettingsFragment with that fragment's own arguments; Cancel just dismisses.
 */
package com.velvadex.android.activity.feed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Tells a user whose privacy is set to private that liking, commenting or sharing needs a wider
 * privacy setting, and offers to open the privacy settings.
 */
@AndroidEntryPoint
public class PrivacyErrorDialog extends Hilt_PrivacyErrorDialog {

    @NonNull
    @Override
    public Dialog onCreateDialogSafe(@Nullable Bundle savedInstanceState) {
        // Built on getActivity() directly, without the UaDialog theme wrapper that the training
        // plan and weight dialogs use, so it takes the activity's dialog theme.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.privacy)
                .setMessage(R.string.settingsPrivacyPrivate)
                .setPositiveButton(R.string.privacy, (dialog, which) -> {
                    // The host is looked up when the button is pressed; if there is none, the
                    // click only closes the dialog.
                    HostActivity hostActivity = getHostActivity();
                    if (hostActivity != null) {
                        hostActivity.show(PrivacySettingsFragment.class, PrivacySettingsFragment.createArgs());
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }

    @Nullable
    @Override
    public String getAnalyticsKey() {
        return null;
    }
}
