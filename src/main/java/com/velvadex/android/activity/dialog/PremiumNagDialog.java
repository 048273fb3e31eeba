/*
 * Shows a message with two buttons and tells a listener which one the user chose.
 * onCreateDialogSafe inflates the layout in a themed context. It maps the positive button to
 * onRescheduleNag and the negative button to onStopNag. onCancel reports onNagDialogDismissed.
 * Each call is guarded by a null check, so with no listener set every choice just closes the
 * dialog.
 */
package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvadex.android.R;
import com.velvadex.android.databinding.DialogPremiumNagBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Asked when the user leaves the premium upsell: remind later, or stop showing the upsell.
 */
@AndroidEntryPoint
public class PremiumNagDialog extends Hilt_PremiumNagDialog {

    private PremiumNagDialogListener listener;

    /**
     * Injectable and takes no arguments, which also matches the no-argument constructor the
     * framework uses to recreate fragments.
     */
    @Inject
    public PremiumNagDialog() {
    }

    public void setPremiumNagDialogListener(PremiumNagDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        // The UaDialog theme is layered on the host activity. The view and the builder share this
        // one context so their styling matches.
        Context themedContext = new ContextThemeWrapper(getActivity(), R.style.UaDialog);
        DialogPremiumNagBinding binding = DialogPremiumNagBinding.inflate(LayoutInflater.from(themedContext));
        // Set in code, so any text in the layout is replaced.
        binding.message.setText(R.string.premium_nag_message);

        return new MaterialAlertDialogBuilder(themedContext)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.notNow, (dialog, which) -> {
                    if (listener != null) {
                        listener.onRescheduleNag();
                    }
                })
                .setNegativeButton(R.string.noThanks, (dialog, which) -> {
                    if (listener != null) {
                        listener.onStopNag();
                    }
                })
                .create();
    }

    /**
     * Closing the dialog without choosing (back key, tap outside) is reported separately.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // The two buttons dismiss rather than cancel, so they never reach this method. Each close
        // therefore fires exactly one listener method.
        super.onCancel(dialog);
        if (listener != null) {
            listener.onNagDialogDismissed();
        }
    }

    public interface PremiumNagDialogListener {
        /** Show the upsell again later. */
        void onRescheduleNag();

        /** Do not show the upsell again. */
        void onStopNag();

        /** Closed without a choice. */
        void onNagDialogDismissed();
    }
}
