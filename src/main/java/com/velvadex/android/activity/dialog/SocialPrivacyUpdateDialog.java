package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvadex.android.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Shown before sharing a workout that is not public: sharing needs the workout to be public,
 * and the user either allows the change or keeps the workout as it is.
 */
@AndroidEntryPoint
public class SocialPrivacyUpdateDialog extends Hilt_SocialPrivacyUpdateDialog {

    private Listener listener;

    @Inject
    public SocialPrivacyUpdateDialog() {
    }

    public static SocialPrivacyUpdateDialog newInstance() {
        return new SocialPrivacyUpdateDialog();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(new ContextThemeWrapper(getActivity(), R.style.UaDialog))
                .setTitle(R.string.privacyPublic)
                .setMessage(R.string.social_privacy_update_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onAccept();
                    }
                })
                .setNegativeButton(R.string.notNow, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDeny();
                    }
                })
                .create();
    }

    /**
     * A cancelled dialog (back or a tap outside) keeps the workout as it is, like onDeny, but is
     * reported on its own.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    public interface Listener {
        void onAccept();

        void onDeny();

        void onCancel();
    }
}
